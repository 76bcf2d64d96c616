package com.solsatra.android.ANMP.GloftAMHM;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** A friend request to answer: 0 opens the accept and decline list, 1 the friend's profile. */
final class InteractPrimaryClickListener implements
		DialogInterface.OnClickListener {

	final InteractTouchListener parent;

	InteractPrimaryClickListener(InteractTouchListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// A chosen item closes the list, so a later tap may open it again.
		GLiveMain.interactDialogShown = false;
		if (which == 0) {
			GLiveMain.currentDialog = new AlertDialog.Builder(parent.owner.dialogContext)
					.setItems(parent.itemsSecond[GLiveMain.languageIndex], new InteractItemClickListener(this))
					.create();
			GLiveMain.currentDialog.show();
		} else {
			GLiveMain.loadFriendPage("profile");
		}
	}

}
