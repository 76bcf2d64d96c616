/*
 * Stand-in for the Play services client library's result callback (not available under this name).
 * Written from its callers in this project (the plus callbacks m, n, o and p).
 */
package com.google.android.gms.common.api;

/** Receives a request's result, untyped; each callback casts it to the result it expects. */
public interface aa {

	void a(Object result);
}
