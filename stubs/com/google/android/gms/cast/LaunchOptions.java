/*
 * Stand-in for the Play services client library's LaunchOptions (not available here). Written from
 * its callers in this project; c writes and reads it.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class LaunchOptions implements Parcelable {

	public static final Parcelable.Creator CREATOR = new c();

	private final int versionCode;
	private final boolean relaunchIfRunning;
	private final String language;

	LaunchOptions(int versionCode, boolean relaunchIfRunning, String language) {
		this.versionCode = versionCode;
		this.relaunchIfRunning = relaunchIfRunning;
		this.language = language;
	}

	int a() {
		return versionCode;
	}

	/** Whether a running application is launched again. */
	public boolean b() {
		return relaunchIfRunning;
	}

	public String c() {
		return language;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		c.a(this, parcel, flags);
	}
}
