/*
 * Last-resort drawable source: it ignores the size passed to a(int), returns the platform default
 * button drawable, and always reports itself available through a().
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.graphics.drawable.Drawable;

final class z
        implements ac {

    private Context a;

    private z(Context context) {
        a = context;
    }

    // Package-visible entry point; the byte argument carries no meaning.
    z(Context context, byte ignored) {
        this(context);
    }

    @Override
    public final Drawable a(int i) {
        return a.getResources().getDrawable(android.R.drawable.btn_default);
    }

    @Override
    public final boolean a() {
        return true;
    }
}
