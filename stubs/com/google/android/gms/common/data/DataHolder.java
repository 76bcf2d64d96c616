/*
 * Stand-in for the Play services client library's DataHolder (not available under this name),
 * which there wraps rows shared by the service. Written from its callers in this project.
 */
package com.google.android.gms.common.data;

import android.os.Bundle;

/** Rows of values under named columns, with a metadata Bundle. A column it lacks reads as empty. */
public final class DataHolder {

	private final String[] columns;
	private final Object[][] rows;
	private final Bundle metadata;

	public DataHolder(String[] columns, Object[][] rows, Bundle metadata) {
		this.columns = columns;
		this.rows = rows;
		this.metadata = metadata;
	}

	/** The metadata, or null. */
	public Bundle f() {
		return metadata;
	}

	/** The value in the column of the row, or null. */
	public Object getObject(String column, int row) {
		for (int i = 0; i < columns.length; i++) {
			if (columns[i].equals(column)) {
				return rows[row][i];
			}
		}
		return null;
	}

	public String getString(String column, int row) {
		return (String) getObject(column, row);
	}

	public int getInteger(String column, int row) {
		Object value = getObject(column, row);
		return value == null ? 0 : (Integer) value;
	}

	public boolean getBoolean(String column, int row) {
		return Boolean.TRUE.equals(getObject(column, row));
	}
}
