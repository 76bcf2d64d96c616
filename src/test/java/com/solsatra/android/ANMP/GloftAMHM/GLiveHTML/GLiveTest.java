/*
 * Robolectric tests that drive GLLiveActivity against a local GLiveServer built fresh for each
 * test from a temporary properties file. Setup points the activity's unlock, login and settings
 * URL templates at that server, while the page URL stays on liveServer. Tests open the activity
 * with intent extras and play the page's part by calling its WebViewClient and the "GLIVE"
 * JavaScript interface directly. Between steps they pump the main looper, then check dialogs,
 * popups, the field keyboard, the image cache and the last loaded URL. Much of the state they
 * check is static on GLLiveActivity (webView, layout, currentUrl, the templates), so it is read
 * from the class, not the instance.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.solsatra.android.ANMP.GloftAMHM.GLUtils.Encrypter;
import com.solsatra.android.ANMP.GloftAMHM.Game;
import com.solsatra.android.ANMP.GloftAMHM.R;

import glive.GLiveServer;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GLiveTest {

	private static final String SETTINGS = GLLiveActivity.settingsUrlTemplate, LOGIN = GLLiveActivity.loginUrlTemplate,
			UNLOCK = GLLiveActivity.unlockUrlTemplate;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Properties file in the temporary folder; writeSettings overwrites it and the server reads
	 * it.
	 */
	private File settings;
	private GLiveServer server;
	/**
	 * Filled by listener() with "trophy ok" or "trophy reason"; the trophy tests wait for its size
	 * to reach 1 and clear it between cases.
	 */
	private final List<String> trophyResults = new ArrayList<String>();

	@Before
	public void startGameAndServer() throws Exception {
		// Starts a Game only when none exists yet.
		// withoutARunningGameItStartsGameAndClosesWithoutAThrow nulls the instance and restores it
		// in its finally block.
		if (Game.instance == null) Robolectric.buildActivity(Game.class).setup();
		// Forces US so URLs and strings come out in English. Tests that switch the locale depend
		// on @After setting it back.
		Locale.setDefault(Locale.US);
		settings = folder.newFile("glive.properties");
		writeSettings("NO", "YES", "/images/icon.png");
		// The icon and header stubs are copied next to glive.properties; the settings' icon and
		// header entries point at them, and the cache checks later expect them to arrive.
		for (String image : new String[] { "icon.png", "header.png" }) {
			java.nio.file.Files.copy(new File("stubs/glive/" + image).toPath(), new File(folder.getRoot(), image).toPath());
		}
		server = new GLiveServer(settings, 0);
		// Only the liveServer prefix is swapped for server.url(), so the rest of each template
		// stays as the activity defines it.
		GLLiveActivity.settingsUrlTemplate = SETTINGS.replace(GLLiveActivity.liveServer, server.url());
		GLLiveActivity.loginUrlTemplate = LOGIN.replace(GLLiveActivity.liveServer, server.url());
		GLLiveActivity.unlockUrlTemplate = UNLOCK.replace(GLLiveActivity.liveServer, server.url());
	}

	@After
	public void stopServer() {
		server.stop();
		Locale.setDefault(Locale.US);
	}

	/**
	 * Rewrites the whole file each time, so the server sees only the latest orientation flags.
	 * trophy.3 is present but empty and trophy 2 is absent; trophyFailuresReportTheirCause relies
	 * on both.
	 */
	private void writeSettings(String portrait, String landscape, String icon) throws Exception {
		try (FileWriter out = new FileWriter(settings)) {
			out.write("portrait=" + portrait + "\nlandscape=" + landscape + "\nicon=" + icon + "\nheader=/images/header.png\n"
					+ "trophy.1=First victory!\ntrophy.3=\nuser.player=secret\n");
		}
	}

	/**
	 * Extras come in key, value pairs: start("username", "player") puts one string extra, and an
	 * odd count throws ArrayIndexOutOfBoundsException at extras[i + 1]. setup() takes the activity
	 * through create, start and resume, so the page load has begun on return.
	 */
	private static ActivityController<GLLiveActivity> start(String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GLLiveActivity.class);
		for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
		return Robolectric.buildActivity(GLLiveActivity.class, intent).setup();
	}

	private static GLLiveActivity open(String... extras) {
		return start(extras).get();
	}

	/** Runs the main looper until the condition holds, for 10 s at most. */
	private static boolean await(BooleanSupplier condition) throws InterruptedException {
		// Each round idles the main looper so runnables posted from background workers run, then
		// sleeps 50 ms so those workers can advance. After 200 rounds it returns the last check,
		// which the caller asserts.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		return condition.getAsBoolean();
	}

	/**
	 * The object the activity registered as "GLIVE" on the shared webView. Tests call its methods
	 * the way the page's script would.
	 */
	private static GLLiveActivity$GLiveJavascriptInterface page() {
		return (GLLiveActivity$GLiveJavascriptInterface) shadowOf(GLLiveActivity.webView).getJavascriptInterface("GLIVE");
	}

	private static WebViewClient client() {
		return shadowOf(GLLiveActivity.webView).getWebViewClient();
	}

	private static String lastUrl() {
		return shadowOf(GLLiveActivity.webView).getLastLoadedUrl();
	}

	/** The text of a TextView under the view, or null. */
	private static String text(View view, String wanted) {
		// Depth-first search. It returns wanted itself, so the result tells only whether some
		// TextView shows exactly that text.
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(wanted)) return wanted;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (text(((ViewGroup) view).getChildAt(i), wanted) != null) return wanted;
			}
		}
		return null;
	}

	/**
	 * Idles the looper after the click so work the button handler posts has run before the caller
	 * asserts.
	 */
	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static AlertDialog latestDialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void opensByIntentWithTheUrlFromTheExtrasAndShowsThePageWhenLoaded() {
		// With FRANCE the URL must carry lg=FR and the loading popup must use the _FR string,
		// which shows the language is taken at open time.
		Locale.setDefault(Locale.FRANCE);
		GLLiveActivity activity = open("gginame", "51802", "trophies", "1,2", "goto_page", "mytrophies", "username", "player", "password", "secret");
		String url = GLLiveActivity.currentUrl;
		assertTrue(url, url.startsWith(GLLiveActivity.liveServer + "/glive3d/?udid="));
		assertTrue(url, url.contains("&lg=FR&") && url.contains("&GGI=51802&") && url.contains("&width=" + GLLiveActivity.screenWidth));
		// "1,2" is URL-encoded to 1%2C2, goto_page comes out as scrollto, and type=GOOGLEMP is
		// appended after those.
		assertTrue(url, url.endsWith("&username=player&password=secret&trophies=1%2C2&scrollto=mytrophies&type=GOOGLEMP"));
		assertEquals(url, lastUrl());
		assertNotNull(page());
		assertTrue(activity.popupHelper.shown);
		assertNotNull(text(GLLiveActivity.layout, activity.getString(R.string.GLIVE_EMBED_LOADING_FR)));
		assertEquals(View.INVISIBLE, GLLiveActivity.webView.getVisibility());

		// Simulates the page finishing: the loading popup goes and the WebView, hidden until now,
		// becomes visible.
		client().onPageFinished(GLLiveActivity.webView, url);
		assertFalse(activity.popupHelper.shown);
		assertNull(text(GLLiveActivity.layout, activity.getString(R.string.GLIVE_EMBED_LOADING_FR)));
		assertEquals(View.VISIBLE, GLLiveActivity.webView.getVisibility());

		// Boolean extras become createaccount=yes and resetpassword=yes, with resetpassword placed
		// after type.
		Intent intent = new Intent(activity, GLLiveActivity.class).putExtra("createaccount", true).putExtra("resetpassword", true);
		Robolectric.buildActivity(GLLiveActivity.class, intent).setup();
		assertTrue(GLLiveActivity.currentUrl, GLLiveActivity.currentUrl.endsWith("&createaccount=yes&type=GOOGLEMP&resetpassword=yes"));

		// Checks that the credentials are escaped: & gives %26, = gives %3D and # gives %23, so
		// they cannot break the query string.
		open("username", "pl&yer", "password", "p=1#x&y");
		assertTrue(GLLiveActivity.currentUrl, GLLiveActivity.currentUrl.contains("&username=pl%26yer&password=p%3D1%23x%26y&trophies="));
	}

	@Test
	public void networkErrorOffersRetryOrExit() {
		GLLiveActivity activity = open();
		// The activity is expected to answer error code -2 with the network-error dialog.
		client().onReceivedError(GLLiveActivity.webView, -2, "no network", GLLiveActivity.currentUrl);
		AlertDialog dialog = latestDialog();
		assertEquals(activity.getString(R.string.GLIVE_EMBED_NET_ERROR_EN), shadowOf(dialog).getMessage());
		android.webkit.WebView failed = GLLiveActivity.webView;
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		// Retry must build a new WebView, not reuse the failed one, and load currentUrl into it
		// again.
		assertTrue(GLLiveActivity.webView != failed && lastUrl().equals(GLLiveActivity.currentUrl));
		client().onReceivedError(GLLiveActivity.webView, -2, "no network", GLLiveActivity.currentUrl);
		click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutARunningGameItStartsGameAndClosesWithoutAThrow() {
		Game game = Game.instance;
		// layout is cleared too, so the activity cannot reuse views from an earlier test while no
		// game runs.
		Game.instance = null;
		GLLiveActivity.layout = null;
		try {
			// destroy() right after setup must not throw even though the activity finishes at once
			// and starts Game.
			GLLiveActivity activity = start().destroy().get();
			assertTrue(activity.isFinishing());
			assertEquals(Game.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		} finally {
			Game.instance = game;
		}
	}

	@Test
	public void settingsSetTheOrientationAndCacheTheImages() throws Exception {
		GLLiveActivity activity = open();
		// With the default settings (portrait NO, landscape YES) the settings task requests
		// orientation 6, and downloads both images into the cache; the icon stub is 64 pixels
		// wide.
		assertTrue(await(() -> activity.getRequestedOrientation() == 6 && GLLiveActivity.existsInCache("GLHeader.png")));
		assertTrue(GLLiveActivity.existsInCache("GLIcon.png"));
		assertEquals(64, GLLiveActivity.readFromCache("GLIcon.png").getWidth());
		// Each row gives portrait, landscape, expected requested orientation and expected
		// lastOrientation. For example, YES and NO give 1 and 1. NO and NO give the same result as
		// NO and YES.
		String[][] cases = { { "YES", "YES", "4", "2" }, { "YES", "NO", "1", "1" }, { "NO", "YES", "6", "0" }, { "NO", "NO", "6", "0" } };
		for (String[] c : cases) {
			writeSettings(c[0], c[1], "/images/icon.png");
			// Reset before each run so that a value left by the row before cannot pass the assert.
			// run() is called on the test thread and reads the file just rewritten.
			activity.setRequestedOrientation(-1);
			new OrientationTask(activity).run();
			assertEquals(c[0] + c[1], Integer.parseInt(c[2]), activity.getRequestedOrientation());
			assertEquals(c[0] + c[1], Integer.parseInt(c[3]), activity.lastOrientation);
		}
	}

	@Test
	public void languageComesFromTheLocale() {
		// Each row gives language, country and expected languageIndex. zh_CN and a bare "ch" both
		// map to 7, while zh_TW and pt_PT fall back to 0.
		Object[][] cases = { { "en", "US", 0 }, { "fr", "FR", 1 }, { "es", "ES", 4 }, { "pt", "BR", 8 }, { "ja", "JP", 5 }, { "ko", "KR", 6 },
				{ "zh", "CN", 7 }, { "ch", "", 7 }, { "zh", "TW", 0 }, { "pt", "PT", 0 } };
		for (Object[] c : cases) {
			Locale.setDefault(new Locale((String) c[0], (String) c[1]));
			// Preset to 3, which no row expects, so a case that leaves the index untouched fails
			// instead of passing by chance.
			GLLiveActivity.languageIndex = 3;
			open();
			assertEquals(c[0] + "_" + c[1], c[2], GLLiveActivity.languageIndex);
			assertTrue(GLLiveActivity.currentUrl.contains("&lg=" + GLLiveActivity.languageCodes[(Integer) c[2]] + "&"));
		}
	}

	@Test
	public void pageFieldsGetTheKeyboardAndTheValueGoesBack() {
		GLLiveActivity activity = open();
		GLLiveActivity$SoftKeyboard keyboard = activity.softKeyboard;
		// Each row gives a field name and the input type the keyboard's EditText must get. Any
		// name not listed, such as "comment", gets 1.
		String[][] cases = { { "login_password", "129" }, { "login_username", "177" }, { "comment", "1" } };
		for (String[] c : cases) {
			page().ShowKeyboard("it's", c[0], "hint");
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(keyboard.keyboardVisible);
			assertEquals(GLLiveActivity.layout, keyboard.container.getParent());
			assertEquals(c[0], Integer.parseInt(c[1]), keyboard.editText.getInputType());
			assertEquals("it's", keyboard.editText.getText().toString());
			keyboard.okButton.performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(keyboard.keyboardVisible);
			assertNull(keyboard.container.getParent());
			// On OK the value goes back through a javascript: URL. The apostrophe is escaped as \'
			// so it cannot end the string literal early.
			assertEquals("javascript:document.getElementsByName('" + c[0] + "')[0].value='it\\'s';", lastUrl());
		}
	}

	@Test
	public void loginStateIsSavedEncryptedAndMpLogoutClearsIt() {
		// The password holds = and &, so the round trip through encryption and the URL is tested.
		GLLiveActivity activity = open("username", "player", "password", "se=cr&t");
		page().getAutoLogin("1");
		assertTrue(GLLiveActivity.autoLogin);
		page().getUserId("42");
		assertEquals("42", GLLiveActivity.getUserId_2());
		page().getUserName("Player");
		// The page reports "Player", but getUsername still returns "player" from the intent
		// extras.
		assertEquals("player", GLLiveActivity.getUsername());
		assertEquals("se=cr&t", GLLiveActivity.getPassword(activity));
		String saved = activity.getSharedPreferences(GLLiveActivity.prefsFileName, 0).getString("password", "");
		// Stored as lowercase hex and never as the plain password.
		assertTrue(saved, saved.matches("[0-9a-f]+") && !saved.contains("se=cr&t"));

		GLLiveActivity.setMPLogout();
		assertEquals("", GLLiveActivity.getUsername(activity));
		assertEquals("", GLLiveActivity.getPassword());
		// After an MP logout the reloaded page must carry ismplogout=yes.
		GLLiveActivity.reloadPageOf(activity);
		assertTrue(GLLiveActivity.currentUrl.contains("&ismplogout=yes"));
		// The page asking for its login page with "yes" also clears the static userName.
		page().getLoginPage("yes");
		assertEquals("", GLLiveActivity.userName);
	}

	@Test
	public void quickLoginClosesGLive() {
		GLLiveActivity activity = open();
		// Only "yes" finishes the activity; "no" leaves it open.
		page().getQuickLogin("no");
		assertFalse(activity.isFinishing());
		page().getQuickLogin("yes");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void popupMessagesAreQueuedFourSecondsApartAndTheWelcomeChecksTheLogin() throws Exception {
		GLLiveActivity activity = open();
		// two messages at once, on an idle queue: one worker shows them one after the other
		assertTrue(await(() -> !GLLiveActivity.messageQueue.running));
		GLLiveActivity.messageQueue.addMessage(activity, GLLiveActivity.layout, "one", true, null, null);
		GLLiveActivity.messageQueue.addMessage(activity, GLLiveActivity.layout, "two", true, null, null);
		assertTrue(await(() -> text(GLLiveActivity.layout, "one") != null));
		long first = System.currentTimeMillis();
		assertTrue(await(() -> text(GLLiveActivity.layout, "two") != null));
		// Allows 3.5 s for the four-second spacing, since await polls in 50 ms steps and the clock
		// is read after the first message appears.
		assertTrue(System.currentTimeMillis() - first >= 3500);

		page().showPopupMessage("first", false);
		assertTrue(await(() -> text(GLLiveActivity.layout, "first") != null));
		long shown = System.currentTimeMillis();
		// The second message comes from the static call, not the page interface, and must replace
		// the first on screen rather than stack below it.
		GLLiveActivity.showPopupMessage(activity, GLLiveActivity.layout, "second", false, null, null);
		assertTrue(await(() -> text(GLLiveActivity.layout, "second") != null));
		assertTrue(System.currentTimeMillis() - shown >= 3500);
		assertNull(text(GLLiveActivity.layout, "first"));

		// The saved credentials are written encrypted with Encrypter.crypt, as the activity stores
		// them, so that popupWelcomeUser can read the name back for its greeting.
		activity.getSharedPreferences(GLLiveActivity.prefsFileName, 0).edit().putString("username", Encrypter.crypt("player"))
				.putString("password", Encrypter.crypt("secret")).commit();
		GLLiveActivity.popupWelcomeUser(activity, GLLiveActivity.layout);
		assertTrue(await(() -> text(GLLiveActivity.layout, "Welcome back, player!") != null));
	}

	private GLLiveActivity$NotifyTrophyInterface listener() {
		// Each callback records one line, so tests compare results as plain strings such as "1
		// ok".
		return new GLLiveActivity$NotifyTrophyInterface() {
			public void onTrophyNotifyFailed(int trophy, String reason) {
				trophyResults.add(trophy + " " + reason);
			}

			public void onTrophyNotifySuccess(int trophy) {
				trophyResults.add(trophy + " ok");
			}
		};
	}

	@Test
	public void unlockedTrophyShowsItsPopupAndTellsTheListener() throws Exception {
		GLLiveActivity activity = open();
		GLLiveActivity.popupTrophy(activity, GLLiveActivity.layout, 1, listener());
		assertTrue(await(() -> trophyResults.size() == 1));
		assertEquals("1 ok", trophyResults.get(0));
		// An unlocked trophy's images go into the cache under trophy-specific names, apart from
		// GLIcon.png and GLHeader.png.
		assertTrue(GLLiveActivity.existsInCache("GLTrophyIcon.png") && GLLiveActivity.existsInCache("GLTrophyHeader.png"));
		assertTrue(await(() -> text(GLLiveActivity.layout, "First victory!") != null));
	}

	@Test
	public void trophyFailuresReportTheirCause() throws Exception {
		GLLiveActivity activity = open();
		String unlock = GLLiveActivity.unlockUrlTemplate;
		Object[][] cases = { { 2, unlock, "2 Error: response \"0\" or null" },
				{ 1, unlock.replace(server.url(), "http://127.0.0.1:1"), "1 Error: response \"0\" or null" },
				{ 3, unlock, "3 Error parsing response: header, icon or message missing" },
				{ 1, server.url() + "/scripts/unlock.php", "1 Error: Unexpected exception occured( " } };
		for (Object[] c : cases) {
			trophyResults.clear();
			GLLiveActivity.unlockUrlTemplate = (String) c[1];
			GLLiveActivity.popupTrophy(activity, GLLiveActivity.layout, (Integer) c[0], listener());
			assertTrue(await(() -> trophyResults.size() == 1));
			assertTrue(trophyResults.get(0), trophyResults.get(0).startsWith((String) c[2]));
		}
	}

	@Test
	public void backAsksBeforeClosingAndYesClearsCookies() {
		GLLiveActivity activity = open();
		CookieManager.getInstance().setCookie(GLLiveActivity.liveServer, "session=1");
		// The back key is handled on key up, not key down.
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = latestDialog();
		assertEquals(activity.getString(R.string.GLIVE_EMBED_B2G_CONFIRM_EN), shadowOf(dialog).getMessage());
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		// "No" only closes the dialog; the activity keeps running.
		assertFalse(dialog.isShowing() || activity.isFinishing());

		activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		// "Yes" finishes, clears every cookie (the session cookie set above included) and returns
		// to Game.
		assertFalse(CookieManager.getInstance().hasCookies());
		assertEquals(Game.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pageLinksLaunchAGameElseOfferItAndOpenUrlsAndVideos() {
		GLLiveActivity activity = open();
		// launch:package:id with this app's package is handled in the app (true) and starts Game.
		assertTrue(client().shouldOverrideUrlLoading(GLLiveActivity.webView, "launch:" + activity.getPackageName() + ":7"));
		assertEquals(Game.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// For a package that is not installed the activity offers to install it; accepting makes
		// the page run jumpToGame with the id from the link, 77.
		client().shouldOverrideUrlLoading(GLLiveActivity.webView, "launch:com.example.missing:77");
		AlertDialog dialog = latestDialog();
		assertEquals(activity.getString(R.string.GLIVE_EMBED_INSTALL_GAME_EN), shadowOf(dialog).getMessage());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("javascript:jumpToGame(77)", lastUrl());

		// browser: is stripped and the rest is opened by an intent. vnd.youtube:abc is rewritten
		// to the watch URL.
		client().shouldOverrideUrlLoading(GLLiveActivity.webView, "browser:https://example.org/news");
		assertEquals("https://example.org/news", shadowOf(activity).getNextStartedActivity().getDataString());
		client().shouldOverrideUrlLoading(GLLiveActivity.webView, "vnd.youtube:abc");
		assertEquals("http://www.youtube.com/watch?v=abc", shadowOf(activity).getNextStartedActivity().getDataString());
		// Links on the live server return false, so the WebView loads them itself.
		assertFalse(client().shouldOverrideUrlLoading(GLLiveActivity.webView, GLLiveActivity.liveServer + "/glive3d/"));
	}

	@Test
	public void orientationChangeAndRestartReloadWithoutPopups() {
		ActivityController<GLLiveActivity> controller = start();
		GLLiveActivity activity = controller.get();
		// Set to 2 so that both a portrait and a landscape change count as a change of
		// orientation.
		activity.lastOrientation = 2;
		Configuration config = new Configuration(activity.getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_PORTRAIT;
		activity.onConfigurationChanged(config);
		assertTrue(GLLiveActivity.currentUrl.endsWith("&popup=no&type=GOOGLEMP"));
		// Blanking currentUrl before each step proves the next reload built a new URL, with
		// popup=no so no popups show again.
		GLLiveActivity.currentUrl = "";
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		activity.onConfigurationChanged(config);
		assertTrue(GLLiveActivity.currentUrl.endsWith("&popup=no&type=GOOGLEMP"));

		GLLiveActivity.currentUrl = "";
		// A stop and restart reloads the same way, and the WebView is handed that URL.
		controller.pause().stop().restart();
		assertTrue(GLLiveActivity.currentUrl.endsWith("&popup=no&type=GOOGLEMP"));
		assertEquals(GLLiveActivity.currentUrl, lastUrl());
	}

	@Test
	public void backInTheLayoutHidesTheFieldKeyboardFirst() {
		GLLiveActivity activity = open();
		page().ShowKeyboard("", "login_username", "");
		shadowOf(Looper.getMainLooper()).idle();
		// While the field keyboard is shown, the layout must consume back before the IME (true)
		// and only hide the keyboard, leaving the activity open.
		assertTrue(GLLiveActivity.layout.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.softKeyboard.keyboardVisible);
		assertNull(activity.softKeyboard.container.getParent());
		assertFalse(activity.isFinishing());
	}
}
