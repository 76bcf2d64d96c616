package com.solsatra.android.ANMP.GloftAMHM;

import android.content.DialogInterface;

/** The player's request waits: 0 opens the friend's profile, 1 cancels the request. */
final class InteractSecondaryClickListener implements
		DialogInterface.OnClickListener {

	private static final String[] pages = { "profile", "cancel_request" };

	final InteractTouchListener parent;

	InteractSecondaryClickListener(InteractTouchListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// A chosen item closes the list, so a later tap may open it again.
		GLiveMain.interactDialogShown = false;
		GLiveMain.loadFriendPage(pages[which]);
	}

}
