package com.solsatra.android.ANMP.GloftAMHM;

import android.widget.RelativeLayout;

final class ButtonLayoutRunnable implements Runnable {

	final ServerCheckRunnable parent;
	
	ButtonLayoutRunnable(ServerCheckRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		// In RelativeLayout, rule 15 centers the button vertically and rule 11 aligns it to the
		// parent's right edge.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				(int) (45.0F * GLiveMain.scaleX), (int) (40.0F * GLiveMain.scaleY));

		params.addRule(15);
		params.addRule(11);
		GLiveMain.toolbarLayout.addView(GLiveMain.backButton, params);
	}
}
