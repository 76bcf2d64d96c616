/*
 * Declares int and String accessors, each followed by a boolean method.
 */
package com.google.android.gms.plus.a.b;

public interface e extends com.google.android.gms.common.data.d {

    int f();

    boolean i();

    String j();

    boolean k();

    int l();

    boolean m();
}
