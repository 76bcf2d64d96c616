/*
 * Declares two int accessors interleaved with booleans, the same shape as b.
 */
package com.google.android.gms.plus.a.b;

public interface d extends com.google.android.gms.common.data.d {

    int f();

    boolean i();

    int j();

    boolean k();
}
