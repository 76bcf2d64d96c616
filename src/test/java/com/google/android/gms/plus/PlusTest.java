/*
 * Robolectric checks of the plus classes: x sizing per mode, the PlusOneButton click path, person
 * and moment buffers reading DataHolder rows, and callbacks that cast their result. Buffers return
 * a row through b(row), which the tests cast to the row type. A metadata flag decides whether a
 * person row is read from its columns or unmarshalled from a data column.
 */
package com.google.android.gms.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.aa;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.kt;
import com.google.android.gms.plus.a.b.a;
import com.google.android.gms.plus.a.b.q;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PlusTest {

	/** ldpi (0.75) so the dp sizes are converted and rounded to nearest. */
	@Test
	@Config(qualifiers = "ldpi")
	public void dummyViewIsADisabledButtonSizedByModeOnThePlatformBackground() {
		Application app = RuntimeEnvironment.getApplication();
		// These are the expected width and height in px per mode. Mode 3 is built as 7, so a mode
		// outside 0 to 2 is expected to come out 29 by 18.
		int[][] sizes = { { 18, 11 }, { 24, 15 }, { 38, 15 }, { 29, 18 } };
		for (int mode = 0; mode < 4; mode++) {
			Button button = (Button) ((x) new x(app, mode == 3 ? 7 : mode)).getChildAt(0);
			assertFalse(button.isEnabled());
			assertEquals(sizes[mode][0], button.getLayoutParams().width);
			assertEquals(sizes[mode][1], button.getLayoutParams().height);
			// The background must be the platform's btn_default, checked through the resource ID
			// the shadow drawable was created from.
			assertEquals(android.R.drawable.btn_default, shadowOf(button.getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void clickSendsTheTagsIntentToTheHandlerElseStartsItForResult() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PlusOneButton button = new PlusOneButton(activity, 1, 42);
		Intent intent = new Intent("plus.one");
		button.i.setTag(intent);
		Application app = RuntimeEnvironment.getApplication();
		// A button on the application context rather than an activity is clicked and must start
		// nothing.
		PlusOneButton outside = new PlusOneButton(app, 1, 42);
		outside.i.setTag(intent);
		outside.i.performClick();
		assertNull(shadowOf(app).getNextStartedActivity());

		List<Intent> handled = new ArrayList<>();
		// With a handler given through v, the click hands that same tag intent to the handler and
		// starts no activity. Without a handler, performClick starts the intent for result with
		// the request code 42 passed to the constructor.
		new v(button, handled::add).onClick(button.i);
		assertEquals(1, handled.size());
		assertSame(intent, handled.get(0));
		ShadowActivity shadow = shadowOf(activity);
		assertNull(shadow.getNextStartedActivity());

		assertTrue(button.i.performClick());
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertSame(intent, started.intent);
		assertEquals(42, started.requestCode);

		// With no intent in the tag, a click starts nothing.
		button.i.setTag(null);
		button.i.performClick();
		assertNull(shadow.getNextStartedActivityForResult());
	}

	@Test
	public void personBufferReadsRowsThroughLeOrParcelledWhenFlagged() {
		// Row 1 is read by column name, including R as a list, and each value comes back as
		// stored.
		DataHolder rows = new DataHolder(new String[] { "B", "A", "P", "R" },
				new Object[][] { { "Ada", true, 3, null }, { "Bob", false, 5, List.of("x") } }, null);
		a person = (a) new q(rows).b(1);
		assertEquals("Bob", person.B());
		assertFalse(person.A());
		assertEquals(5, person.P());
		assertEquals(List.of("x"), person.R());

		Bundle values = new Bundle();
		values.putString("B", "Cy");
		values.putInt("P", 7);
		Parcel parcel = Parcel.obtain();
		// The data column holds a kt marshalled to bytes. With IsSafeParcelable true, the buffer
		// returns a kt built from those bytes, so B and P come from the bundle and the B column's
		// "not read" is ignored.
		new kt(values).writeToParcel(parcel, 0);
		byte[] data = parcel.marshall();
		parcel.recycle();
		Bundle metadata = new Bundle();
		metadata.putBoolean("com.google.android.gms.plus.IsSafeParcelable", true);
		Object parcelled = new q(new DataHolder(new String[] { "B", "data" },
				new Object[][] { { "not read", data } }, metadata)).b(0);
		assertTrue(parcelled instanceof kt);
		assertEquals("Cy", ((a) parcelled).B());
		assertEquals(7, ((a) parcelled).P());

		// With the flag false, the same row is read from its columns, so B is "not read".
		metadata.putBoolean("com.google.android.gms.plus.IsSafeParcelable", false);
		assertEquals("not read", ((a) new q(new DataHolder(new String[] { "B", "data" },
				new Object[][] { { "not read", data } }, metadata)).b(0)).B());
	}

	@Test
	public void momentBufferReadsRowsThroughUh() {
		// Moment rows are read the same way, through e and c, by columns f, l and m.
		DataHolder rows = new DataHolder(new String[] { "f", "l", "m" },
				new Object[][] { { "first", false, "x" }, { "second", true, "y" } }, null);
		com.google.android.gms.plus.a.a.c moment = (com.google.android.gms.plus.a.a.c)
				new com.google.android.gms.plus.a.a.e(rows).b(1);
		assertEquals("second", moment.f());
		assertTrue(moment.l());
		assertEquals("y", moment.m());
	}

	@Test
	public void callbacksCastTheirResult() {
		List<String> calls = new ArrayList<>();
		e people = new e() {

			@Override
			public Status A_() {
				calls.add("status");
				return new Status(0);
			}

			@Override
			public q E_() {
				calls.add("people");
				return null;
			}

			@Override
			public String c() {
				calls.add("token");
				return null;
			}
		};
		t listener = () -> fail("not told");
		// Each of m, n and o must call A_, E_ and c on the result in that order without calling
		// the listener, which fails the test. Given a plain Status instead, each throws
		// ClassCastException.
		for (aa callback : new aa[] { new m(null, listener), new n(null, listener), new o(null, listener) }) {
			calls.clear();
			callback.a(people);
			assertEquals(List.of("status", "people", "token"), calls);
			castFails(callback, new Status(0));
		}
		// p takes a Status, even a failed one with code 8, without calling its listener, and
		// rejects a people result with ClassCastException.
		aa connected = new p(null, () -> fail("not told"));
		connected.a(new Status(8, "failed", null));
		castFails(connected, people);
	}

	/**
	 * Passes only if callback.a throws ClassCastException. A normal return fails with the callback
	 * and result named, and any other exception propagates.
	 */
	private static void castFails(aa callback, Object result) {
		try {
			callback.a(result);
			fail(callback + " took " + result);
		} catch (ClassCastException expected) {
		}
	}
}
