/*
 * Result bound to an owning ar and a Status; A_() returns that Status and b() always returns null.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

final class at implements am {
	
	final Status a;
	
	final ar b;
	
	at(ar owner, Status status) {
		this.b = owner;
		this.a = status;
	}
	
	@Override
	public final Status A_() {
		return a;
	}
	
	@Override
	public final JSONObject b() {
		return null;
	}
}
