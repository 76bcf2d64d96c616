/*
 * Hides the sign-in panel and closes the soft keyboard through the password field's window token.
 * Unlike the code panel, the typed text is left in place.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

final class HideSignInPanelRunnable implements Runnable {

	@Override
	public final void run() {
		Game.instance.signInPanel.setVisibility(LinearLayout.GONE);
		EditText passwordField = Game.instance.signInPanel.findViewById(R.id.UserPsd);
		InputMethodManager imm = (InputMethodManager) Game.instance
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(passwordField.getWindowToken(), 0);
	}

}
