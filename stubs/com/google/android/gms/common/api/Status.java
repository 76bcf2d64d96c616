/*
 * Stand-in for the Play services client library's Status (not available under this name).
 * Written from its callers in this project.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

/** A result code, 0 or less for success, with an optional message. The resolution is not kept. */
public final class Status implements w {

	private final int code;
	private final String message;

	public Status(int code) {
		this(code, null, null);
	}

	public Status(int code, String message, PendingIntent resolution) {
		this.code = code;
		this.message = message;
	}

	@Override
	public Status A_() {
		return this;
	}

	/** Whether the request succeeded. */
	public boolean e() {
		return code <= 0;
	}

	/** The result code. */
	public int g() {
		return code;
	}

	/** The message, if any. */
	public String h() {
		return message;
	}
}
