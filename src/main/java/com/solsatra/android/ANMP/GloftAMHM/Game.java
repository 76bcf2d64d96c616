package com.solsatra.android.ANMP.GloftAMHM;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * The launcher activity: loads the engine, initialises the resource loader and shows the GL view
 * that drives the engine.
 */
public class Game extends Activity {

	static {
		System.loadLibrary("game");
	}

	/** The running game; also the Context that GLResLoader and the GLive screens use. */
	public static Game instance;

	public static int screenWidth;
	public static int screenHeight;
	public static String deviceName;

	/** Set to swallow the next window focus change of the GL view. */
	public static boolean ignoreFocusChange;
	public static boolean hasFocus;

	/** Makers that the engine tells apart; getManufacture gives 1 + the index, 0 for any other. */
	private static final String[] manufacturers = { "samsung", "htc", "motorola", "lge", "sony ericsson", "sony" };

	GameGLSurfaceView glView;

	public static native void nativeInit();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		GLResLoader.init(this);
		GLResLoader.nativeInit();
		glView = new GameGLSurfaceView(this);
		setContentView(glView);
	}

	public static void GetPhoneInfo() {
		DisplayMetrics metrics = instance.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		deviceName = Build.MODEL;
	}

	public static int getManufacture() {
		String maker = String.valueOf(Build.MANUFACTURER).toLowerCase();
		for (int i = 0; i < manufacturers.length; i++) {
			if (maker.equals(manufacturers[i])) {
				return i + 1;
			}
		}
		return 0;
	}
}
