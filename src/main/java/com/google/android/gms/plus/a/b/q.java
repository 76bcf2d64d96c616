/*
 * Buffers rows as objects of interface a and picks the row source once, in the constructor: a
 * common.data.e helper built with kt.a_3 when the metadata flag is set, or otherwise a new le for
 * each index, built from the inherited field a_3.
 */
package com.google.android.gms.plus.a.b;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.kt;
import com.google.android.gms.internal.le;

public final class q extends DataBuffer {

    private final com.google.android.gms.common.data.e b;

    public q(DataHolder dataHolder) {
        super(dataHolder);
        // Rows are read as safe parcelables only when the holder's metadata flags them so.
        if ((dataHolder.f() != null)
                && (dataHolder.f().getBoolean("com.google.android.gms.plus.IsSafeParcelable", false))) {
            b = new com.google.android.gms.common.data.e(dataHolder, kt.a_3);
        } else {
            b = null;
        }
    }

    private a a(int i) {
        if (b != null) {
            return (a) b.a(i);
        } else {
            return new le(a_3, i);
        }
    }

    @Override
    public final Object b(int i) {
        if (b != null) {
            return (a) b.a(i);
        } else {
            return new le(a_3, i);
        }
    }
}
