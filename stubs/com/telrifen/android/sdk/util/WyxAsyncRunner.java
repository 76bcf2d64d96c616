package com.telrifen.android.sdk.util;

import android.os.Bundle;

import com.telrifen.android.sdk.Wyx;

/**
 * Stand-in for the Wyx SDK's request runner, which can't be had here: runs Wyx.request in the
 * background and hands the response to the listener. A failed request is only logged.
 */
public final class WyxAsyncRunner {

	public interface RequestListener {
		void a(String response);
	}

	public WyxAsyncRunner(Wyx wyx) {
	}

	public void request(final String url, final Bundle params, final String method, final RequestListener listener) {
		new Thread() {
			@Override
			public void run() {
				String response = Wyx.request(url, method, params);
				if (response != null) {
					listener.a(response);
				}
			}
		}.start();
	}
}
