/*
 * Stand-in for the Play services client library's person record read from a DataHolder row (not
 * available under this name). Written from its callers in this project (a.b.q).
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.plus.a.b.a;
import com.google.android.gms.plus.a.b.b;
import com.google.android.gms.plus.a.b.c;
import com.google.android.gms.plus.a.b.h;
import com.google.android.gms.plus.a.b.i;

import java.util.List;

/**
 * A person: each accessor reads the holder's column named after it in the row (the interface's
 * names are all there is to go by), so B() reads column "B". kt reads a parcelled person this way.
 */
public class le implements a {

	/**
	 * Through this stub DataHolder, a column the holder lacks reads as null, false or 0 in every
	 * accessor below, whereas Play services' DataHolder throws IllegalArgumentException for a
	 * column it does not have.
	 */
	private final DataHolder holder;
	private final int row;

	public le(DataHolder dataHolder, int i) {
		holder = dataHolder;
		row = i;
	}

	@Override
	public boolean A() {
		return holder.getBoolean("A", row);
	}

	@Override
	public String B() {
		return holder.getString("B", row);
	}

	@Override
	public boolean C() {
		return holder.getBoolean("C", row);
	}

	@Override
	public h D() {
		return (h) holder.getObject("D", row);
	}

	@Override
	public boolean F() {
		return holder.getBoolean("F", row);
	}

	@Override
	public boolean G() {
		return holder.getBoolean("G", row);
	}

	@Override
	public boolean H() {
		return holder.getBoolean("H", row);
	}

	@Override
	public String I() {
		return holder.getString("I", row);
	}

	@Override
	public boolean J() {
		return holder.getBoolean("J", row);
	}

	@Override
	public i K() {
		return (i) holder.getObject("K", row);
	}

	@Override
	public boolean M() {
		return holder.getBoolean("M", row);
	}

	@Override
	public String N() {
		return holder.getString("N", row);
	}

	@Override
	public boolean O() {
		return holder.getBoolean("O", row);
	}

	@Override
	public int P() {
		return holder.getInteger("P", row);
	}

	@Override
	public boolean Q() {
		return holder.getBoolean("Q", row);
	}

	@Override
	public List R() {
		return (List) holder.getObject("R", row);
	}

	@Override
	public boolean T() {
		return holder.getBoolean("T", row);
	}

	@Override
	public List U() {
		return (List) holder.getObject("U", row);
	}

	@Override
	public boolean W() {
		return holder.getBoolean("W", row);
	}

	@Override
	public int X() {
		return holder.getInteger("X", row);
	}

	@Override
	public boolean Y() {
		return holder.getBoolean("Y", row);
	}

	@Override
	public int Z() {
		return holder.getInteger("Z", row);
	}

	@Override
	public boolean aa() {
		return holder.getBoolean("aa", row);
	}

	@Override
	public String ab() {
		return holder.getString("ab", row);
	}

	@Override
	public boolean ac() {
		return holder.getBoolean("ac", row);
	}

	@Override
	public String ad() {
		return holder.getString("ad", row);
	}

	@Override
	public boolean ae() {
		return holder.getBoolean("ae", row);
	}

	@Override
	public List af() {
		return (List) holder.getObject("af", row);
	}

	@Override
	public boolean ah() {
		return holder.getBoolean("ah", row);
	}

	@Override
	public boolean ai() {
		return holder.getBoolean("ai", row);
	}

	@Override
	public boolean aj() {
		return holder.getBoolean("aj", row);
	}

	@Override
	public String f() {
		return holder.getString("f", row);
	}

	@Override
	public b j() {
		return (b) holder.getObject("j", row);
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
	public String o() {
		return holder.getString("o", row);
	}

	@Override
	public boolean p() {
		return holder.getBoolean("p", row);
	}

	@Override
	public int q() {
		return holder.getInteger("q", row);
	}

	@Override
	public boolean r() {
		return holder.getBoolean("r", row);
	}

	@Override
	public c s() {
		return (c) holder.getObject("s", row);
	}

	@Override
	public boolean u() {
		return holder.getBoolean("u", row);
	}

	@Override
	public String v() {
		return holder.getString("v", row);
	}

	@Override
	public boolean w() {
		return holder.getBoolean("w", row);
	}

	@Override
	public String x() {
		return holder.getString("x", row);
	}

	@Override
	public boolean y() {
		return holder.getBoolean("y", row);
	}

	@Override
	public int z() {
		return holder.getInteger("z", row);
	}

	@Override
	public boolean z_() {
		return holder.getBoolean("z_", row);
	}
}
