/*
 * Interface whose methods all take a common.api.p first. In f, the methods returning common.api.t
 * wrap their arguments in a request object and return what the client's b gives back, while the
 * void and value-returning methods cast client.a(Cast.d) to gi and call it at once.
 */
package com.google.android.gms.cast;

import java.io.IOException;

public interface e {
	
	com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p apiClient, String applicationId);
	
	com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p apiClient, String applicationId, LaunchOptions options);
	
	com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p apiClient, String namespace, String message);
	
	/**
	 * f turns the boolean into LaunchOptions through u and reuses the LaunchOptions request path.
	 */
	@Deprecated
	com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p apiClient, String applicationId, boolean relaunchIfRunning);
	
	/**
	 * The IOException on this and the other void methods is what f throws when the gi call raises
	 * RemoteException.
	 */
	void a(com.google.android.gms.common.api.p apiClient) throws IOException, IllegalStateException;

    void a(com.google.android.gms.common.api.p apiClient, double volume) throws IOException, IllegalArgumentException, IllegalStateException;

    void a(com.google.android.gms.common.api.p apiClient, String namespace, p listener) throws IOException, IllegalStateException;

    void a(com.google.android.gms.common.api.p apiClient, boolean mute) throws IOException, IllegalStateException;

    com.google.android.gms.common.api.t b(com.google.android.gms.common.api.p apiClient);

    /**
     * f's version passes a null session id; the three-argument overload below supplies one.
     */
    com.google.android.gms.common.api.t b(com.google.android.gms.common.api.p apiClient, String applicationId);

    com.google.android.gms.common.api.t b(com.google.android.gms.common.api.p apiClient, String applicationId, String sessionId);

    com.google.android.gms.common.api.t c(com.google.android.gms.common.api.p apiClient);

    com.google.android.gms.common.api.t c(com.google.android.gms.common.api.p apiClient, String sessionId);

    com.google.android.gms.common.api.t d(com.google.android.gms.common.api.p apiClient);

    void d(com.google.android.gms.common.api.p apiClient, String namespace) throws IOException, IllegalArgumentException;

    /**
     * f implements the four getters with no try block around the gi call.
     */
    double e(com.google.android.gms.common.api.p apiClient) throws IllegalStateException;

    boolean f(com.google.android.gms.common.api.p apiClient) throws IllegalStateException;

    ApplicationMetadata g(com.google.android.gms.common.api.p apiClient) throws IllegalStateException;

    String h(com.google.android.gms.common.api.p apiClient) throws IllegalStateException;
}
