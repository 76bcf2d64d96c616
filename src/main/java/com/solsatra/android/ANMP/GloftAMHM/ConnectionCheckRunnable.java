/*
 * Sends one GET request to the address built from Game.serverRequest, with check=2 and enc=0
 * appended. It waits for the status code and then drops the connection. The response is not used,
 * and any failure only prints a stack trace.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import java.net.HttpURLConnection;
import java.net.URL;

final class ConnectionCheckRunnable implements Runnable {

	@Override
	public final void run() {
		String serverUrl;
		try {
			serverUrl = Game.buildURL(Game.serverRequest) + "&check=2";

			serverUrl += "&enc=" + 0;

			System.out.println("serverURL:::" + serverUrl);

			URL url = new URL(serverUrl);
			HttpURLConnection httpConnection = (HttpURLConnection) url
					.openConnection();

			httpConnection.setConnectTimeout(1500);

			httpConnection.setRequestMethod("GET");
			httpConnection.setRequestProperty("Connection", "close");

			// Reading the status code is what makes the connection actually send the request.
			httpConnection.getResponseCode();
			httpConnection.disconnect();
		} catch (Exception e) {

			e.printStackTrace();

		}

	}

}
