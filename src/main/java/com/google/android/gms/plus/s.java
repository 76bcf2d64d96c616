/*
 * Deprecated callback interface declaring one deprecated, parameterless method.
 */
package com.google.android.gms.plus;

@Deprecated
public interface s {

    @Deprecated
    void a();
}
