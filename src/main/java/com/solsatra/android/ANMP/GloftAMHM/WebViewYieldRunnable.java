/*
 * Calls GLiveMain.updateWebView, then Thread.yield to hint that the current thread may give up the
 * processor.
 */
package com.solsatra.android.ANMP.GloftAMHM;

final class WebViewYieldRunnable implements Runnable {

	final GLiveMain.GLiveJavaScriptInterface jsInterface;
		
	WebViewYieldRunnable(GLiveMain.GLiveJavaScriptInterface jsInterface) {
		this.jsInterface = jsInterface;
	}

	@Override
	public final void run() {
		GLiveMain.updateWebView();
		Thread.yield();
	}

}
