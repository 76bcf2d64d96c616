/*
 * Request built by f.b(client) that calls gi.b with null for both strings and itself as the third
 * argument.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.internal.gi;

final class l extends r {
	
	final f a;
	
	l(f owner) {
		super((byte) 0);
		this.a = owner;
	}
	
	private void a(gi client) throws RemoteException {
		try {
			client.b(null, null, this);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
	
	/**
	 * An IllegalStateException becomes code 2001 through the inherited a(int).
	 */
	@Override
	protected final void a(com.google.android.gms.common.api.i client) throws RemoteException {
		try {
			((gi) client).b(null, null, this);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
}
