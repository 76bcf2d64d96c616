/*
 * Deprecated interface defining two int constants, with the values 0 and 1.
 */
package com.google.android.gms.plus;

@Deprecated
public interface u {

    @Deprecated
    int a = 0;
    @Deprecated
    int b = 1;
}
