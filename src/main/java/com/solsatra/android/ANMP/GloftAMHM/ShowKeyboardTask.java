package com.solsatra.android.ANMP.GloftAMHM;

final class ShowKeyboardTask implements Runnable {

	final FakeEditText text;

	ShowKeyboardTask(FakeEditText text) {
		this.text = text;
	}

	@Override
	public final void run() {
		// Taking focus raises the soft keyboard (FakeEditText.onFocusChange).
		this.text.requestFocus();
	}

}
