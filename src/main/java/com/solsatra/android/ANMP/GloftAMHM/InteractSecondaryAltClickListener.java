package com.solsatra.android.ANMP.GloftAMHM;

import android.content.DialogInterface;

/** No link yet: 0 opens the friend's profile, 1 sends a friend request. */
final class InteractSecondaryAltClickListener implements
		DialogInterface.OnClickListener {

	private static final String[] pages = { "profile", "add_friend" };

	final InteractTouchListener parent;

	InteractSecondaryAltClickListener(InteractTouchListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// A chosen item closes the list, so a later tap may open it again.
		GLiveMain.interactDialogShown = false;
		GLiveMain.loadFriendPage(pages[which]);
	}

}
