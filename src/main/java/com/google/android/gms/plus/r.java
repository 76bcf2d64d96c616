package com.google.android.gms.plus;

@Deprecated
public interface r {
    void a();
}
