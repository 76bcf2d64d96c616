/*
 * Result carrying a Status and a JSONObject, both set once in the constructor; as creates one for
 * each a(int, JSONObject) callback.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

final class au implements am {
	
	private final Status a;
	
	private final JSONObject b;
	
	au(Status status, JSONObject jsonObject) {
		this.a = status;
		this.b = jsonObject;
	}
	
	@Override
	public final Status A_() {
		return a;
	}
	
	@Override
	public final JSONObject b() {
		return b;
	}
}
