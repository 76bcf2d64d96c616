package com.telrifen.android.sdk;

import android.net.Uri;

/**
 * Stand-in for the Wyx SDK's addresses, which can't be had here: the sign-in page, which
 * redirects to REDIRECT_URL with the access_token.
 */
public final class WyxDomain {

	public static final String REDIRECT_URL = "http://api.weibo.com/oauth2/default.html";

	public static String getLandingUrl() {
		return "http://api.weibo.com/oauth2/authorize?response_type=token&client_id="
				+ Uri.encode(Wyx.getInstance().getAppId()) + "&redirect_uri=" + Uri.encode(REDIRECT_URL);
	}
}
