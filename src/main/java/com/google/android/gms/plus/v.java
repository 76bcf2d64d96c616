/*
 * Click handler for a PlusOneButton: it takes the Intent tagged on the button's field i and passes
 * it to the w handler, or to its own a(Intent) when no handler was given.
 */
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class v
        implements View.OnClickListener, w {

    final PlusOneButton a;
    private final w b;

    public v(PlusOneButton button, w handler) {
        a = button;
        b = handler;
    }

    @Override
    public final void a(Intent intent) {
        Context context = a.getContext();
        // A null intent or a non-Activity context is skipped silently; the button's m field serves
        // as the request code.
        if ((context instanceof Activity) && intent != null) {
            ((Activity) context).startActivityForResult(intent, a.m);
        }
    }

    @Override
    public final void onClick(View view) {
        Intent intent = (Intent) a.i.getTag();
        if (b != null) {
            b.a(intent);
        } else {
            a(intent);
        }
    }
}
