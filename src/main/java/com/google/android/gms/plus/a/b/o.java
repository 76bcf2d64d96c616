/*
 * Declares two String accessors and one int, interleaved with booleans.
 */
package com.google.android.gms.plus.a.b;

public interface o extends com.google.android.gms.common.data.d {

    String f();

    boolean i();

    int j();

    boolean k();

    String l();

    boolean m();
}
