/*
 * Builds a disabled placeholder button inside a FrameLayout for a given int size mode. The
 * constructor takes a drawable source from a(), sets that source's drawable for the size as the
 * background, and centers the button at the pixel size computed by a(int).
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

public final class x extends FrameLayout {

    public static final String a = "PlusOneDummyView";

    public x(Context context, int size) {
        super(context);
        Button button = new Button(context);
        button.setEnabled(false);
        button.setBackgroundDrawable(a().a(size));
        Point point = a(size);
        addView(button, new FrameLayout.LayoutParams(point.x, point.y, Gravity.CENTER));
    }

    // Button size in dp for the given size mode, converted to pixels.
    private Point a(int size) {
        Point point = new Point();
        // The 24x20 dp defaults are overridden per mode: 0 gives 24x14, 1 gives 32x20, 2 gives
        // 50x20, and any other value gives 38x24.
        int width = 24;
        int height = 20;
        switch (size) {
            default:
                width = 38;
                height = 24;
                break;

            case 0:
                height = 14;
                break;

            case 1:
                width = 32;
                break;

            case 2:
                width = 50;
                break;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, metrics);
        float heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, metrics);
        // Adding 0.5 before the int cast rounds to the nearest pixel: 14 dp at density 0.75 is
        // 10.5 px, stored as 11.
        point.x = (int) (widthPx + 0.5);
        point.y = (int) (heightPx + 0.5);
        return point;
    }

    // Picks the first available drawable source, falling back to the default button background.
    private ac a() {
        // The order is aa, then ab, then z; z.a() always returns true, so a source always comes
        // back.
        ac source = new aa(getContext(), (byte) 0);
        if (!source.a()) {
            source = new ab(getContext(), (byte) 0);
        }
        if (!source.a()) {
            source = new z(getContext(), (byte) 0);
        }
        return source;
    }
}
