/*
 * Stand-in for the Play services client library's tagged-field Parcel writer (not available under
 * this name). Written from its callers in this project. Each field is an int header, its id in the
 * low 16 bits and its size in bytes in the high ones (0xFFFF: the size follows as an int), then its
 * data; an object is written as one such field, id 0, holding its fields. a reads the same format.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class b {

	private b() {
	}

	/** Begins an object; returns the start that G ends it from. */
	public static int C(Parcel parcel) {
		return begin(parcel, 0);
	}

	/** Ends the object begun at start here. */
	public static void G(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}

	public static void c(Parcel parcel, int id, int value) {
		parcel.writeInt(4 << 16 | id);
		parcel.writeInt(value);
	}

	public static void a(Parcel parcel, int id, boolean value) {
		c(parcel, id, value ? 1 : 0);
	}

	/** Writes the string; a null one is left out, or written empty when writeNull is set. */
	public static void a(Parcel parcel, int id, String value, boolean writeNull) {
		if (value == null) {
			if (writeNull) {
				parcel.writeInt(id);
			}
			return;
		}
		int start = begin(parcel, id);
		parcel.writeString(value);
		G(parcel, start);
	}

	/** Writes the list of parcelables; a null one is left out, or written empty when writeNull is set. */
	public static <T extends Parcelable> void b(Parcel parcel, int id, List<T> list, boolean writeNull) {
		if (list == null) {
			if (writeNull) {
				parcel.writeInt(id);
			}
			return;
		}
		int start = begin(parcel, id);
		parcel.writeTypedList(list);
		G(parcel, start);
	}

	private static int begin(Parcel parcel, int id) {
		parcel.writeInt(0xFFFF << 16 | id);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}
}
