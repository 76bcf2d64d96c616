package com.solsatra.android.ANMP.GloftAMHM;

final class KeyPressTask implements Runnable {

	final FakeEditText text;

	KeyPressTask(FakeEditText text) {
		this.text = text;
	}

	@Override
	public final void run() {
		// Back or Enter ends the entry: focus goes back to the anchor view, which hides the
		// keyboard (FakeEditText.onFocusChange).
		this.text.anchorView.requestFocus();
	}

}
