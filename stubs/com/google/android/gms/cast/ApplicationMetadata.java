/*
 * Stand-in for the Play services client library's ApplicationMetadata (not available here).
 * Written from its callers in this project.
 */
package com.google.android.gms.cast;

/** The application that runs on a Cast device. */
public final class ApplicationMetadata {

	private final String applicationId;

	public ApplicationMetadata(String applicationId) {
		this.applicationId = applicationId;
	}

	public String getApplicationId() {
		return applicationId;
	}
}
