/*
 * Request holding an id and a session id, passed in that order to gi.b along with itself.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.internal.gi;

final class j extends r {

	final String a;
	
	final f c;
	
	final String b;
	
	j(f owner, String applicationId, String sessionId) {
		super((byte) 0);
		this.c = owner;
		this.a = applicationId;
		this.b = sessionId;
	}
	
	private void a(gi client) throws RemoteException {
		try {
			client.b(a, b, this);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
	
	/**
	 * Unlike k and l, both strings come from f as given; an IllegalStateException becomes code
	 * 2001.
	 */
	@Override
	protected final void a(com.google.android.gms.common.api.i client) throws RemoteException {
		try {
			((gi) client).b(a, b, this);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
}
