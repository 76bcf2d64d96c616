package com.facebook.android;

/** Stand-in (Facebook is not rebuilt here): a request error. */
public final class g extends Exception {

	public g(String message) {
		super(message);
	}
}
