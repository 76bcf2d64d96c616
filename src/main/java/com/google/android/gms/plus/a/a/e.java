/*
 * Buffers rows and exposes each position as a new uh object built from the inherited field a_3 and
 * the index, with nothing cached between calls.
 */
package com.google.android.gms.plus.a.a;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.uh;

public final class e extends DataBuffer {

    public e(DataHolder dataHolder) {
        super(dataHolder);
    }

    private c a(int i) {
        return new uh(a_3, i);
    }

    @Override
    public final Object b(int i) {
        return new uh(a_3, i);
    }
}
