/*
 * Stand-in for the Play services client library's media reply listener (not available under this
 * name). Written from its callers in this project.
 */
package com.google.android.gms.internal;

import org.json.JSONObject;

/** Told a media request's reply: none, or its status code and JSON. */
public interface qk {

	void a();

	void a(int code, JSONObject json);
}
