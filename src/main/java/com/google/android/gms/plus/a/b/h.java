/*
 * Declares a single String accessor and one boolean-returning method.
 */
package com.google.android.gms.plus.a.b;

public interface h extends com.google.android.gms.common.data.d {

    String f();

    boolean i();
}
