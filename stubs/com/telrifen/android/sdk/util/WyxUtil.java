package com.telrifen.android.sdk.util;

import android.os.Bundle;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TreeSet;

/**
 * Stand-in for the Wyx SDK's helpers, which can't be had here: log, time, MD5, URL encoding and
 * the HTTP calls (GET or POST form, multipart upload of the "pic" bytes). A failed call gives null.
 */
public final class WyxUtil {

	public static void debug(String message) {
		Log.d("Wyx", message);
	}

	public static long getTimestamp() {
		return System.currentTimeMillis() / 1000;
	}

	public static String getTimeFlag() {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
	}

	static String hex(byte[] digest) {
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}

	public static String md5(String text) {
		try {
			return hex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")));
		} catch (NoSuchAlgorithmException | IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** name=value pairs in name order, URL-encoded; byte arrays and nulls are left out. */
	public static String encodeUrl(Bundle params) {
		StringBuilder encoded = new StringBuilder();
		for (String name : new TreeSet<String>(params.keySet())) {
			Object value = params.get(name);
			if (value != null && !(value instanceof byte[])) {
				try {
					encoded.append(encoded.length() == 0 ? "" : "&").append(URLEncoder.encode(name, "UTF-8")).append('=')
							.append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return encoded.toString();
	}

	public static String openUrl(String url, String method, Bundle params) {
		try {
			if (method.equals("GET")) {
				return read((HttpURLConnection) new URL(url + "?" + encodeUrl(params)).openConnection());
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			connection.getOutputStream().write(encodeUrl(params).getBytes("UTF-8"));
			return read(connection);
		} catch (IOException e) {
			debug("request failed: " + e);
			return null;
		}
	}

	public static String upLoadPhoto(String url, String method, Bundle params) {
		String boundary = "wyx" + System.currentTimeMillis();
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			OutputStream out = connection.getOutputStream();
			for (String name : params.keySet()) {
				Object value = params.get(name);
				if (value == null) {
					continue;
				}
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"").getBytes("UTF-8"));
				if (value instanceof byte[]) {
					out.write(("; filename=\"" + name + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
					out.write((byte[]) value);
				} else {
					out.write(("\r\n\r\n" + value).getBytes("UTF-8"));
				}
				out.write("\r\n".getBytes("UTF-8"));
			}
			out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
			return read(connection);
		} catch (IOException e) {
			debug("upload failed: " + e);
			return null;
		}
	}

	private static String read(HttpURLConnection connection) throws IOException {
		int code = connection.getResponseCode();
		InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; in != null && (n = in.read(buffer)) > 0;) {
			body.write(buffer, 0, n);
		}
		return body.toString("UTF-8");
	}
}
