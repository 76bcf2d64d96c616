/*
 * Stand-in for a Play services plus-one button drawable source that takes its art from another
 * package's resources. Those resources can't be had here, so it is never available and x falls
 * back to z. Written from its callers in this project (x).
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.graphics.drawable.Drawable;

final class ab
		implements ac {

	ab(Context context, byte ignored) {
	}

	@Override
	public final Drawable a(int size) {
		return null;
	}

	@Override
	public final boolean a() {
		return false;
	}
}
