/*
 * Result callback holding an i client and an r listener; it casts each delivered object to Status
 * and calls h() on its A_() value.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Status;

final class p
        implements com.google.android.gms.common.api.aa {

    final r a;
    final i b;

    p(i plusClient, r listener) {
        b = plusClient;
        a = listener;
    }

    @Override
    public final void a(Object obj) {
        Status status = (Status) obj;
        status.A_().h();
    }

    private void a(Status status) {
        status.A_().h();
    }
}
