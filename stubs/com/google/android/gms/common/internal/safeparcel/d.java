/*
 * Stand-in for the Play services client library's safe-parcel read error (not available under this
 * name). Written from its callers in this project.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

/** A Parcel that doesn't hold what its reader expects. */
public class d extends RuntimeException {

	public d(String message, Parcel parcel) {
		super(message + " at position " + parcel.dataPosition() + " of " + parcel.dataSize());
	}
}
