package com.facebook.android;

/** Stand-in (Facebook is not rebuilt here): a dialog error. */
public final class j extends Exception {

	public j(String message) {
		super(message);
	}
}
