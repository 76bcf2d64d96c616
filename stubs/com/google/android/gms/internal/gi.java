/*
 * Stand-in for a Cast device and the Play services client library's client for it (a device is not
 * rebuilt here). Written from its callers in this project: it keeps the launched application and its
 * session, the volume, mute and the message namespaces, and answers each request through that
 * request's own result path. Its receiver side echoes each message back on the message's namespace.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.p;
import com.google.android.gms.cast.r;
import com.google.android.gms.cast.u;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.z;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class gi implements i {

	/** The code of a request for an application that doesn't run (or isn't joined). */
	private static final int NOT_RUNNING = 2005;

	private boolean connected;
	private ApplicationMetadata application;
	private String session;
	private boolean joined;
	private double volume;
	private boolean mute;
	private final Map<String, p> namespaces = new HashMap<>();

	@Override
	public void connect() {
		connected = true;
	}

	/** Launches the application, or joins it if it runs and isn't to be launched again. */
	public void a(String applicationId, boolean relaunchIfRunning, r request) throws RemoteException {
		a(applicationId, new u().a(relaunchIfRunning).a(), request);
	}

	public void a(String applicationId, LaunchOptions options, r request) throws RemoteException {
		checkConnected();
		boolean launch = options.b() || application == null || !application.getApplicationId().equals(applicationId);
		if (launch) {
			application = new ApplicationMetadata(applicationId);
			session = UUID.randomUUID().toString();
		}
		joined = true;
		request.a(new Status(0), application, null, session, launch);
	}

	/** Joins the running application if it has the given id and session (null: any). */
	public void b(String applicationId, String sessionId, r request) throws RemoteException {
		checkConnected();
		if (runs(applicationId, sessionId)) {
			joined = true;
			request.a(new Status(0), application, null, session, false);
		} else {
			end(request, NOT_RUNNING);
		}
	}

	/** Leaves the joined application, which goes on running. */
	public void a(Cast.b request) throws RemoteException {
		checkConnected();
		end(request, joined ? 0 : NOT_RUNNING);
		joined = false;
	}

	/** Stops the running application with the session ("": any). */
	public void a(String sessionId, Cast.b request) throws RemoteException {
		checkConnected();
		if (runs(null, sessionId.isEmpty() ? null : sessionId)) {
			application = null;
			session = null;
			joined = false;
			end(request, 0);
		} else {
			end(request, NOT_RUNNING);
		}
	}

	/** Sends the message to the joined application, which echoes it back. */
	public void a(String namespace, String message, Cast.b request) throws RemoteException {
		checkConnected();
		checkNamespace(namespace);
		if (!joined) {
			end(request, NOT_RUNNING);
			return;
		}
		end(request, 0);
		p listener = namespaces.get(namespace);
		if (listener != null) {
			listener.a(message);
		}
	}

	/** Asks for the device's status, which nothing here listens for. */
	public void g() throws RemoteException {
		checkConnected();
	}

	public void a(double volume) throws RemoteException {
		checkConnected();
		if (!(volume >= 0 && volume <= 1)) {
			throw new IllegalArgumentException("Volume out of range: " + volume);
		}
		this.volume = volume;
	}

	/** Has the listener told of the messages on the namespace. */
	public void a(String namespace, p listener) throws RemoteException {
		checkConnected();
		checkNamespace(namespace);
		namespaces.put(namespace, listener);
	}

	public void a(boolean mute) throws RemoteException {
		checkConnected();
		this.mute = mute;
	}

	/** Drops the namespace's listener. */
	public void a(String namespace) throws RemoteException {
		checkConnected();
		checkNamespace(namespace);
		namespaces.remove(namespace);
	}

	public double h() {
		checkConnected();
		return volume;
	}

	public boolean i() {
		checkConnected();
		return mute;
	}

	/** The joined application, or null. */
	public ApplicationMetadata j() {
		checkConnected();
		return joined ? application : null;
	}

	/** The joined application's status text: none, as no receiver application here sets one. */
	public String k() {
		checkConnected();
		return null;
	}

	private boolean runs(String applicationId, String sessionId) {
		return application != null && (applicationId == null || applicationId.equals(application.getApplicationId()))
				&& (sessionId == null || sessionId.equals(session));
	}

	private static void end(z request, int code) {
		request.a(request.a(new Status(code)));
	}

	private void checkConnected() {
		if (!connected) {
			throw new IllegalStateException("Not connected to a Cast device");
		}
	}

	private static void checkNamespace(String namespace) {
		if (namespace == null || namespace.isEmpty()) {
			throw new IllegalArgumentException("Namespace cannot be null or empty");
		}
	}
}
