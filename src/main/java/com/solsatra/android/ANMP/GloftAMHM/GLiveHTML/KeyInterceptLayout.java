/*
 * Filters key events before the input method sees them. Releasing back hides the custom keyboard
 * or the system keyboard, the call and camera keys are swallowed, and every other key goes to the
 * default dispatch.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

/** Layout used to intercept key events.<BR><BR>
 */
final class KeyInterceptLayout extends RelativeLayout {

    final GLLiveActivity activity;

    public KeyInterceptLayout(GLLiveActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Events are treated as consumed unless a branch below sets otherwise.
        boolean result = true;
        // Only the release of back does any work; the press itself is consumed and does nothing.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Hide the keyboard
            if (event.getAction() == KeyEvent.ACTION_UP) {
                // When the custom keyboard is showing, back only closes it.
                if (activity.softKeyboard.keyboardVisible) activity.softKeyboard.hide();
                else {
                    InputMethodManager imm = (InputMethodManager)GLLiveActivity.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // hideSoftInputFromWindow returns true only when it actually hid a system
                    // keyboard. If the web view is missing or nothing was hidden, the result is
                    // false and back passes on to the activity.
                    if (GLLiveActivity.webView != null && imm.hideSoftInputFromWindow(GLLiveActivity.webView.getWindowToken(), 0)) {
						if ("GT-I9500".startsWith("XT860")) {
							GLLiveActivity.confirmExitOf(activity, true);
                        } 
                    } else result = false;
                }
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_CALL) {
            // Consume the key
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_CAMERA) {
            // Consume the key
        } else result = super.dispatchKeyEventPreIme(event);
        return result;
    }
}
