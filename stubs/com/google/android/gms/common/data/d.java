/*
 * Stand-in for the Play services client library's data record type (not available under this
 * name). Written from its callers in this project: the plus record interfaces extend it.
 */
package com.google.android.gms.common.data;

/** A record read from a DataHolder row or a parcel. No caller uses a member of it. */
public interface d {
}
