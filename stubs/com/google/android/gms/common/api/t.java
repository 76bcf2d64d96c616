/*
 * Stand-in for the Play services client library's pending result (not available under this name).
 * Written from its callers in this project.
 */
package com.google.android.gms.common.api;

/** The result that a request (z) run by an API client (p) ends with. */
public interface t {

	/** The result, or null while the request has none. */
	w await();
}
