/*
 * Stand-in for the Play services client library's application request (not available under this
 * name). Written from its callers in this project.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.w;

/** A Cast request whose result is an application connection (d). */
public abstract class r extends q {

	r(byte unused) {
	}

	@Override
	public w a(Status status) {
		return result(status, null, null, null, false);
	}

	/** Ends the request with the connection to the application. */
	public final void a(Status status, ApplicationMetadata metadata, String applicationStatus, String sessionId,
			boolean launched) {
		a(result(status, metadata, applicationStatus, sessionId, launched));
	}

	private static d result(final Status status, final ApplicationMetadata metadata, final String applicationStatus,
			final String sessionId, final boolean launched) {
		return new d() {

			@Override
			public Status A_() {
				return status;
			}

			@Override
			public ApplicationMetadata b() {
				return metadata;
			}

			@Override
			public String c() {
				return applicationStatus;
			}

			@Override
			public String d() {
				return sessionId;
			}

			@Override
			public boolean e() {
				return launched;
			}
		};
	}
}
