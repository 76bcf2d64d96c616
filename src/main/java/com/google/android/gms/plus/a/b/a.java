/*
 * Declares parameterless accessors returning strings, ints, raw lists and nested values of types
 * b, c, h and i, interleaved with boolean-returning methods, and extends the common data interface
 * d. Three booleans in a row, ah() through aj(), have no value accessor between them.
 */
package com.google.android.gms.plus.a.b;

import java.util.List;

public interface a extends com.google.android.gms.common.data.d {

    boolean A();

    String B();

    boolean C();

    h D();

    boolean F();

    boolean G();

    boolean H();

    String I();

    boolean J();

    i K();

    boolean M();

    String N();

    boolean O();

    int P();

    boolean Q();

    List R();

    boolean T();

    List U();

    boolean W();

    int X();

    boolean Y();

    int Z();

    boolean aa();

    String ab();

    boolean ac();

    String ad();

    boolean ae();

    List af();

    boolean ah();

    boolean ai();

    boolean aj();

    String f();

    b j();

    boolean l();

    String m();

    boolean n();

    String o();

    boolean p();

    int q();

    boolean r();

    c s();

    boolean u();

    String v();

    boolean w();

    String x();

    boolean y();

    int z();

    boolean z_();
}
