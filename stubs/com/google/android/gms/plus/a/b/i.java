/*
 * Stand-in for a nested record of the Play services client library's person (not available under
 * this name). Written from its callers in this project: a.b.a's K() returns it.
 */
package com.google.android.gms.plus.a.b;

/** A record nested in a person. No caller uses a member of it. */
public interface i extends com.google.android.gms.common.data.d {
}
