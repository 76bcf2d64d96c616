package com.solsatra.android.ANMP.GloftAMHM;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the hub's pages in its web view and notes each page that has loaded. */
final class GLiveMain$HelloWebViewClient extends WebViewClient {

	final GLiveMain activity;

	GLiveMain$HelloWebViewClient(GLiveMain activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		GLiveMain.currentPage = url;
		// Adds the home icons or the back button off the UI thread.
		new Thread(new ServerCheckRunnable(this)).start();
	}
}
