/*
 * Calls GLiveMain.updateWebView on whichever thread runs it, such as the one it is posted to.
 */
package com.solsatra.android.ANMP.GloftAMHM;

final class WebViewUpdateRunnable implements Runnable {

	final GLiveMain.GLiveJavaScriptInterface jsInterface;
	
	WebViewUpdateRunnable(GLiveMain.GLiveJavaScriptInterface jsInterface) {
		this.jsInterface = jsInterface;
	}

	@Override
	public final void run() {
		GLiveMain.updateWebView();
	}

}
