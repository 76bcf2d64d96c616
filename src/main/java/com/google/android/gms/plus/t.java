/*
 * Deprecated single-method callback; m, n and o each store one as field a.
 */
package com.google.android.gms.plus;

@Deprecated
public interface t {

    void a();
}
