/*
 * Stand-in for the Play services client library's parcelable person (not available under this
 * name). Written from its callers in this project: a.b.q reads parcelled rows with its creator.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

/** A person whose values, keyed by accessor name as le reads them, travel as one Bundle. */
public final class kt extends le implements Parcelable {

	public static final Parcelable.Creator<kt> a_3 = new Parcelable.Creator<kt>() {

		@Override
		public kt createFromParcel(Parcel parcel) {
			return new kt(parcel.readBundle(kt.class.getClassLoader()));
		}

		@Override
		public kt[] newArray(int size) {
			return new kt[size];
		}
	};

	private final Bundle values;

	public kt(Bundle values) {
		super(oneRow(values), 0);
		this.values = values;
	}

	private static DataHolder oneRow(Bundle values) {
		String[] columns = values.keySet().toArray(new String[0]);
		Object[] row = new Object[columns.length];
		for (int i = 0; i < columns.length; i++) {
			row[i] = values.get(columns[i]);
		}
		return new DataHolder(columns, new Object[][] { row }, null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeBundle(values);
	}
}
