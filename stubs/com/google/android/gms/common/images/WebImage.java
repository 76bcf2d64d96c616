/*
 * Stand-in for the Play services client library's WebImage (not available here). Written from its
 * callers in this project: an image by its URL, as a Parcelable.
 */
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class WebImage implements Parcelable {

	public static final Parcelable.Creator<WebImage> CREATOR = new Parcelable.Creator<WebImage>() {

		@Override
		public WebImage createFromParcel(Parcel parcel) {
			return new WebImage(Uri.parse(parcel.readString()));
		}

		@Override
		public WebImage[] newArray(int size) {
			return new WebImage[size];
		}
	};

	private final Uri url;

	public WebImage(Uri url) {
		this.url = url;
	}

	public Uri getUrl() {
		return url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(url.toString());
	}
}
