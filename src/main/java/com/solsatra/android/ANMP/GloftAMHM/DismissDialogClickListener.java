/*
 * When any button of the dialog it is attached to is clicked, closes the dialog held in
 * Game.alertDialog.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.content.DialogInterface;

final class DismissDialogClickListener implements
		DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Game.alertDialog.dismiss();
	}

}
