/*
 * Clears GLiveMain.interactDialogShown when the interact dialog is cancelled, so the next release
 * on the button can open one again.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.content.DialogInterface;

final class InteractCancelListener implements
		DialogInterface.OnCancelListener {

	final InteractTouchListener parent;
	
	InteractCancelListener(InteractTouchListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		GLiveMain.interactDialogShown = false;
	}

}
