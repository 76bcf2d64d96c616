package com.solsatra.android.ANMP.GloftAMHM.GLUtils;

import android.content.Context;
import android.os.Build;

/** The application context shared by the GLive helpers, and the device serial.<BR><BR>
 */
public final class SUtils
{
	private static Context context;

	public static void setContext(Context c)
	{
		context = c;
	}

	public static Context getContext()
	{
		return context;
	}

	/** The device's serial number as the build gives it. */
	public static String GetSerialKey()
	{
		return Build.SERIAL;
	}
}
