/*
 * Request built by f.c(client, sessionId) that checks the stored string before calling
 * gi.a(sessionId, this).
 */
package com.google.android.gms.cast;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.gi;

final class o extends Cast.b {

	final f b;
	
	final String a;
	
	o(f owner, String sessionId) {
		super((byte) 0);
		this.b = owner;
		this.a = sessionId;
	}
	
	private void a(gi client) throws RemoteException {
		if (TextUtils.isEmpty(a)) {
			a(2001, "IllegalArgument: sessionId cannot be null or empty");
		} else {
			try {
				client.a(a, this);
			} catch (IllegalStateException ex) {
				a(2001);
			}
		}
	}
	
	/**
	 * TextUtils.isEmpty is true for null or length zero, so null or "" fails with code 2001 and a
	 * message without reaching gi, while " " is not empty and is sent.
	 */
	@Override
	protected final void a(com.google.android.gms.common.api.i client) throws RemoteException {
		if (TextUtils.isEmpty(a)) {
			a(2001, "IllegalArgument: sessionId cannot be null or empty");
		} else {
			try {
				((gi) client).a(a, this);
			} catch (IllegalStateException ex) {
				a(2001);
			}
		}
	}
}
