/*
 * Declares one String accessor and three boolean-returning methods.
 */
package com.google.android.gms.plus.a.b;

public interface m extends com.google.android.gms.common.data.d {

    boolean f();

    boolean i();

    String j();

    boolean k();
}
