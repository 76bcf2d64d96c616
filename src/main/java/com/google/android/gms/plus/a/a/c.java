/*
 * Declares String accessors and nested values of type a, interleaved with boolean-returning
 * methods.
 */
package com.google.android.gms.plus.a.a;

public interface c extends com.google.android.gms.common.data.d {

    String f();

    a j();

    boolean l();

    String m();

    boolean n();

    a o();

    boolean q();

    String r();

    boolean s();

    boolean y_();
}
