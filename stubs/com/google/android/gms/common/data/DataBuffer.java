/*
 * Stand-in for the Play services client library's DataBuffer (not available under this name).
 * Written from its callers in this project (the plus buffers a.a.e and a.b.q).
 */
package com.google.android.gms.common.data;

/** Rows of a DataHolder, each given as a record by b(int). */
public abstract class DataBuffer {

	protected final DataHolder a_3;

	protected DataBuffer(DataHolder dataHolder) {
		a_3 = dataHolder;
	}

	/** The record for row i. */
	public abstract Object b(int i);
}
