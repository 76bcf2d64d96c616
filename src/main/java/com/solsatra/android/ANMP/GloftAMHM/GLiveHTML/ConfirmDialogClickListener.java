/*
 * Handles button presses on the quit confirmation dialog. The positive button passes the stored
 * activity to GLLiveActivity.confirmExitOf with false, and the negative button dismisses the
 * dialog.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.content.DialogInterface;

/** Dialog button clicks for the quit confirmation.<BR><BR>
 */
final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final GLLiveActivity activity;
    
    ConfirmDialogClickListener(GLLiveActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            GLLiveActivity.confirmExitOf(activity, false);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            try {
                // Any failure while dismissing is swallowed, so the click handler never throws.
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
    }
}
