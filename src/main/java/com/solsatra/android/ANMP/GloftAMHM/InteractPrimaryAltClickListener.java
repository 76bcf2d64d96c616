package com.solsatra.android.ANMP.GloftAMHM;

import android.content.DialogInterface;

/** A friend: 0 opens the friend's profile, 1 the message page, 2 removes the friend. */
final class InteractPrimaryAltClickListener implements
		DialogInterface.OnClickListener {

	private static final String[] pages = { "profile", "message", "remove_friend" };

	final InteractTouchListener parent;

	InteractPrimaryAltClickListener(InteractTouchListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// A chosen item closes the list, so a later tap may open it again.
		GLiveMain.interactDialogShown = false;
		GLiveMain.loadFriendPage(pages[which]);
	}

}
