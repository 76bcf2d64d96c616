package com.solsatra.android.ANMP.GloftAMHM;

import android.webkit.JavascriptInterface;

/**
 * The hub page's calls, "GLIVE" in its script: which page it is, the friend it shows, and a
 * refresh. Each is handed on to the UI thread.
 */
final class GLiveMain$GLiveJavaScriptInterface {

	final GLiveMain activity;

	/** The page's index from 1; 0 for a page without a title. */
	int pageIndex;

	GLiveMain$GLiveJavaScriptInterface(GLiveMain activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public final void setPage(int pageIndex, boolean twitterMode, boolean facebookMode) {
		this.pageIndex = pageIndex;
		GLiveMain.twitterMode = twitterMode;
		GLiveMain.facebookMode = facebookMode;
		activity.runOnUiThread(new LabelUpdateRunnable(this));
	}

	/** The friend the page shows, with the option flags that choose the interact list. */
	@JavascriptInterface
	public final void setFriend(String friendId, String primary, String nested, String secondary) {
		GLiveMain.friendId = friendId;
		GLiveMain.primaryOptionFlag = primary;
		GLiveMain.nestedOptionFlag = nested;
		GLiveMain.secondaryOptionFlag = secondary;
		activity.runOnUiThread(new WebViewUpdateRunnable(this));
	}

	@JavascriptInterface
	public final void refresh() {
		activity.runOnUiThread(new WebViewYieldRunnable(this));
	}
}
