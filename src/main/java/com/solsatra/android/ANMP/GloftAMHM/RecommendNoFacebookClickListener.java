package com.solsatra.android.ANMP.GloftAMHM;

import android.content.DialogInterface;

/** The list without Facebook: 0 opens the Twitter page, 1 writes an e-mail. */
final class RecommendNoFacebookClickListener implements
		DialogInterface.OnClickListener {

	final RecommendTouchListener parent;

	RecommendNoFacebookClickListener(RecommendTouchListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The same items as the full list, less its first.
		new RecommendClickListener(parent).onClick(dialog, which + 1);
	}

}
