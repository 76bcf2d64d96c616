/*
 * Request carrying an id and LaunchOptions, created by f's LaunchOptions overload and by its
 * deprecated boolean overload, and sent as gi.a(id, options, this).
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.internal.gi;

final class i extends r {

	final f c;
	
	final String a;
	
	final LaunchOptions b;
	
	i(
			f owner,
			String applicationId,
			LaunchOptions options) {
		super((byte) 0);
		this.c = owner;
		this.a = applicationId;
		this.b = options;
	}
	
	private void a(gi client) throws RemoteException {
		try {
			client.a(a, b, this);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
	
	/**
	 * Only IllegalStateException is turned into code 2001; other exceptions escape.
	 */
	@Override
	protected final void a(com.google.android.gms.common.api.i client) throws RemoteException {
		try {
			((gi) client).a(a, b, this);
		} catch (IllegalStateException ex) {
			a(2001);
		}
	}
}
