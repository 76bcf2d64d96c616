/*
 * Result callback that holds an i client and a t listener; it casts each delivered object to e,
 * calls h() on A_(), then E_(), then c().
 */
package com.google.android.gms.plus;

final class m
        implements com.google.android.gms.common.api.aa {

    final t a;
    final i b;

    m(i plusClient, t listener) {
        b = plusClient;
        a = listener;
    }

    private void a(e result) {
        result.A_().h();
        result.E_();
        result.c();
    }

    @Override
    public final void a(Object obj) {
        // An argument that is not an e throws ClassCastException here.
        e result = (e) obj;
        result.A_().h();
        result.E_();
        result.c();
    }
}
