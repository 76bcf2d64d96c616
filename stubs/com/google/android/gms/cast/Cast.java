/*
 * Stand-in for the Play services client library's Cast entry point (not available here). Written
 * from its callers in this project.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.w;

public final class Cast {

	/** The key that an API client (p) holds the Cast device's client (gi) under. */
	public static final Object d = new Object();

	private Cast() {
	}

	/** A Cast request whose result is its status. */
	public abstract static class b extends q {

		b(byte unused) {
		}

		@Override
		public w a(Status status) {
			return status;
		}
	}
}
