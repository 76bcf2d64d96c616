/*
 * Lays out the keyboard's done button and field, adds the container at the top of layoutView if it
 * has no parent yet, and then focuses the field with the cursor at the end. Finally it asks the
 * input method to show.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.content.Context;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

/** Async task putting the keyboard's field over the page and raising the soft keyboard.<BR><BR>
 */
final class GLLiveActivity$SoftKeyboard$ShowKeyboardTask implements Runnable {

    final GLLiveActivity$SoftKeyboard keyboard;

    GLLiveActivity$SoftKeyboard$ShowKeyboardTask(GLLiveActivity$SoftKeyboard softKeyboard) {
        this.keyboard = softKeyboard;
    }

    @Override
    public final void run() {
        // The field fills the row left of the done button
        keyboard.okButton.setId(1);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        keyboard.okButton.setLayoutParams(buttonParams);
        RelativeLayout.LayoutParams fieldParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        // LEFT_OF points at id 1, the id given to the button just above, so that id has to be set
        // first.
        fieldParams.addRule(RelativeLayout.LEFT_OF, 1);
        keyboard.editText.setLayoutParams(fieldParams);

        // The parent check keeps a second run from adding the container again, which addView would
        // reject.
        if (keyboard.container.getParent() == null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            keyboard.layoutView.addView(keyboard.container, params);
        }
        keyboard.editText.requestFocus();
        // Puts the cursor after any text already there; with five characters it goes to position
        // 5.
        keyboard.editText.setSelection(keyboard.editText.getText().length());
        InputMethodManager imm = (InputMethodManager) keyboard.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(keyboard.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
