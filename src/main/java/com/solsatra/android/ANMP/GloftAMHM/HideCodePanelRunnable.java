/*
 * Hides the code entry panel and empties its field, so the next showing starts blank. It then
 * closes the soft keyboard through that field's window token. Game.instance must already hold the
 * panel.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

final class HideCodePanelRunnable implements Runnable {

	@Override
	public final void run() {

		Game.instance.codePanel.setVisibility(LinearLayout.GONE);
		EditText codeField = Game.instance.codePanel.findViewById(R.id.EnterCode);

		codeField.setText("");
		InputMethodManager imm = (InputMethodManager) Game.instance
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(codeField.getWindowToken(), 0);
	}
	
}
