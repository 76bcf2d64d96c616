/*
 * Stand-in for the Play services client library's media result type (not available under this
 * name). Written from its callers in this project.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.w;

import org.json.JSONObject;

/** A media request's result: its status and the reply's JSON, if any. */
public interface am extends w {

	JSONObject b();
}
