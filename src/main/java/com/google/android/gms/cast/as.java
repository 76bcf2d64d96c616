/*
 * Callback that reports into its owning ar: a() passes an at built from Status code 4, and a(int,
 * JSONObject) passes an au built from both arguments.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.qk;

import org.json.JSONObject;

final class as implements qk {
	
	final ar a;
	
	as(ar owner) {
		this.a = owner;
	}
	
	@Override
	public final void a() {
		a.a(a.b(new Status(4)));
	}
	
	@Override
	public final void a(int code, JSONObject json) {
		a.a(new au(new Status(code), json));
	}
}
