package com.weibo.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Weibo's API, a sign-in and social service that is not rebuilt here: a server on
 * 127.0.0.1 that the app reaches as its HTTP proxy (http.proxyHost=127.0.0.1,
 * http.proxyPort=PORT), so the SDK's URLs stay as they are. It answers from what it receives:
 * <ul>
 * <li>GET /oauth2/authorize?redirect_uri=R signs a user in: a redirect to R#access_token=KEY_UID&amp;uid=UID;</li>
 * <li>GET /game/1/user/show.json?session_key=KEY[&amp;uid=UID] gives {"id":UID} (the session's user by default);</li>
 * <li>POST /api/1/statuses/upload.json, multipart with session_key, status and pic, gives the new status.</li>
 * </ul>
 * An unknown session key gets 401. It stops by itself after the given seconds. Alone:
 * java -cp target/classes com.weibo.api.WeiboServer PORT SECONDS
 */
public final class WeiboServer {

	private final HttpServer server;
	/** Session key to user id, for the keys that this server gave. */
	private final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
	private final AtomicInteger statuses = new AtomicInteger();
	private final Random random = new Random();

	public WeiboServer(int port, final int seconds) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/oauth2/authorize", exchange -> {
			String uid = String.valueOf(1000000 + random.nextInt(9000000));
			String key = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + "_" + uid;
			sessions.put(key, uid);
			exchange.getResponseHeaders().set("Location",
					query(exchange.getRequestURI().getRawQuery()).get("redirect_uri") + "#access_token=" + key + "&uid=" + uid);
			answer(exchange, 302, "");
		});
		server.createContext("/game/1/user/show.json", exchange -> {
			Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
			String uid = sessions.get(String.valueOf(params.get("session_key")));
			if (uid == null) {
				answer(exchange, 401, "{\"error\":\"invalid session_key\"}");
			} else {
				answer(exchange, 200, "{\"id\":\"" + quote(params.containsKey("uid") ? params.get("uid") : uid) + "\"}");
			}
		});
		server.createContext("/api/1/statuses/upload.json", exchange -> {
			Map<String, String> parts = multipart(exchange);
			String uid = sessions.get(String.valueOf(parts.get("session_key")));
			if (uid == null) {
				answer(exchange, 401, "{\"error\":\"invalid session_key\"}");
			} else {
				String pic = parts.get("pic");
				answer(exchange, 200, "{\"id\":" + statuses.incrementAndGet() + ",\"uid\":\"" + uid + "\",\"text\":\""
						+ quote(parts.get("status")) + "\",\"pic_size\":" + (pic == null ? 0 : pic.length()) + "}");
			}
		});
		server.start();
		Thread timer = new Thread(() -> {
			try {
				Thread.sleep(seconds * 1000L);
			} catch (InterruptedException e) {
				// stop now
			}
			stop();
		});
		timer.setDaemon(true);
		timer.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private static void answer(HttpExchange exchange, int code, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static String quote(String text) {
		return String.valueOf(text).replace("\\", "\\\\").replace("\"", "\\\"");
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return params;
	}

	/** The parts of a multipart body, by name; a file part's bytes are kept one char a byte. */
	private static Map<String, String> multipart(HttpExchange exchange) throws IOException {
		Map<String, String> parts = new HashMap<String, String>();
		String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		for (String part : body.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
			int name = part.indexOf("name=\"");
			int start = part.indexOf("\r\n\r\n");
			if (name >= 0 && start > name && part.endsWith("\r\n")) {
				String value = part.substring(start + 4, part.length() - 2);
				if (!part.substring(0, start).contains("filename=")) {
					value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
				}
				parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), value);
			}
		}
		return parts;
	}

	public static void main(String[] args) throws IOException {
		WeiboServer weibo = new WeiboServer(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
		System.out.println("Weibo stand-in on 127.0.0.1:" + weibo.port() + " for " + args[1] + " s");
	}
}
