/*
 * Stand-in for the Play services plus client, part of a sign-in service that is not rebuilt here.
 * Written from its callers in this project (q builds it; m, n, o and p keep it).
 */
package com.google.android.gms.plus;

/** Wraps the internal client; it makes no calls. */
public final class i {

	final com.google.android.gms.plus.internal.e a;

	public i(com.google.android.gms.plus.internal.e client) {
		a = client;
	}
}
