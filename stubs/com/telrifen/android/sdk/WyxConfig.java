package com.telrifen.android.sdk;

/** Stand-in for the Wyx SDK's settings, which can't be had here: the signed-in session's key. */
public final class WyxConfig {

	public static String sessionKey;
}
