/*
 * On a dialog button click, opens the alert's URL through Game.OpenAlertUrl and then closes
 * Game.alertDialog.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.content.DialogInterface;

final class OpenUrlDialogClickListener implements
		DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Game.OpenAlertUrl();
		Game.alertDialog.dismiss();
	}

}
