/*
 * Stand-in for the Play services client library's result callback (not available under this name).
 * Written from its callers in this project.
 */
package com.google.android.gms.common.api;

/** Told a request's result. */
public interface x {

	void a(w result);
}
