package com.solsatra.android.ANMP.GloftAMHM.GLUtils;

import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Device identity and URL helpers for the GLive server calls.<BR><BR>
 */
public final class Device
{
	/** The device's id (the Android id), "" when there is none. */
	public static String getDeviceId()
	{
		String id = null;
		try
		{
			id = Settings.Secure.getString(SUtils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		catch (Exception e)
		{
		}
		return id == null ? "" : id;
	}

	/** The value encoded to stand in a URL's query, "" for null. */
	public static String ValidateStringforURL(String value)
	{
		if (value == null)
		{
			return "";
		}
		try
		{
			return URLEncoder.encode(value, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			return "";
		}
	}
}
