/*
 * Request built by f.b(client, id) that sends the stored id and a null second string to gi.b.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.internal.gi;

final class k extends r {
	
	final f b;
	
	final String a;
	
	k(f owner, String applicationId) {
		super((byte) 0);
		this.b = owner;
		this.a = applicationId;
	}
	
	private void a(gi client) throws RemoteException {
		try {
			client.b(a, null, this);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
	
	/**
	 * Differs from j only in the null second argument; an IllegalStateException maps to code 2001.
	 */
	@Override
	protected final void a(com.google.android.gms.common.api.i client) throws RemoteException {
		try {
			((gi) client).b(a, null, this);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
}
