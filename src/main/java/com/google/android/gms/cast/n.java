/*
 * Request built by f.d(client) that calls gi.a with an empty string literal and itself.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.internal.gi;

final class n extends Cast.b {
	
	final f a;
	
	n(f owner) {
		super((byte) 0);
		this.a = owner;
	}
	
	private void a(gi client) throws RemoteException {
		try {
			client.a("", this);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
	
	/**
	 * Calls gi directly, unlike o, which checks its string first; an IllegalStateException maps to
	 * code 2001.
	 */
	@Override
	protected final void a(com.google.android.gms.common.api.i client) throws RemoteException {
		try {
			((gi) client).a("", this);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
}
