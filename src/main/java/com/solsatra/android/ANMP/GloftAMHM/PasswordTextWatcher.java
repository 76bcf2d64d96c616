/*
 * Keeps the password field below Game.passwordMaxLength characters. The text is saved before each
 * change and written back when a change brings the length to the limit, so a paste reaching it is
 * dropped whole.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.text.Editable;
import android.text.TextWatcher;

final class PasswordTextWatcher implements TextWatcher {

	final Game game;
	/**
	 * Guards against the watcher's own clear and append, which fire these callbacks again,
	 * overwriting lastText or looping.
	 */
	boolean editing;
	String lastText;
	CharSequence pendingText;

	PasswordTextWatcher(Game game) {
		this.game = game;
		this.editing = false;
		this.lastText = "";
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// restore the previous text once the length limit is reached
		if (!editing && s.length() >= Game.passwordMaxLength && lastText != null) {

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
