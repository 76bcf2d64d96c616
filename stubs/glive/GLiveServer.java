package glive;

import com.solsatra.android.ANMP.GloftAMHM.GLUtils.Encrypter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the GLive server, a game's server that is not rebuilt here: a small HTTP server on
 * 127.0.0.1 answering GLLiveActivity's calls from a settings file that it reads again at each call
 * (see glive.properties beside this file):
 * settings.php gives the allowed orientations and the icon and header URLs; unlock.php decrypts
 * its data with the app's Encrypter and answers Header, Icon and Message for a trophy that the file
 * knows, else 0; ckecklogin.php answers a welcome message for a user and password that the file
 * knows, else 0; /images/NAME serves the file NAME from the settings file's folder.
 * Run: java -cp target/classes glive.GLiveServer [SETTINGS [PORT [MINUTES]]]; it stops after MINUTES.
 */
public final class GLiveServer {

	private final HttpServer server;
	private final File settingsFile;

	public GLiveServer(File settingsFile, int port) throws IOException {
		this.settingsFile = settingsFile;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Properties settings = new Properties();
		try (Reader in = new InputStreamReader(new FileInputStream(settingsFile), StandardCharsets.UTF_8)) {
			settings.load(in);
		}
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
		String icon = absolute(settings.getProperty("icon", "")), header = absolute(settings.getProperty("header", ""));
		String answer = null;
		byte[] body = null;
		try {
			if (path.endsWith("/settings.php")) {
				answer = "Orientation:\nPortrait: " + settings.getProperty("portrait", "YES") + "\nLandscape: "
						+ settings.getProperty("landscape", "YES") + "\nIcon: " + icon + "\nHeader: " + header + "\n";
			} else if (path.endsWith("/unlock.php")) {
				String message = settings.getProperty("trophy." + parse(Encrypter.decrypt(query.get("data"))).get("trophy"));
				answer = message == null ? "0" : "Header: " + header + "\nIcon: " + icon + "\nMessage: " + message + "\n";
			} else if (path.endsWith("/ckecklogin.php")) {
				String user = query.get("username"), password = settings.getProperty("user." + user);
				answer = password != null && password.equals(query.get("password")) ? "Message: Welcome back, " + user + "!\n" : "0";
			} else if (path.startsWith("/images/")) {
				File image = new File(settingsFile.getAbsoluteFile().getParentFile(), new File(path).getName());
				if (image.isFile()) body = Files.readAllBytes(image.toPath());
			}
		} catch (Exception e) {
			answer = "0";
		}
		if (answer != null) body = answer.getBytes(StandardCharsets.UTF_8);
		System.out.println("glive server: " + exchange.getRequestURI() + " -> " + (answer != null ? answer.replace("\n", " | ") : body != null ? body.length + " bytes" : "404"));
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		if (body != null) {
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}

	private String absolute(String link) {
		return link.startsWith("/") ? url() + link : link;
	}

	private static Map<String, String> parse(String query) throws IOException {
		Map<String, String> values = new HashMap<String, String>();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return values;
	}

	public static void main(String[] args) throws Exception {
		GLiveServer server = new GLiveServer(new File(args.length > 0 ? args[0] : "stubs/glive/glive.properties"),
				args.length > 1 ? Integer.parseInt(args[1]) : 8080);
		long minutes = args.length > 2 ? Long.parseLong(args[2]) : 30;
		System.out.println("glive server: " + server.url() + " for " + minutes + " minutes");
		Thread.sleep(minutes * 60000L);
		server.stop();
	}
}
