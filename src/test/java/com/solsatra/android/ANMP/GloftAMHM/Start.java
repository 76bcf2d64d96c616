package com.solsatra.android.ANMP.GloftAMHM;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start, with Robolectric as its Android host. It launches the manifest's launcher
 * activity as Android does, or the activity named by -Dactivity (with -Daction and
 * -Dextras=key=value,... where true and false are booleans), lets the main looper settle and
 * writes a PNG of the window to target/NAME.png. An activity that closes after starting one of
 * this app's activities hands on to it, as Android would. Run only when named: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent;
		String name = System.getProperty("activity");
		if (name == null) {
			intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		} else {
			intent = new Intent(System.getProperty("action", Intent.ACTION_MAIN)).setClassName(app, name);
		}
		String extras = System.getProperty("extras", "");
		for (String pair : extras.split(",")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				String value = pair.substring(eq + 1);
				if (value.equals("true") || value.equals("false")) {
					intent.putExtra(pair.substring(0, eq), Boolean.parseBoolean(value));
				} else {
					intent.putExtra(pair.substring(0, eq), value);
				}
			}
		}
		Activity activity = launch(intent);
		Intent next = shadowOf(activity).getNextStartedActivity();
		if (activity.isFinishing() && next != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
			activity = launch(next);
		}
		View window = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
				Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		String png = "target/" + activity.getClass().getSimpleName() + ".png";
		try (OutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("start: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : "")
				+ ", window " + bitmap.getWidth() + "x" + bitmap.getHeight() + " in " + png);
	}

	@SuppressWarnings("unchecked")
	static Activity launch(Intent intent) throws ClassNotFoundException {
		System.out.println("start: " + intent);
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}
}
