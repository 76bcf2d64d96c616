/*
 * Request built by f.a(client, id) that calls gi.a(id, false, this); the false stands where i
 * passes LaunchOptions.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.internal.gi;

final class h extends r {
	
	final f b;
	
	final String a;
	
	h(f owner, String applicationId) {
		super((byte) 0);
		this.b = owner;
		this.a = applicationId;
	}
	
	private void a(gi client) throws RemoteException {
		try {
			client.a(a, false, this);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
	
	/**
	 * An IllegalStateException from gi is reported as code 2001 rather than thrown.
	 */
	@Override
	protected final void a(com.google.android.gms.common.api.i client) throws RemoteException {
		try {
			((gi) client).a(a, false, this);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
}
