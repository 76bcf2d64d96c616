/*
 * Stand-in for the Play services client library's connection-failed listener (not available under
 * this name). Written from its callers in this project: q only hands it on to the client.
 */
package com.google.android.gms.common;

/** Told when a client fails to connect; nothing here connects, so it has no calls. */
public interface c {
}
