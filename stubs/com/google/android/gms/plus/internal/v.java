/*
 * Stand-in for the Play services client library's plus client settings builder (not available
 * under this name). Written from its callers in this project (the builder q).
 */
package com.google.android.gms.plus.internal;

import android.content.Context;
import android.os.Bundle;

/** Collects the account name, scopes and actions that b() hands to the client. */
public final class v {

	private final Context context;
	private String accountName;
	private String[] scopes = new String[0];
	private String[] actions = new String[0];

	public v(Context context) {
		this.context = context;
	}

	/** Clears the scopes. */
	public v a() {
		scopes = new String[0];
		return this;
	}

	public v a(String accountName) {
		this.accountName = accountName;
		return this;
	}

	public v a(String... scopes) {
		this.scopes = scopes;
		return this;
	}

	public v b(String... actions) {
		this.actions = actions;
		return this;
	}

	/** The settings, with the calling package. */
	public Bundle b() {
		Bundle settings = new Bundle();
		settings.putString("accountName", accountName);
		settings.putStringArray("scopes", scopes);
		settings.putStringArray("actions", actions);
		settings.putString("packageName", context.getPackageName());
		return settings;
	}
}
