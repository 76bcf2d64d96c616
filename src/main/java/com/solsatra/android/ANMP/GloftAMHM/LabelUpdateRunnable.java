/*
 * Sets the title label, then refreshes the web view and marks labelUpdated. Twitter mode wins over
 * Facebook mode. Otherwise pageIndex counts from 1 into pageTitles, so index 3 shows
 * pageTitles[2]. Index 0, or a null title, leaves the label empty.
 */
package com.solsatra.android.ANMP.GloftAMHM;

final class LabelUpdateRunnable implements Runnable {

	final GLiveMain.GLiveJavaScriptInterface jsInterface;
		
	LabelUpdateRunnable(GLiveMain.GLiveJavaScriptInterface jsInterface) {
		this.jsInterface = jsInterface;
	}

	@Override
	public final void run() {
		if (GLiveMain.twitterMode) {
			GLiveMain.titleLabel.setText("Twitter");
		} else if (GLiveMain.facebookMode) {
			GLiveMain.titleLabel.setText("Facebook");
		} else {
			if ((this.jsInterface.pageIndex > 0)
					&& (GLiveMain.pageTitles[(this.jsInterface.pageIndex - 1)] != null))
				GLiveMain.titleLabel
						.setText(GLiveMain.pageTitles[(this.jsInterface.pageIndex - 1)]);
			else
				GLiveMain.titleLabel.setText("");
		}

		GLiveMain.updateWebView();

		GLiveMain.labelUpdated = true;
	}

}
