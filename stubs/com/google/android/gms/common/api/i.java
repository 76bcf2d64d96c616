/*
 * Stand-in for the Play services client library's connected-client type (not available under this
 * name). Written from its callers in this project.
 */
package com.google.android.gms.common.api;

/** A client that an API client (p) connects and hands to the requests run against it. */
public interface i {

	void connect();
}
