/*
 * Declares seven String accessors and one int accessor, interleaved with ten boolean-returning
 * methods; r() and s() sit next to each other with no value between them.
 */
package com.google.android.gms.plus.a.b;

public interface k extends com.google.android.gms.common.data.d {

    String f();

    boolean i();

    String j();

    boolean k();

    String l();

    boolean m();

    String n();

    boolean o();

    String p();

    boolean q();

    boolean r();

    boolean s();

    String t();

    boolean u();

    String v();

    boolean w();

    int x();

    boolean y();
}
