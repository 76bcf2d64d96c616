/*
 * Stand-in for the Play services plus-one button's drawable source (not available under this
 * name). Written from its callers in this project (x and z).
 */
package com.google.android.gms.plus;

import android.graphics.drawable.Drawable;

/** Gives the button's background for a size mode, where it is available. */
interface ac {

	Drawable a(int size);

	boolean a();
}
