package com.solsatra.android.ANMP.GloftAMHM;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Recommends the hub's main page: 0 shares it through the Facebook app, 1 opens the Twitter page,
 * 2 writes an e-mail.
 */
final class RecommendClickListener implements
		DialogInterface.OnClickListener {

	final RecommendTouchListener parent;

	RecommendClickListener(RecommendTouchListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// A chosen item closes the list, so a later tap may open it again.
		GLiveMain.recommendDialogShown = false;
		if (which == 1) {
			GLiveMain.webView.loadUrl(GLiveMain.baseUrl + "twitter.html");
			return;
		}
		Intent intent;
		if (which == 0) {
			intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(GLiveMain.facebookPackage);
		} else {
			intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, parent.owner.getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, GLiveMain.mainPage);
		parent.owner.startActivity(intent);
	}

}
