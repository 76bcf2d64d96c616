package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Listener for handling key events in the confirmation dialog.<BR><BR>
 */
final class MenuKeyListener implements DialogInterface.OnKeyListener {

    final GLLiveActivity activity;

    MenuKeyListener(GLLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consume the first press of the search key on dialogs
        return keyCode == KeyEvent.KEYCODE_SEARCH && event.getRepeatCount() == 0;
    }
}
