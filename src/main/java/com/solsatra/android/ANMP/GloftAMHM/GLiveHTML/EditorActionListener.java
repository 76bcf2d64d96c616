/*
 * Hides the soft keyboard when the user finishes with a text field, either through the IME done or
 * next action or through an enter key event.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** Listener for actions on the text fields.<BR><BR>
 */
final class EditorActionListener implements TextView.OnEditorActionListener {
    
    final GLLiveActivity$SoftKeyboard keyboard;
    
    final GLLiveActivity activity;
    
    EditorActionListener(GLLiveActivity$SoftKeyboard softKeyboard, GLLiveActivity activity) {
        this.keyboard = softKeyboard;
        this.activity = activity;
    }
    
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Done, next or enter pressed on a text field
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // Returning true marks the action as handled, so the editor skips its default
            // behaviour, such as moving focus to the next field.
            keyboard.hide();
            return true;
        } 
        // Any other action is left to the editor's default handling.
        return false;
    }
}
