/*
 * Runs when ServerCheckRunnable posts it to the toolbar. It adds the shared back button to the
 * toolbar's right edge, centered vertically, at 45 by 40 scaled by GLiveMain's factors. The int
 * cast truncates each size.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.widget.RelativeLayout;

final class ButtonLayoutRunnable implements Runnable {

	final ServerCheckRunnable parent;
	
	ButtonLayoutRunnable(ServerCheckRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				(int) (45.0F * GLiveMain.scaleX), (int) (40.0F * GLiveMain.scaleY));

		params.addRule(RelativeLayout.CENTER_VERTICAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		GLiveMain.toolbarLayout.addView(GLiveMain.backButton, params);
	}
}
