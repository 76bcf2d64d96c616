/*
 * Answers a friend request from the interact menu. It replaces FRIEND_ID in friendRequestUrl with
 * friendId and loads the result in the web view, appending the digit 1 for the first item and 0
 * for the second. Other positions do nothing.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.content.DialogInterface;

final class InteractItemClickListener implements
		DialogInterface.OnClickListener {

	final InteractPrimaryClickListener parent;
	
	InteractItemClickListener(InteractPrimaryClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		if (which == 0) {

			String url = GLiveMain.friendRequestUrl;
			url = url.replace("FRIEND_ID", GLiveMain.friendId);
			GLiveMain.webView.loadUrl(url + 1);
		}

		if (which == 1) {

			String url = GLiveMain.friendRequestUrl;
			url = url.replace("FRIEND_ID", GLiveMain.friendId);
			GLiveMain.webView.loadUrl(url + 0);
		}

	}

}
