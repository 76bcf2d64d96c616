/*
 * Stand-in for the Play services client library's LaunchOptions builder (not available under this
 * name). Written from its callers in this project.
 */
package com.google.android.gms.cast;

public final class u {

	private boolean relaunchIfRunning;

	public u a(boolean relaunchIfRunning) {
		this.relaunchIfRunning = relaunchIfRunning;
		return this;
	}

	public LaunchOptions a() {
		return new LaunchOptions(1, relaunchIfRunning, null);
	}
}
