/*
 * Result type that adds metadata, two strings and a flag to w.
 */
package com.google.android.gms.cast;

public interface d extends com.google.android.gms.common.api.w {
	
	public ApplicationMetadata b();
	
	public String c();
	
	public String d();
	
	public boolean e();
}
