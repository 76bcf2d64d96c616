/*
 * Closes the given soft keyboard whenever the view it is attached to is clicked.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.view.View;

/** Listener hiding the soft keyboard on click.<BR><BR>
 */
final class KeyboardClickListener implements View.OnClickListener {
    
    final GLLiveActivity$SoftKeyboard keyboard;
    
    final GLLiveActivity activity;
    
    KeyboardClickListener(GLLiveActivity$SoftKeyboard softKeyboard, GLLiveActivity activity) {
        this.keyboard = softKeyboard;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Called on every click, without first checking whether the keyboard is visible.
        keyboard.hide();
    }
}
