/*
 * Callback tied to one request id: the constructor stores the parent ap and the id, and a(w) sends
 * status.g() with that id to a.a.j.a.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

final class aq implements com.google.android.gms.common.api.x {
    
    final ap a;
    
    private final long b;
    
    aq(ap parent, long requestId) {
        this.a = parent;
        this.b = requestId;
    }
    
    private void a(Status status) {
        if (!status.e()) {
            a.a.j.a(b, status.g());
        }
    }
	
	@Override
	public final void a(com.google.android.gms.common.api.w result) {
		// A result that is not a Status throws ClassCastException here.
		Status status = (Status) result;
		
		// Only unsuccessful results pass their status code on for this request
		if (!status.e()) {
			a.a.j.a(b, status.g());
        }
	}
}
