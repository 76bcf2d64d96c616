/*
 * Gives input focus to the anchor view held by the given FakeEditText.
 */
package com.solsatra.android.ANMP.GloftAMHM;

final class FakeEditTextFocusRunnable implements Runnable {

	final FakeEditText text;
	
	FakeEditTextFocusRunnable(FakeEditText text) {
		this.text = text;
	}

	@Override
	public final void run() {
		this.text.anchorView.requestFocus();
	}

}
