/*
 * Request built by f.c(client) whose only payload is itself, passed to the single-argument gi.a.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.internal.gi;

final class m extends Cast.b {

	final f a;
	
	m(f owner) {
		super((byte) 0);
		this.a = owner;
	}
	
	private void a(gi client) throws RemoteException {
		try {
			client.a(this);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
	
	/**
	 * An IllegalStateException is reported as code 2001 instead of being thrown.
	 */
	@Override
	protected final void a(com.google.android.gms.common.api.i client) throws RemoteException {
		try {
			((gi) client).a(this);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
}
