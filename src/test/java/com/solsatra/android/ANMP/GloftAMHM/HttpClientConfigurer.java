package com.solsatra.android.ANMP.GloftAMHM;

import org.robolectric.config.AndroidConfigurer;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptors;
import org.robolectric.internal.bytecode.ShadowProviders;

/**
 * Host setup: the sandbox loads org.apache.http from the httpclient dependency, which GLiveHTML
 * calls, instead of the few classes of that package that android-all holds. Registered through
 * META-INF/services/org.robolectric.config.AndroidConfigurer.
 */
public final class HttpClientConfigurer extends AndroidConfigurer {

	public HttpClientConfigurer(ShadowProviders shadowProviders) {
		super(shadowProviders);
	}

	@Override
	public void configure(InstrumentationConfiguration.Builder builder, Interceptors interceptors) {
		super.configure(builder, interceptors);
		builder.doNotAcquirePackage("org.apache.http.");
	}
}
