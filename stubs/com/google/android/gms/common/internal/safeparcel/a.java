/*
 * Stand-in for the Play services client library's tagged-field Parcel reader (not available under
 * this name). Written from its callers in this project: it reads the format that b writes, each
 * field to the end its header gives, so that a field running past its object shows as an overread.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class a {

	private a() {
	}

	/** Reads an object's header; returns the position where the object ends. */
	public static int B(Parcel parcel) {
		int header = A(parcel);
		return fieldEnd(parcel, header);
	}

	/** Reads a field's header. */
	public static int A(Parcel parcel) {
		return parcel.readInt();
	}

	/** The field id in a header. */
	public static int ar(int header) {
		return header & 0xFFFF;
	}

	/** Skips the field. */
	public static void b(Parcel parcel, int header) {
		parcel.setDataPosition(fieldEnd(parcel, header));
	}

	public static int g(Parcel parcel, int header) {
		int end = fieldEnd(parcel, header);
		int value = parcel.readInt();
		parcel.setDataPosition(end);
		return value;
	}

	public static boolean c(Parcel parcel, int header) {
		return g(parcel, header) != 0;
	}

	/** The string, or null for an empty field. */
	public static String o(Parcel parcel, int header) {
		int end = fieldEnd(parcel, header);
		if (end == parcel.dataPosition()) {
			return null;
		}
		String value = parcel.readString();
		parcel.setDataPosition(end);
		return value;
	}

	/** The list of parcelables, or null for an empty field. */
	public static <T> ArrayList<T> c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
		int end = fieldEnd(parcel, header);
		if (end == parcel.dataPosition()) {
			return null;
		}
		ArrayList<T> value = parcel.createTypedArrayList(creator);
		parcel.setDataPosition(end);
		return value;
	}

	/** Reads the size that follows a header if the header doesn't hold it; returns where the field ends. */
	private static int fieldEnd(Parcel parcel, int header) {
		int size = header >>> 16;
		if (size == 0xFFFF) {
			size = parcel.readInt();
		}
		return parcel.dataPosition() + size;
	}
}
