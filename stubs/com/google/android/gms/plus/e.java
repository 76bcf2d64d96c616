/*
 * Stand-in for the Play services plus people result (not available under this name). Written
 * from its callers in this project (the callbacks m, n and o).
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.w;

/** A people request's result: its status, the people loaded and the next page's token. */
public interface e extends w {

	com.google.android.gms.plus.a.b.q E_();

	String c();
}
