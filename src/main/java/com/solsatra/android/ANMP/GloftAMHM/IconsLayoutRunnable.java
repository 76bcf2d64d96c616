/*
 * Runs when ServerCheckRunnable posts it and the main page is showing. It adds the home button,
 * then its badge, both right-aligned and vertically centered in one 122 by 45 scaled box. Because
 * the badge is added later, it draws above the button.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.widget.RelativeLayout;

final class IconsLayoutRunnable implements Runnable {

	final ServerCheckRunnable parent;
	
	IconsLayoutRunnable(ServerCheckRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				(int) (122.0F * GLiveMain.scaleX), (int) (45.0F * GLiveMain.scaleY));
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		GLiveMain.toolbarLayout.addView(GLiveMain.homeButton, params);
		GLiveMain.toolbarLayout.addView(GLiveMain.homeBadge, params);
	}

}
