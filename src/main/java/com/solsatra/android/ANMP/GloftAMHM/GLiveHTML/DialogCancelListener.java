package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.content.DialogInterface;

/** Listener for cancellation events in the confirmation dialog.<BR><BR>
 */
final class DialogCancelListener implements DialogInterface.OnCancelListener {
    
    final GLLiveActivity activity;
    
    DialogCancelListener(GLLiveActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCancel(DialogInterface dialog) {
        // For the case where back is pressed when the dialog is shown
        GLLiveActivity.confirmExitOf(activity, false);
    }
}
