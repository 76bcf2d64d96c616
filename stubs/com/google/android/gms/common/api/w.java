/*
 * Stand-in for the Play services client library's result type (not available under this name).
 * Written from its callers in this project.
 */
package com.google.android.gms.common.api;

/** A request's result, which carries its status. */
public interface w {

	Status A_();
}
