/*
 * Stand-in for the Play services client library's media message sender (not available under this
 * name). Written from its callers in this project: aq tells its owner's request tracker (a.j) of a
 * send that failed, and the tracker ends that request (an ar) with the failure.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

final class ap {

	final Player a = new Player();

	/** The media player that sends through this sender. */
	static final class Player {

		final Requests j = new Requests();
	}

	/** The player's requests in flight, by request id. */
	static final class Requests {

		private final Map<Long, ar> pending = new HashMap<>();

		void add(long requestId, ar request) {
			pending.put(requestId, request);
		}

		/** Ends the request with the failed status code. */
		void a(long requestId, int code) {
			ar request = pending.remove(requestId);
			if (request != null) {
				request.a(request.b(new Status(code)));
			}
		}
	}
}
