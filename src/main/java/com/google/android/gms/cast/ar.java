/*
 * Base request that puts an as callback into g when constructed and turns a Status into an at
 * result through b.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.qk;

abstract class ar extends q {
	
	qk g;
	
	ar() {
		g = new as(this);
	}
	
	@Override
    public final com.google.android.gms.common.api.w a(Status status) {
        return b(status);
    }
	
	public final am b(Status status) {
		return new at(this, status);
	}
}
