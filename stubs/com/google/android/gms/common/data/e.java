/*
 * Stand-in for the Play services client library's buffer of parcelled records (not available
 * under this name). Written from its callers in this project (a.b.q).
 */
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads each row's "data" column, a marshalled Parcel, back into a record with the creator. */
public final class e {

	private final DataHolder holder;
	private final Parcelable.Creator creator;

	public e(DataHolder dataHolder, Parcelable.Creator creator) {
		holder = dataHolder;
		this.creator = creator;
	}

	/** The record parcelled in row i. */
	public Object a(int i) {
		byte[] data = (byte[]) holder.getObject("data", i);
		Parcel parcel = Parcel.obtain();
		try {
			parcel.unmarshall(data, 0, data.length);
			parcel.setDataPosition(0);
			return creator.createFromParcel(parcel);
		} finally {
			parcel.recycle();
		}
	}
}
