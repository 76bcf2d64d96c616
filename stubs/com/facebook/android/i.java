package com.facebook.android;

import android.os.Bundle;

/**
 * Stand-in (Facebook, a sign-in service, is not rebuilt here): the listener that the publish
 * dialog and the wall post answer: a() cancelled, a(Bundle) the result, a(g) a request error,
 * a(j) a dialog error.
 */
public interface i {

	void a();

	void a(Bundle values);

	void a(g error);

	void a(j dialogError);
}
