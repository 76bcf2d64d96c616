package com.solsatra.android.ANMP.GloftAMHM;

import android.view.inputmethod.BaseInputConnection;

/**
 * The soft keyboard's connection to a FakeEditText: committed text and deletes go to the field's
 * textBuffer, which the engine reads.
 */
final class FakeInputConnection extends BaseInputConnection {

	final FakeEditText text;

	FakeInputConnection(FakeEditText text, FakeEditText targetView, boolean fullEditor) {
		super(targetView, fullEditor);
		this.text = text;
	}

	@Override
	public final boolean commitText(CharSequence typed, int newCursorPosition) {
		this.text.appendText(typed);
		return true;
	}

	@Override
	public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
		this.text.deleteChars(beforeLength);
		return true;
	}

}
