/*
 * Keeps the code entry text below Game.codeMaxLength characters by saving the text before each
 * change and putting it back whenever a change reaches the limit. With a limit of 6 and "12345" in
 * the field, typing "6" restores "12345".
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.text.Editable;
import android.text.TextWatcher;

final class EnterCodeTextWatcher implements TextWatcher {

	final Game parent;
	/**
	 * True while afterTextChanged rewrites the text, so the callbacks its clear and append trigger
	 * neither replace lastText nor restore again.
	 */
	boolean editing;
	String lastText;
	CharSequence pendingText;

	EnterCodeTextWatcher(Game parent) {
		this.parent = parent;
		this.editing = false;
		this.lastText = "";
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// restore the previous text once the length limit is reached
		if (!this.editing && s.length() >= Game.codeMaxLength && this.lastText != null) {
			this.editing = true;
			s.clear();
			s.append(this.lastText);
			this.editing = false;
		}

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		if (!this.editing)
			this.lastText = s.toString();
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}

}
