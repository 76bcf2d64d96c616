/*
 * Declares two int accessors, each interleaved with a boolean-returning method.
 */
package com.google.android.gms.plus.a.b;

public interface b extends com.google.android.gms.common.data.d {

    int f();

    boolean i();

    int j();

    boolean k();
}
