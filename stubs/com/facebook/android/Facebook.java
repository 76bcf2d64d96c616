package com.facebook.android;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the Facebook client, a sign-in and social service that is not rebuilt here. Login
 * asks in a dialog (Log in or Cancel); the publish dialog asks Share or Cancel; shared and wall
 * posts are kept here, and the graph request answers "me" and "me/feed" from them. Without a
 * network, login and the dialog fail.
 */
public final class Facebook {

	private String userId;
	private final List<Bundle> feed = new ArrayList<Bundle>();

	private static boolean online(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public void login(Context context, final r listener) {
		if (!online(context)) {
			listener.a("No network");
			return;
		}
		new AlertDialog.Builder(context).setTitle("Facebook")
				.setPositiveButton("Log in", (dialog, which) -> {
					userId = String.valueOf(100000 + new Random().nextInt(900000));
					listener.a();
				})
				.setNegativeButton("Cancel", (dialog, which) -> listener.a("Action Canceled"))
				.setOnCancelListener(dialog -> listener.a("Action Canceled")).show();
	}

	public void logout() {
		userId = null;
	}

	/** The publish dialog for a post with the given name, caption, description, picture and link. */
	public void dialog(Context context, final Bundle post, final i listener) {
		if (!online(context)) {
			listener.a(new j("No network"));
			return;
		}
		new AlertDialog.Builder(context).setTitle(post.getString("name")).setMessage(post.getString("description"))
				.setPositiveButton("Share", (dialog, which) -> post(post, listener))
				.setNegativeButton("Cancel", (dialog, which) -> listener.a())
				.setOnCancelListener(dialog -> listener.a()).show();
	}

	/** Posts to the user's wall; the result holds the post's id. */
	public void post(Bundle post, i listener) {
		if (userId == null) {
			listener.a(new g("Not logged in"));
			return;
		}
		Bundle result = new Bundle();
		result.putString("post_id", userId + "_" + (feed.size() + 1));
		post.putString("id", result.getString("post_id"));
		feed.add(post);
		listener.a(result);
	}

	/** A graph request: the user ("me") or the user's posts ("me/feed"), as JSON. */
	public String request(String path) {
		JSONObject response = new JSONObject();
		try {
			if (userId == null) {
				response.put("error", "Not logged in");
			} else if (path.equals("me")) {
				response.put("id", userId);
			} else if (path.equals("me/feed")) {
				JSONArray data = new JSONArray();
				for (Bundle post : feed) {
					data.put(new JSONObject().put("id", post.getString("id")).put("name", post.getString("name")));
				}
				response.put("data", data);
			} else {
				response.put("error", "Unknown path " + path);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return response.toString();
	}
}
