/*
 * Implements e in two styles. Methods returning common.api.t build one request object per call,
 * from g through o, each given this f as owner, and return what client.b gives for it; the
 * request's own a(client) is where gi gets called. Void methods take client.a(Cast.d), cast it to
 * gi and call it at once, rethrowing RemoteException as IOException with message "service error".
 * Getters make the same cast but catch nothing.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.internal.gi;

import java.io.IOException;

public final class f implements e {
	
    @Override
    public final com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p client, final String id) {
        // h calls gi.a(id, false, this), with the boolean where i passes LaunchOptions.
        return client.b(new h(this, id));
    }

    @Override
    public final com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p client, final String id, final LaunchOptions options) {
        return client.b(new i(this, id, options));
    }

    @Override
    public final com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p client, final String namespace, final String message) {
        return client.b(new g(this, namespace, message));
    }

    @Override
    @Deprecated
    public final com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p client, final String id, final boolean relaunch) {
        // u().a(relaunch).a() builds LaunchOptions, so this call goes down the same i path as the
        // overload above.
        return client.b(new i(this, id, new u().a(relaunch).a()));
    }

    @Override
    public final void a(com.google.android.gms.common.api.p client) throws IOException, IllegalStateException {
        // Only RemoteException is converted; an IllegalStateException, declared on the signature,
        // passes through.
        try {
            ((gi)client.a(Cast.d)).g();
        } catch (RemoteException ex) {
            throw new IOException("service error");
        }
    }

    @Override
    public final void a(com.google.android.gms.common.api.p client, double volume) throws IOException, IllegalArgumentException, IllegalStateException {
        // f does no range check of its own; the volume reaches gi as given.
        try {
            ((gi)client.a(Cast.d)).a(volume);
        } catch (RemoteException ex) {
            throw new IOException("service error");
        }
    }

    @Override
    public final void a(com.google.android.gms.common.api.p client, String namespace, p messageListener) throws IOException, IllegalStateException {
        try {
            ((gi)client.a(Cast.d)).a(namespace, messageListener);
        } catch (RemoteException ex) {
            throw new IOException("service error");
        }
    }

    @Override
    public final void a(com.google.android.gms.common.api.p client, boolean mute) throws IOException, IllegalStateException {
        try {
            ((gi)client.a(Cast.d)).a(mute);
        } catch (RemoteException ex) {
            throw new IOException("service error");
        }
    }

    @Override
    public final com.google.android.gms.common.api.t b(com.google.android.gms.common.api.p client) {
        // l sends null for both strings to gi.b; k below keeps the id and nulls only the second
        // string.
        return client.b(new l(this));
    }

    @Override
    public final com.google.android.gms.common.api.t b(com.google.android.gms.common.api.p client, final String id) {
        return client.b(new k(this, id));
    }

    @Override
    public final com.google.android.gms.common.api.t b(com.google.android.gms.common.api.p client, final String id,	final String sessionId) {
        // The two strings go to j in the order received: id first, then sessionId.
        return client.b(new j(this, id, sessionId));
    }

    @Override
    public final com.google.android.gms.common.api.t c(com.google.android.gms.common.api.p client) {
        // m passes only itself to gi.a; o below, which takes a session id, fails on a null or
        // empty one before reaching gi.
        return client.b(new m(this));
    }

    @Override
    public final com.google.android.gms.common.api.t c(com.google.android.gms.common.api.p client, final String sessionId) {
        return client.b(new o(this, sessionId));
    }

    @Override
    public final com.google.android.gms.common.api.t d(com.google.android.gms.common.api.p client) {
        // n calls gi.a with an empty string literal and skips o's check.
        return client.b(new n(this));
    }

    @Override
    public final void d(com.google.android.gms.common.api.p client, final String namespace) throws IOException, IllegalArgumentException {
        // Same RemoteException-to-IOException conversion as the other void methods.
        try {
        	((gi)client.a(Cast.d)).a(namespace);
        } catch (RemoteException ex) {
            throw new IOException("service error");
        }
    }

    @Override
    public final double e(com.google.android.gms.common.api.p client) throws IllegalStateException {
        // The getters have no try block, so whatever gi throws reaches the caller unchanged.
        return ((gi) client.a(Cast.d)).h();
    }

    @Override
    public final boolean f(com.google.android.gms.common.api.p client) throws IllegalStateException {
        return ((gi)client.a(Cast.d)).i();
    }

    @Override
    public final ApplicationMetadata g(com.google.android.gms.common.api.p client) throws IllegalStateException {
        return ((gi)client.a(Cast.d)).j();
    }

    @Override
    public final String h(com.google.android.gms.common.api.p client) throws IllegalStateException {
        return ((gi)client.a(Cast.d)).k();
    }
}
