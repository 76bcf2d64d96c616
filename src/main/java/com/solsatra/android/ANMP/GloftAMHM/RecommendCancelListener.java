/*
 * Clears GLiveMain.recommendDialogShown when the recommend dialog is cancelled, letting
 * RecommendTouchListener open it again on the next release.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.content.DialogInterface;

final class RecommendCancelListener implements
		DialogInterface.OnCancelListener {

	final RecommendTouchListener parent;
	
	RecommendCancelListener(RecommendTouchListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		GLiveMain.recommendDialogShown = false;
	}

}
