package com.google.android.gms.plus;

final class n
        implements com.google.android.gms.common.api.aa {

    final t a;
    final i b;

    n(i plusclient, t peopleresultlistener) {
        b = plusclient;
        a = peopleresultlistener;
    }

    private void a(e personbuffer) {
        t peopleresultlistener = a;
        personbuffer.A_().h();
        personbuffer.E_();
        personbuffer.c();
    }

    /**
     * Callback entry point; the untyped result is cast to e, so any other type throws
     * ClassCastException.
     */
    @Override
    public final void a(Object obj) {
        e personbuffer = (e) obj;
        t peopleresultlistener = a;
        personbuffer.A_().h();
        personbuffer.E_();
        personbuffer.c();
    }
}
