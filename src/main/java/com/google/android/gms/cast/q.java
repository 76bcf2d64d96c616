package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

public abstract class q extends com.google.android.gms.common.api.z {
	
	public q() {
        // Bound to Cast.d, the same key f uses to fetch the gi client.
        super(Cast.d);
    }
	
	// The passed code is not used; the failure always carries status 2001
	public final void a(int status) {
		a(a(new Status(2001)));
	}
	
	/**
	 * The code is ignored here too; only the message is kept alongside 2001.
	 */
	public final void a(int status, String message) {
		a(a(new Status(2001, message, null)));
	}
}
