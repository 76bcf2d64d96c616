/*
 * Exercises Game's social features under Robolectric: Facebook login, publish and graph requests,
 * Weibo sign-in, publish and user info through a local WeiboServer reached as the HTTP proxy, the
 * signing of Wyx uploads, and the two Facebook listeners. What the game tells its engine shows up
 * as lines printed to System.out, so setup swaps System.out for a buffer and tests match lines
 * such as "engine: Game.nativesetWBLoginState(2)". Capture and proxy properties are set before the
 * Game activity is built and undone after each test; background requests are waited for by
 * polling.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.facebook.android.g;
import com.facebook.android.j;
import com.sun.net.httpserver.HttpServer;
import com.telrifen.android.sdk.Wyx;
import com.telrifen.android.sdk.util.WyxSha1Util;
import com.telrifen.android.sdk.util.WyxUtil;
import com.weibo.api.WeiboServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SocialTest {

	private final ByteArrayOutputStream engineOut = new ByteArrayOutputStream();
	private PrintStream stdout;
	private WeiboServer weibo;

	@Before
	public void startGameAndWeibo() throws Exception {
		stdout = System.out;
		System.setOut(new PrintStream(engineOut, true));
		weibo = new WeiboServer(0, 60);
		// The http.proxyHost and http.proxyPort properties send plain HTTP requests of the JDK's
		// URL connections through the local server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(weibo.port()));
		Robolectric.buildActivity(Game.class).setup();
	}

	@After
	public void stop() {
		weibo.stop();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		System.setOut(stdout);
	}

	/**
	 * Returns and clears what was printed, so each check sees only output since the previous call;
	 * a bare engine() call discards earlier output.
	 */
	private String engine() {
		String printed = engineOut.toString();
		engineOut.reset();
		return printed;
	}

	private static void send(int what) {
		Game.handler.sendEmptyMessage(what);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void click(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits (at most 5 s) for a background request's answer. */
	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(done.getAsBoolean());
	}

	/** Signs in to Weibo through the sign-in dialog, with the page the Weibo stand-in serves. */
	private static void weiboSignIn() throws Exception {
		send(13);
		WebView page = (WebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
		// Robolectric's WebView loads nothing, so the test fetches the dialog's URL itself without
		// following redirects and hands the redirect target to the web client, as a real WebView
		// would.
		HttpURLConnection landing = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
		landing.setInstanceFollowRedirects(false);
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, landing.getHeaderField("Location"));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void facebookLoginAndLogout() {
		send(2);
		// Log in sets state 2 and tells the engine; message 3 resets it to 0; Cancel gives 4.
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(2, Game.fbLoginState);
		assertTrue(engine().contains("engine: Game.nativesetFBLoginState(2)\n"));
		send(3);
		assertEquals(0, Game.fbLoginState);
		send(2);
		click(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(4, Game.fbLoginState);
	}

	@Test
	public void facebookPublishPostsTheIconToTheWallElseThroughTheDialog() {
		send(2);
		click(DialogInterface.BUTTON_POSITIVE);
		Game.publishName = "Record";
		Game.publishPicture = "icon";
		engine();
		// With the picture "icon" the post goes straight to the wall and result 1 is printed at
		// once.
		send(4);
		assertEquals("engine: Game.nativesetFBPublishResult(1)\n", engine());
		Game.publishPicture = "http://game.example/shot.png";
		send(4);
		// Any other picture goes through the publish dialog: nothing is printed until Share is
		// clicked.
		assertEquals("", engine());
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("engine: Game.nativesetFBPublishResult(1)\n", engine());
	}

	@Test
	public void facebookGraphResponseIsKept() {
		Game.graphRequest = "me";
		send(10);
		assertTrue(Game.graphResponse, Game.graphResponse.contains("Not logged in"));
		send(2);
		click(DialogInterface.BUTTON_POSITIVE);
		Game.publishName = "Record";
		Game.publishPicture = "icon";
		send(4);
		Game.graphRequest = "me/feed";
		send(10);
		// The feed lists the one post, its id being the random user id, then _ and 1 since it is
		// the first post, with name Record.
		assertTrue(Game.graphResponse, Game.graphResponse.matches("\\{\"data\":\\[\\{\"id\":\"\\d+_1\",\"name\":\"Record\"}]}"));
	}

	@Test
	public void weiboLoginWithASessionTellsTheEngineElseWithoutNetworkGives3() {
		// Logging out first drops any session held by the static client, so the new Game picks up
		// only the key written next.
		Game.weiboClient.logout();
		Game.instance.getSharedPreferences("Telrifen", Context.MODE_PRIVATE).edit().putString("sessionKey", "k_7").commit();
		Robolectric.buildActivity(Game.class).setup();
		engine();
		send(13);
		// With a stored session, message 13 reports state 2; with no active network it reports 3.
		assertEquals("engine: Game.nativesetWBLoginState(2)\n", engine());
		shadowOf((ConnectivityManager) Game.instance.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		send(13);
		assertEquals("engine: Game.nativesetWBLoginState(3)\n", engine());
	}

	@Test
	public void weiboPublishReportsSuccessToTheEngine() throws Exception {
		weiboSignIn();
		engine();
		Game.weiboMessage = "New record";
		Game.weiboAttachment = new byte[] { 1, 2, 3 };
		send(11);
		await(() -> engineOut.toString().contains("engine: Game.nativesetWBPublishResult(1)"));
	}

	@Test
	public void weiboUserInfoResponseIsKept() throws Exception {
		weiboSignIn();
		Game.weiboResponse = null;
		Game.weiboUserId = "42";
		send(12);
		await(() -> Game.weiboResponse != null);
		assertEquals("{\"id\":\"42\"}", Game.weiboResponse);
	}

	@Test
	public void wyxLoginKeepsTheTokenAcrossInitsAndLogoutClearsIt() throws Exception {
		assertNull(Game.weiboClient.getSessionKey());
		weiboSignIn();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		String key = Game.weiboClient.getSessionKey();
		// The key reads word characters, an underscore and digits; the uid is the part after the
		// underscore, so a key "ab_9" gives uid "9".
		assertTrue(key, key.matches("\\w+_\\d+"));
		assertTrue(engine().contains("engine: Game.nativesetWBLoginState(2)\n"));
		assertEquals(key.substring(key.indexOf('_') + 1), Game.weiboClient.getUid());

		// A new Game keeps the key; after logout the key is null, the uid empty, and a later Game
		// finds none.
		Robolectric.buildActivity(Game.class).setup();
		assertEquals(key, Game.weiboClient.getSessionKey());
		Game.weiboClient.logout();
		assertNull(Game.weiboClient.getSessionKey());
		assertEquals("", Game.weiboClient.getUid());
		Robolectric.buildActivity(Game.class).setup();
		assertNull(Game.weiboClient.getSessionKey());
	}

	@Test
	public void wyxSignsTheUploadWithSha1OfTheEncodedParametersAndTheSecret() throws Exception {
		StringBuilder received = new StringBuilder();
		HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		proxy.createContext("/", exchange -> {
			received.append(new String(exchange.getRequestBody().readAllBytes(), "ISO-8859-1"));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		proxy.start();
		try {
			System.setProperty("http.proxyPort", String.valueOf(proxy.getAddress().getPort()));
			Game.instance.getSharedPreferences("Telrifen", Context.MODE_PRIVATE).edit().putString("sessionKey", "ab_9").commit();
			Robolectric.buildActivity(Game.class).setup();
			Wyx.getInstance().uploadStatus("hi there", new byte[] { 7 }, 0, response -> { });
			// The body is complete once its closing boundary, ending in "--" and CRLF, has
			// arrived.
			await(() -> received.indexOf("--\r\n") > 0);
		} finally {
			proxy.stop(0);
		}
		Bundle signed = new Bundle();
		// Splits the multipart body at its wyx boundaries and keeps each text field, skipping the
		// file part: the name sits in name="..." and the value runs from after the blank line to
		// before the trailing CRLF.
		for (String part : received.toString().split("--wyx\\d+")) {
			if (part.contains("name=\"") && !part.contains("filename")) {
				int name = part.indexOf("name=\"") + 6;
				signed.putString(part.substring(name, part.indexOf('"', name)), part.substring(part.indexOf("\r\n\r\n") + 4, part.length() - 2));
			}
		}
		String signature = signed.getString("signature");
		// The signature is removed because it is worked over the other fields; the expected value
		// is the SHA-1 hex digest of the URL-encoded fields followed by the app secret.
		signed.remove("signature");
		assertEquals("9", signed.getString("uid"));
		assertEquals("hi there", signed.getString("status"));
		String secret = Game.instance.getString(R.string.weibo_app_secret);
		assertEquals(new WyxSha1Util().hexDigest((WyxUtil.encodeUrl(signed) + secret).getBytes()), signature);
	}

	@Test
	public void loginListenerGivesOkFailedOrCancelled() {
		// Success gives 2, "Action Canceled" gives 4, while "No network" and a null message both
		// give 3.
		FacebookLoginListener listener = new FacebookLoginListener(Game.instance);
		listener.a();
		assertEquals(2, Game.fbLoginState);
		listener.a("Action Canceled");
		assertEquals(4, Game.fbLoginState);
		listener.a("No network");
		assertEquals(3, Game.fbLoginState);
		listener.a((String) null);
		assertEquals(3, Game.fbLoginState);
	}

	@Test
	public void publishListenerGivesOneOnlyForANonEmptyResult() {
		FacebookPublishListener listener = new FacebookPublishListener();
		Bundle result = new Bundle();
		engine();
		// An empty result, a cancel and both error kinds each give 2; only a result holding
		// post_id gives 1.
		listener.a(result);
		listener.a();
		listener.a(new g("error"));
		listener.a(new j("dialog error"));
		result.putString("post_id", "1_1");
		listener.a(result);
		assertEquals("engine: Game.nativesetFBPublishResult(2)\n".repeat(4) + "engine: Game.nativesetFBPublishResult(1)\n", engine());
	}

	@Test
	public void unknownMessageGivesWeiboState3() {
		engine();
		// Message 6 makes the handler report Weibo login state 3.
		send(6);
		assertEquals("engine: Game.nativesetWBLoginState(3)\n", engine());
	}
}
