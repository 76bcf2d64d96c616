/*
 * Stand-in for the Play services plus-one button, part of a sign-in service that is not rebuilt
 * here. Written from its callers in this project (v): it shows the dummy view x, which v serves
 * on click.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class PlusOneButton extends FrameLayout {

	/** The button's view; its tag holds the intent that a click sends. */
	final View i;
	/** The request code the intent is started with. */
	final int m;

	public PlusOneButton(Context context, int size, int requestCode) {
		super(context);
		m = requestCode;
		i = new x(context, size);
		i.setOnClickListener(new v(this, null));
		addView(i);
	}
}
