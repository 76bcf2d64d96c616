/*
 * One-method String callback; f hands it to gi with a namespace.
 */
package com.google.android.gms.cast;

public abstract interface p {
	
	public void a(String message);
}
