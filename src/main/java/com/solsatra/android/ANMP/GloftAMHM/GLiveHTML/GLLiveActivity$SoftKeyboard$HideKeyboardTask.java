package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** Async task taking the keyboard's field down and handing the typed value to the page field.<BR><BR>
 */
final class GLLiveActivity$SoftKeyboard$HideKeyboardTask implements Runnable {

    final GLLiveActivity$SoftKeyboard keyboard;

    GLLiveActivity$SoftKeyboard$HideKeyboardTask(GLLiveActivity$SoftKeyboard softKeyboard) {
        this.keyboard = softKeyboard;
    }

    @Override
    public final void run() {
        InputMethodManager imm = (InputMethodManager) keyboard.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(keyboard.editText.getWindowToken(), 0);
        keyboard.layoutView.removeView(keyboard.container);

        // Hand the value back to the page field, quoted as a script string
        String value = keyboard.editText.getText().toString().replace("\\", "\\\\").replace("'", "\\'");
        if (GLLiveActivity.webView != null) GLLiveActivity.webView.loadUrl("javascript:document.getElementsByName('" + keyboard.fieldName + "')[0].value='" + value + "';");
    }
}
