/*
 * Stand-in for the Play services client library's API client (not available under this name).
 * Written from its callers in this project.
 */
package com.google.android.gms.common.api;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/** Holds a client under each key, connects them and runs requests against them. */
public final class p {

	/** The code of a request that the client's service failed with a RemoteException. */
	private static final int INTERNAL_ERROR = 8;

	private final Map<Object, i> clients = new HashMap<>();

	public p add(Object key, i client) {
		clients.put(key, client);
		return this;
	}

	public void connect() {
		for (i client : clients.values()) {
			client.connect();
		}
	}

	/** The client under the key. */
	public i a(Object key) {
		return clients.get(key);
	}

	/** Runs the request against the client its key names and hands back its pending result. */
	public t b(z request) {
		try {
			request.a(a(request.key));
		} catch (RemoteException ex) {
			request.a(request.a(new Status(INTERNAL_ERROR, String.valueOf(ex), null)));
		}
		return request;
	}
}
