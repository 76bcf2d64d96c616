package com.google.android.gms.plus;

import com.google.android.gms.common.api.Status;

final class p
        implements com.google.android.gms.common.api.aa {

    final r a;
    final i b;

    p(i plusclient, r connectedlistener) {
        b = plusclient;
        a = connectedlistener;
    }

    /**
     * The result is cast to Status, so any other object throws ClassCastException before A_()
     * runs.
     */
    @Override
    public final void a(Object obj) {
        Status status = (Status) obj;
        r connectedlistener = a;
        status.A_().h();
    }

    private void a(Status status) {
        r connectedlistener = a;
        status.A_().h();
    }
}
