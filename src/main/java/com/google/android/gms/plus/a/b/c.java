/*
 * Declares accessors returning nested types d and e, an int, and booleans.
 */
package com.google.android.gms.plus.a.b;

public interface c extends com.google.android.gms.common.data.d {

    d f();

    boolean j();

    e k();

    boolean m();

    int n();

    boolean o();
}
