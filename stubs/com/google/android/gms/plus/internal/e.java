/*
 * Stand-in for the Play services client library's plus client, part of a sign-in service that is
 * not rebuilt here. Written from its callers in this project (the builder q): it keeps what it is
 * given and connects to nothing.
 */
package com.google.android.gms.plus.internal;

import android.content.Context;
import android.os.Bundle;

public final class e {

	final Context context;
	final com.google.android.gms.common.b connectionCallbacks;
	final com.google.android.gms.common.c connectionFailedListener;
	final Bundle settings;

	public e(Context context, com.google.android.gms.common.b connectionCallbacks,
			com.google.android.gms.common.c connectionFailedListener, Bundle settings) {
		this.context = context;
		this.connectionCallbacks = connectionCallbacks;
		this.connectionFailedListener = connectionFailedListener;
		this.settings = settings;
	}
}
