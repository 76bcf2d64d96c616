package com.telrifen.android.sdk.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for the Wyx SDK's SHA-1 helper, which can't be had here; uses the JDK's digest. */
public final class WyxSha1Util {

	public String hexDigest(byte[] data) {
		try {
			return WyxUtil.hex(MessageDigest.getInstance("SHA-1").digest(data));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
