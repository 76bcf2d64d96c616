/*
 * Prints what the plus classes produce rather than asserting anything. Four x views are stacked in
 * one column, the decor view is laid out at its own size and drawn into a bitmap, and two
 * DataHolder rows are read back through q.
 */
package com.google.android.gms.plus;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.plus.a.b.a;
import com.google.android.gms.plus.a.b.q;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The plus classes at work under Robolectric: PlusOneDummyView (x) in each size mode in an
 * activity, drawn to target/PlusOneDummyView.png, then a person buffer read over a small
 * DataHolder. Run only when named: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class PlusExample {

	@Test
	public void example() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout column = new LinearLayout(activity);
		column.setOrientation(LinearLayout.VERTICAL);
		// Each mode from 0 to 3 gets its own x. The printed line reads the first child's layout
		// width, height and enabled flag.
		for (int mode = 0; mode < 4; mode++) {
			x view = new x(activity, mode);
			column.addView(view);
			System.out.println("plus: " + x.a + " mode " + mode + ", button " + view.getChildAt(0).getLayoutParams().width
					+ "x" + view.getChildAt(0).getLayoutParams().height + " px, enabled " + view.getChildAt(0).isEnabled());
		}
		activity.setContentView(column);
		View window = activity.getWindow().getDecorView();
		// Measuring and laying out at the window's own size comes before draw; without it the
		// children would have no size and the bitmap would show nothing of them.
		window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
		window.layout(0, 0, window.getWidth(), window.getHeight());
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// FileOutputStream fails if the target directory does not exist. The try-with-resources
		// closes the file once compress has written the PNG at quality 100.
		try (OutputStream out = new FileOutputStream("target/PlusOneDummyView.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("plus: window " + bitmap.getWidth() + "x" + bitmap.getHeight() + " in target/PlusOneDummyView.png");

		// Columns B, P and A hold a name, a number and a flag. Each row is cast to a to print
		// them.
		DataHolder rows = new DataHolder(new String[] { "B", "P", "A" },
				new Object[][] { { "Ada", 3, true }, { "Bob", 5, false } }, null);
		q people = new q(rows);
		for (int row = 0; row < 2; row++) {
			a person = (a) people.b(row);
			System.out.println("plus: person " + row + " (" + person.getClass().getSimpleName() + "): B=" + person.B()
					+ " P=" + person.P() + " A=" + person.A());
		}
	}
}
