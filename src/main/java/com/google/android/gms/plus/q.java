/*
 * Deprecated builder that collects settings in a plus.internal.v helper and produces an i wrapping
 * a plus.internal.e. The constructor stores the context and both callbacks; each setter forwards
 * its arguments to the helper and returns this for chaining. b() reads d.b() only at build time,
 * so settings must come before it.
 */
package com.google.android.gms.plus;

import android.content.Context;

@Deprecated
public final class q {

    private final Context a;
    private final com.google.android.gms.common.b b;
    private final com.google.android.gms.common.c c;
    private final com.google.android.gms.plus.internal.v d;

    private q(Context context, com.google.android.gms.common.b connectionCallbacks,
              com.google.android.gms.common.c connectionFailedListener) {
        this.a = context;
        this.b = connectionCallbacks;
        this.c = connectionFailedListener;
        d = new com.google.android.gms.plus.internal.v(this.a);
    }

    private q a() {
        d.a();
        return this;
    }

    private q a(String accountName) {
        d.a(accountName);
        return this;
    }

    private q a(String... scopes) {
        d.a(scopes);
        return this;
    }

    private i b() {
        return new i(new com.google.android.gms.plus.internal.e(a, b, c, d.b()));
    }

    private q b(String... actions) {
        d.b(actions);
        return this;
    }
}
