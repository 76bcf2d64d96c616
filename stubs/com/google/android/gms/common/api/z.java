/*
 * Stand-in for the Play services client library's request (not available under this name).
 * Written from its callers in this project.
 */
package com.google.android.gms.common.api;

import android.os.RemoteException;

/** A request that an API client (p) runs against the client its key names; it is its own pending result. */
public abstract class z implements t {

	final Object key;
	private w result;

	protected z(Object key) {
		this.key = key;
	}

	/** Runs the request against the client, which answers through a(w). */
	protected abstract void a(i client) throws RemoteException;

	/** The result that ends the request with a failed status. */
	public abstract w a(Status status);

	/** Ends the request with its result. */
	public final void a(w result) {
		this.result = result;
	}

	@Override
	public final w await() {
		return result;
	}
}
