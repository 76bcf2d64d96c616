/*
 * Handles the jump-to-game confirmation. The positive button starts a JumpToGameTask on the UI
 * thread, and the negative button dismisses the dialog.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.content.DialogInterface;

/** Dialog button clicks for the jump to game confirmation.<BR><BR>
 */
final class JumpDialogClickListener implements DialogInterface.OnClickListener {
    final GLLiveActivity activity;
    
    JumpDialogClickListener (GLLiveActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dialog clicks arrive on the UI thread, so runOnUiThread runs the task at once, and it
        // reads gamePackage before the reset below.
        if (which == DialogInterface.BUTTON_POSITIVE) GLLiveActivity.instance.runOnUiThread(new JumpToGameTask(this)); 
        else if (which == DialogInterface.BUTTON_NEGATIVE) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
        // The stored package is cleared after any button, so a later dialog starts without the
        // previous target.
        activity.gamePackage = "";
    }
}
