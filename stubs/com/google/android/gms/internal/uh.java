/*
 * Stand-in for the Play services client library's moment record read from a DataHolder row (not
 * available under this name). Written from its callers in this project (a.a.e).
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.plus.a.a.c;

/**
 * A moment: each accessor reads the holder's column named after it in the row (the interface's
 * names are all there is to go by), so f() reads column "f".
 */
public final class uh implements c {

	private final DataHolder holder;
	private final int row;

	public uh(DataHolder dataHolder, int i) {
		holder = dataHolder;
		row = i;
	}

	@Override
	public String f() {
		return holder.getString("f", row);
	}

	@Override
	public com.google.android.gms.plus.a.a.a j() {
		return (com.google.android.gms.plus.a.a.a) holder.getObject("j", row);
	}

	@Override
	public boolean l() {
		return holder.getBoolean("l", row);
	}

	@Override
	public String m() {
		return holder.getString("m", row);
	}

	@Override
	public boolean n() {
		return holder.getBoolean("n", row);
	}

	@Override
	public com.google.android.gms.plus.a.a.a o() {
		return (com.google.android.gms.plus.a.a.a) holder.getObject("o", row);
	}

	@Override
	public boolean q() {
		return holder.getBoolean("q", row);
	}

	@Override
	public String r() {
		return holder.getString("r", row);
	}

	@Override
	public boolean s() {
		return holder.getBoolean("s", row);
	}

	@Override
	public boolean y_() {
		return holder.getBoolean("y_", row);
	}
}
