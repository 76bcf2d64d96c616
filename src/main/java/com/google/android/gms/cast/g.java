/*
 * Request that sends a namespace string and a message string to gi.a along with itself; f's
 * a(client, namespace, message) builds it.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.internal.gi;

final class g extends Cast.b {
	
	final String a;
	
	final String b;
	
	final f c;
	
	g(
			f owner,
			String namespace,
			String message) {
		super((byte) 0);
		this.c = owner;
		this.a = namespace;
		this.b = message;
	}
	
	private void a(gi client) throws RemoteException {
		try {
			client.a(a, b, this);
		} catch (IllegalArgumentException ex) {
			a(2001);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
	
	/**
	 * An IllegalArgumentException or IllegalStateException from gi becomes code 2001 through the
	 * inherited a(int); a RemoteException still propagates.
	 */
	@Override
	protected final void a(com.google.android.gms.common.api.i client) throws RemoteException {
		try {
			((gi) client).a(a, b, this);
		} catch (IllegalArgumentException ex) {
			a(2001);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
}
