/*
 * Hides the user name panel and closes the soft keyboard through the user name field's window
 * token, keeping the text. It touches views, so it must run on the UI thread.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

final class HideUserNamePanelRunnable implements Runnable {

	@Override
	public final void run() {
		Game.instance.userNamePanel.setVisibility(LinearLayout.GONE);
		EditText userNameField = Game.instance.userNamePanel.findViewById(R.id.UserName);
		InputMethodManager imm = (InputMethodManager) Game.instance
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(userNameField.getWindowToken(), 0);
	}

}
