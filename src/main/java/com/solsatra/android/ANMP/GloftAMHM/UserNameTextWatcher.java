/*
 * Holds the user name field below Game.userNameMaxLength characters by keeping the text from
 * before each change. Any change that reaches the limit is replaced by that saved text. With a
 * limit of 10 and 9 characters typed, a tenth keystroke is undone.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.text.Editable;
import android.text.TextWatcher;

final class UserNameTextWatcher implements TextWatcher {

	final Game game;
	/**
	 * True only during the rewrite in afterTextChanged, so the callbacks it triggers keep the
	 * saved text intact.
	 */
	boolean editing;
	String lastText;
	CharSequence pendingText;

	UserNameTextWatcher(Game game) {
		this.game = game;
		this.editing = false;
		this.lastText = "";
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// restore the previous text once the length limit is reached
		if (!editing && s.length() >= Game.userNameMaxLength && lastText != null) {

			editing = true;
			s.clear();
			s.append(lastText);
			editing = false;

		}

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		if (!editing)
			lastText = s.toString();
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}

}
