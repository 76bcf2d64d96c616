/*
 * Stand-in for the Play services client library's CastDevice (not available here). Written from its
 * callers in this project; b writes and reads it.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

import java.util.List;

/**
 * Unlike Play services' CastDevice, which compares devices by their id and other fields in equals
 * and hashCode, this stub keeps Object's identity equality.
 */
public final class CastDevice implements Parcelable {

	public static final Parcelable.Creator CREATOR = new b();

	private final int versionCode;
	private final String id;
	/** The device's IP address. */
	final String a;
	private final String description;
	private final String name;
	private final String model;
	private final int iconHeight;
	private final List<WebImage> icons;
	private final int status;

	CastDevice(int versionCode, String id, String ip, String description, String name, String model, int iconHeight,
			List<WebImage> icons, int status) {
		this.versionCode = versionCode;
		this.id = id;
		this.a = ip;
		this.description = description;
		this.name = name;
		this.model = model;
		this.iconHeight = iconHeight;
		this.icons = icons;
		this.status = status;
	}

	int a() {
		return versionCode;
	}

	public String b() {
		return id;
	}

	public String c() {
		return description;
	}

	public String d() {
		return name;
	}

	public String e() {
		return model;
	}

	public int f() {
		return iconHeight;
	}

	public List<WebImage> g() {
		return icons;
	}

	public int h() {
		return status;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		b.a(this, parcel, flags);
	}
}
