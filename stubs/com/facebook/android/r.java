package com.facebook.android;

/**
 * Stand-in (Facebook, a sign-in service, is not rebuilt here): the listener that Facebook.login
 * answers, a() when logged in, a(String) with the reason when not.
 */
public interface r {

	void a();

	void a(String error);
}
