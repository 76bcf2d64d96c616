/*
 * Runs the HTML5 hub page: onCreate chooses a language, reads the launch extras (trophies, game
 * id, goto page, credentials) and calls loadUrl, which fills the URL template and posts
 * WebViewSetupTask to the UI thread. Most state is static, including instance, layout, webView,
 * the credentials and currentUrl, so helper classes and JavaScript callbacks reach it without a
 * reference, and instance must point at a live activity before they run. Rotation and a restart
 * after onStop rebuild the page with &popup=no. Static helpers also cover saved credentials in
 * SharedPreferences, bitmaps in the cache dir, HTTP GETs and popup threads.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.solsatra.android.ANMP.GloftAMHM.GLUtils.Device;
import com.solsatra.android.ANMP.GloftAMHM.GLUtils.Encrypter;
import com.solsatra.android.ANMP.GloftAMHM.GLUtils.SUtils;
import com.solsatra.android.ANMP.GloftAMHM.Game;
import com.solsatra.android.ANMP.GloftAMHM.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;

public class GLLiveActivity extends Activity
{
	/**
	 * Both sizes are read raw from the display in onCreate; onConfigurationChanged swaps them so
	 * width is the longer side, and loadUrl sends them as WIDTH and HEIGHT.
	 */
	static int screenWidth;
	private static int screenHeight;

	private static final int STATE_IDLE = 0;
	private static final int STATE_SHOWN = 1;
	private static final int STATE_HIDDEN = 2;

	public static final String prefsFileName = "GLPrefsFile";

	/**
	 * Reached by helper classes through static access; onStop may destroy webView and set it to
	 * null, and onDestroy empties layout and destroys webView.
	 */
	static KeyInterceptLayout layout;
	static WebView webView;
	static GLLiveActivity instance;
	static Bitmap iconBitmap = null;
	static Bitmap headerBitmap = null;

	/**
	 * Pixel height; onCreate replaces it with 60 dp scaled by density, e.g. 60 × 2.0 = 120 px on a
	 * density-2 screen.
	 */
	static int headerHeight = 70;

	// true until the trophy icon and header have been fetched once in this run
	static boolean forceRefresh = true;

	// The GLive server; the system property glive.server points the app at another (stubs/glive has a stand-in)
	static final String liveServer = System.getProperty("glive.server", "https://liveapp.example");

	/**
	 * Capitalised placeholders are filled by String.replace in loadUrl, in the order written
	 * there; each call replaces every occurrence.
	 */
	private static String liveUrlTemplate = liveServer + "/glive3d/?udid=UDID&lg=LANG&d=DEVICE_ANDROID&f=FIRMWARE_ANDROID&apptype=_html5&GGI=GGI_GAME&game_ver=GAMEVERSION&height=HEIGHT&width=WIDTH&leftframe=yes";
	/**
	 * Rebuilt from the template on every loadUrl call, so nothing carries over from one load to
	 * the next.
	 */
	static String currentUrl = "";
	static String settingsUrlTemplate = liveServer + "/scripts/settings.php?udid=UDID&lg=LANG&d=DEVICE_ANDROID&f=FIRMWARE_ANDROID&version=1.0.1";
	/**
	 * Uses the same placeholders as liveUrlTemplate plus _USER_ and _PASS_ for credentials.
	 */
	static String loginUrlTemplate = liveServer + "/scripts/ckecklogin.php?identifier=UDID&lg=LANG&version=1.0.1&username=_USER_&password=_PASS_&GGI=GGI_GAME";
	static String unlockUrlTemplate = liveServer + "/scripts/unlock.php?trophy=NUMTROPHY&identifier=UDID&lg=LANG&d=DEVICE_ANDROID&f=FIRMWARE_ANDROID&GGI=GGI_GAME&igp_code=GLIA&game_ver=GAMEVERSION&username=_USER_&password=_PASS_";

	/**
	 * Never set to true in this class, so onCreate takes the language from the device locale, not
	 * the "language" extra.
	 */
	private static boolean languageFromIntent = false;
	/**
	 * Index into languageCodes and into every *Texts array, which all list the same eleven
	 * languages in the same order, so it must stay within 0..10. Being static, it keeps its value
	 * between launches.
	 */
	static int languageIndex = 0;
	static String gameId = "";
	static String gameVersion = "1.2.2";

	static String userName = "";
	static String password = "";
	static boolean autoLogin = false;
	static String userId = "";
	/**
	 * Trophy string from the launch intent, URL-encoded into every page URL; empty when the extra
	 * is missing.
	 */
	private static String trophies = "";

	private static boolean created = false;
	/**
	 * Read from the "resetpassword" extra in onCreate; while true, every loadUrl, including
	 * rotation reloads, appends &resetpassword=yes.
	 */
	private static boolean resetPassword = false;

	/**
	 * onCreate and onResume set running and clear finishing; confirmExit(false) clears running and
	 * sets finishing; onDestroy clears running.
	 */
	public static boolean running = false;
	public static boolean finishing = false;

	/**
	 * One queue for the whole process, so popups added from any caller are shown in order and
	 * spaced apart.
	 */
	static GLLiveActivity$cMessageQueueThread messageQueue = new GLLiveActivity$cMessageQueueThread();
	static boolean queueEnabled = true;

	private static boolean quickLogin = false;

	/**
	 * Positions fix languageIndex: 0 EN, 4 SP, 5 JP, 6 KR, 7 CN, 8 BR, 10 ZT; onCreate hard-codes
	 * indexes 4 to 8, so reordering this array breaks it.
	 */
	static String[] languageCodes = {
			"EN", "FR", "DE", "IT", "SP",
			"JP", "KR", "CN", "BR", "RU",
			"ZT" };

	static int[] loadingTexts = {
			R.string.GLIVE_EMBED_LOADING_EN, R.string.GLIVE_EMBED_LOADING_FR, R.string.GLIVE_EMBED_LOADING_DE,
			R.string.GLIVE_EMBED_LOADING_IT, R.string.GLIVE_EMBED_LOADING_SP, R.string.GLIVE_EMBED_LOADING_JP,
			R.string.GLIVE_EMBED_LOADING_KR, R.string.GLIVE_EMBED_LOADING_CN, R.string.GLIVE_EMBED_LOADING_BR,
			R.string.GLIVE_EMBED_LOADING_RU, R.string.GLIVE_EMBED_LOADING_ZT };

	static int[] netErrorTexts = {
			R.string.GLIVE_EMBED_NET_ERROR_EN, R.string.GLIVE_EMBED_NET_ERROR_FR, R.string.GLIVE_EMBED_NET_ERROR_DE,
			R.string.GLIVE_EMBED_NET_ERROR_IT, R.string.GLIVE_EMBED_NET_ERROR_SP, R.string.GLIVE_EMBED_NET_ERROR_JP,
			R.string.GLIVE_EMBED_NET_ERROR_KR, R.string.GLIVE_EMBED_NET_ERROR_CN, R.string.GLIVE_EMBED_NET_ERROR_BR,
			R.string.GLIVE_EMBED_NET_ERROR_RU, R.string.GLIVE_EMBED_NET_ERROR_ZT };

	static int[] yesTexts = {
			R.string.GLIVE_EMBED_YES_EN, R.string.GLIVE_EMBED_YES_FR, R.string.GLIVE_EMBED_YES_DE,
			R.string.GLIVE_EMBED_YES_IT, R.string.GLIVE_EMBED_YES_SP, R.string.GLIVE_EMBED_YES_JP,
			R.string.GLIVE_EMBED_YES_KR, R.string.GLIVE_EMBED_YES_CN, R.string.GLIVE_EMBED_YES_BR,
			R.string.GLIVE_EMBED_YES_RU, R.string.GLIVE_EMBED_YES_ZT };

	static int[] noTexts = {
			R.string.GLIVE_EMBED_NO_EN, R.string.GLIVE_EMBED_NO_FR, R.string.GLIVE_EMBED_NO_DE,
			R.string.GLIVE_EMBED_NO_IT, R.string.GLIVE_EMBED_NO_SP, R.string.GLIVE_EMBED_NO_JP,
			R.string.GLIVE_EMBED_NO_KR, R.string.GLIVE_EMBED_NO_CN, R.string.GLIVE_EMBED_NO_BR,
			R.string.GLIVE_EMBED_NO_RU, R.string.GLIVE_EMBED_NO_ZT };

	private static int[] buyOkTexts = {
			R.string.GLIVE_EMBED_BUY_OK_EN, R.string.GLIVE_EMBED_BUY_OK_FR, R.string.GLIVE_EMBED_BUY_OK_DE,
			R.string.GLIVE_EMBED_BUY_OK_IT, R.string.GLIVE_EMBED_BUY_OK_SP, R.string.GLIVE_EMBED_BUY_OK_JP,
			R.string.GLIVE_EMBED_BUY_OK_KR, R.string.GLIVE_EMBED_BUY_OK_CN, R.string.GLIVE_EMBED_BUY_OK_BR,
			R.string.GLIVE_EMBED_BUY_OK_RU, R.string.GLIVE_EMBED_BUY_OK_ZT };

	private static int[] buyFailTexts = {
			R.string.GLIVE_EMBED_BUY_FAIL_EN, R.string.GLIVE_EMBED_BUY_FAIL_FR, R.string.GLIVE_EMBED_BUY_FAIL_DE,
			R.string.GLIVE_EMBED_BUY_FAIL_IT, R.string.GLIVE_EMBED_BUY_FAIL_SP, R.string.GLIVE_EMBED_BUY_FAIL_JP,
			R.string.GLIVE_EMBED_BUY_FAIL_KR, R.string.GLIVE_EMBED_BUY_FAIL_CN, R.string.GLIVE_EMBED_BUY_FAIL_BR,
			R.string.GLIVE_EMBED_BUY_FAIL_RU, R.string.GLIVE_EMBED_BUY_FAIL_ZT };

	private static int[] okTexts = {
			R.string.GLIVE_EMBED_OK_EN, R.string.GLIVE_EMBED_OK_FR, R.string.GLIVE_EMBED_OK_DE,
			R.string.GLIVE_EMBED_OK_IT, R.string.GLIVE_EMBED_OK_SP, R.string.GLIVE_EMBED_OK_JP,
			R.string.GLIVE_EMBED_OK_KR, R.string.GLIVE_EMBED_OK_CN, R.string.GLIVE_EMBED_OK_BR,
			R.string.GLIVE_EMBED_OK_RU, R.string.GLIVE_EMBED_OK_ZT };

	private static int[] exitConfirmTexts = {
			R.string.GLIVE_EMBED_EXIT_CONFIRM_EN, R.string.GLIVE_EMBED_EXIT_CONFIRM_FR, R.string.GLIVE_EMBED_EXIT_CONFIRM_DE,
			R.string.GLIVE_EMBED_EXIT_CONFIRM_IT, R.string.GLIVE_EMBED_EXIT_CONFIRM_SP, R.string.GLIVE_EMBED_EXIT_CONFIRM_JP,
			R.string.GLIVE_EMBED_EXIT_CONFIRM_KR, R.string.GLIVE_EMBED_EXIT_CONFIRM_CN, R.string.GLIVE_EMBED_EXIT_CONFIRM_BR,
			R.string.GLIVE_EMBED_EXIT_CONFIRM_RU, R.string.GLIVE_EMBED_EXIT_CONFIRM_ZT };

	private static int[] b2gConfirmTexts = {
			R.string.GLIVE_EMBED_B2G_CONFIRM_EN, R.string.GLIVE_EMBED_B2G_CONFIRM_FR, R.string.GLIVE_EMBED_B2G_CONFIRM_DE,
			R.string.GLIVE_EMBED_B2G_CONFIRM_IT, R.string.GLIVE_EMBED_B2G_CONFIRM_SP, R.string.GLIVE_EMBED_B2G_CONFIRM_JP,
			R.string.GLIVE_EMBED_B2G_CONFIRM_KR, R.string.GLIVE_EMBED_B2G_CONFIRM_CN, R.string.GLIVE_EMBED_B2G_CONFIRM_BR,
			R.string.GLIVE_EMBED_B2G_CONFIRM_RU, R.string.GLIVE_EMBED_B2G_CONFIRM_ZT };

	static int[] installGameTexts = {
			R.string.GLIVE_EMBED_INSTALL_GAME_EN, R.string.GLIVE_EMBED_INSTALL_GAME_FR, R.string.GLIVE_EMBED_INSTALL_GAME_DE,
			R.string.GLIVE_EMBED_INSTALL_GAME_IT, R.string.GLIVE_EMBED_INSTALL_GAME_SP, R.string.GLIVE_EMBED_INSTALL_GAME_JP,
			R.string.GLIVE_EMBED_INSTALL_GAME_KR, R.string.GLIVE_EMBED_INSTALL_GAME_CN, R.string.GLIVE_EMBED_INSTALL_GAME_BR,
			R.string.GLIVE_EMBED_INSTALL_GAME_RU, R.string.GLIVE_EMBED_INSTALL_GAME_ZT };

	private static int[] processingTexts = {
			R.string.GLIVE_EMBED_PROCESSING_EN, R.string.GLIVE_EMBED_PROCESSING_FR, R.string.GLIVE_EMBED_PROCESSING_DE,
			R.string.GLIVE_EMBED_PROCESSING_IT, R.string.GLIVE_EMBED_PROCESSING_SP, R.string.GLIVE_EMBED_PROCESSING_JP,
			R.string.GLIVE_EMBED_PROCESSING_KR, R.string.GLIVE_EMBED_PROCESSING_CN, R.string.GLIVE_EMBED_PROCESSING_BR,
			R.string.GLIVE_EMBED_PROCESSING_RU, R.string.GLIVE_EMBED_PROCESSING_ZT };

	static int[] retryTexts = {
			R.string.GLIVE_EMBED_RETRY_EN, R.string.GLIVE_EMBED_RETRY_FR, R.string.GLIVE_EMBED_RETRY_DE,
			R.string.GLIVE_EMBED_RETRY_IT, R.string.GLIVE_EMBED_RETRY_SP, R.string.GLIVE_EMBED_RETRY_JP,
			R.string.GLIVE_EMBED_RETRY_KR, R.string.GLIVE_EMBED_RETRY_CN, R.string.GLIVE_EMBED_RETRY_BR,
			R.string.GLIVE_EMBED_RETRY_RU, R.string.GLIVE_EMBED_RETRY_ZT };

	static int[] exitTexts = {
			R.string.GLIVE_EMBED_EXIT_EN, R.string.GLIVE_EMBED_EXIT_FR, R.string.GLIVE_EMBED_EXIT_DE,
			R.string.GLIVE_EMBED_EXIT_IT, R.string.GLIVE_EMBED_EXIT_SP, R.string.GLIVE_EMBED_EXIT_JP,
			R.string.GLIVE_EMBED_EXIT_KR, R.string.GLIVE_EMBED_EXIT_CN, R.string.GLIVE_EMBED_EXIT_BR,
			R.string.GLIVE_EMBED_EXIT_RU, R.string.GLIVE_EMBED_EXIT_ZT };

	static int[] doneTexts = {
			R.string.GLIVE_EMBED_DONE_EN, R.string.GLIVE_EMBED_DONE_FR, R.string.GLIVE_EMBED_DONE_DE,
			R.string.GLIVE_EMBED_DONE_IT, R.string.GLIVE_EMBED_DONE_SP, R.string.GLIVE_EMBED_DONE_JP,
			R.string.GLIVE_EMBED_DONE_KR, R.string.GLIVE_EMBED_DONE_CN, R.string.GLIVE_EMBED_DONE_BR,
			R.string.GLIVE_EMBED_DONE_RU, R.string.GLIVE_EMBED_DONE_ZT };

	private Display display;
	GLLiveActivity$SoftKeyboard softKeyboard;
	PopupDialogHelper popupHelper;

	/**
	 * Compared with getPackageName() in confirmExit to pick which confirmation text the exit
	 * dialog shows.
	 */
	private String liveAppPackage = "com.solsatra.android.GLiveHTML";
	/**
	 * launchPackage offers the install dialog only when this is non-empty.
	 */
	String gamePackage = "";
	String gameTitle = "";

	boolean pendingReload = false;

	/**
	 * Set by onStop only while the screen is on; onStart then reloads the page and clears it, and
	 * onConfigurationChanged skips its reloads while it is set.
	 */
	private boolean wasStopped = false;
	boolean orientationLocked = false;
	boolean hasCredentials = false;

	/**
	 * Only read in this class; together with currentOrientation it decides whether a configuration
	 * change reloads the page.
	 */
	int lastOrientation = 0;
	/**
	 * Holds 0 (ORIENTATION_UNDEFINED) after a landscape change and ORIENTATION_PORTRAIT after a
	 * portrait one, never ORIENTATION_LANDSCAPE; the checks in onConfigurationChanged depend on
	 * that.
	 */
	private int currentOrientation = 0;

	public GLLiveActivity()
	{
		// Registered in the constructor, before onCreate, because the static preference and cache
		// helpers get their Context from SUtils.
		SUtils.setContext(this);
	}

	final void startLoading()
	{
		// OrientationTask runs on a new background thread, not the UI thread.
		Thread loadingThread = new Thread(new OrientationTask(this));
		loadingThread.start();
	}

	private void loadPage(String popupOption)
	{
		this.loadUrl(popupOption, null, null);
	}

	private void loadPageWithLogin(String user, String pass)
	{
		this.loadUrl("", user, pass);
	}

	/**
	 * Credentials count only if both user and pass are non-null: a null one blanks both and clears
	 * hasCredentials. Two non-null strings set hasCredentials even when empty, but empty ones are
	 * left out of the URL.
	 */
	final void loadUrl(String popupOption, String user, String pass)
	{
		hasCredentials = false;

		if (user != null && pass != null)
		{
			hasCredentials = true;
		}
		else
		{
			user = "";
			pass = "";
		}

		currentUrl = liveUrlTemplate.replace("UDID", Device.getDeviceId());
		currentUrl = currentUrl.replace("LANG", languageCodes[languageIndex]);
		currentUrl = currentUrl.replace("DEVICE_ANDROID", "SAMSUNG" + "_" + "GT-I9500");
		currentUrl = currentUrl.replace("FIRMWARE_ANDROID", Build.VERSION.RELEASE);
		currentUrl = currentUrl.replace("GGI_GAME", gameId);
		currentUrl = currentUrl.replace("GAMEVERSION", gameVersion);
		// E.g. after a rotation to 1280x720 the URL gets height=720 and width=1280.
		currentUrl = currentUrl.replace("WIDTH", String.valueOf(screenWidth));
		currentUrl = currentUrl.replace("HEIGHT", String.valueOf(screenHeight));

		if (!user.equals("") && !pass.equals(""))
		{
			currentUrl += "&username=" + Device.ValidateStringforURL(user);
			currentUrl += "&password=" + Device.ValidateStringforURL(pass);
		}

		// If encoding fails the parameter is still sent, as an empty &trophies=.
		String encodedTrophies = "";
		try
		{
			encodedTrophies = URLEncoder.encode(trophies, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
		}
		currentUrl += "&trophies=" + encodedTrophies;

		// popupOption is appended as is, so it must begin with its own &, e.g. "&popup=no"; an
		// empty string adds nothing.
		if (popupOption != null)
		{
			currentUrl += popupOption;
		}
		currentUrl += "&type=GOOGLEMP";
		SharedPreferences sharedPrefs = getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
		// setMPLogout stores "yes" here and this class never clears it, so every later load
		// carries &ismplogout=yes.
		String mplogout = sharedPrefs.getString("mplogout", "");
		if (mplogout.equals("yes"))
		{
			currentUrl += "&ismplogout=yes";
		}
		// Removes every space from the URL built so far; &resetpassword=yes is appended after this
		// step.
		currentUrl = currentUrl.replaceAll(" ", "");

		if (resetPassword)
		{
			currentUrl += "&resetpassword=yes";
		}

		// Posted through the static instance, which onCreate sets just before its first loadUrl
		// call.
		instance.runOnUiThread(new WebViewSetupTask(this));
	}

	/**
	 * Shows the yes/no exit dialog when promptOnly is true; otherwise performs the exit itself.
	 */
	private void confirmExit(boolean promptOnly)
	{

		if (promptOnly)
		{
			ConfirmDialogClickListener clickListener = new ConfirmDialogClickListener(this);

			try
			{
				// Any exception while building or showing the dialog is ignored, and the activity
				// stays open.
				AlertDialog dialog = new AlertDialog.Builder(this).setNegativeButton(getString(noTexts[languageIndex]), clickListener).setPositiveButton(getString(yesTexts[languageIndex]), clickListener).setTitle("Example LIVE!")
						.setMessage(getPackageName().equals(liveAppPackage) ? getString(exitConfirmTexts[languageIndex]) : getString(b2gConfirmTexts[languageIndex])).setOnCancelListener(new DialogCancelListener(this))
						.setOnKeyListener(new MenuKeyListener(this)).create();

				// Touches outside the dialog cannot dismiss it.
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
			catch (Exception e)
			{
			}
		}
		else
		{
			// Every real exit clears all WebView cookies, whichever path requested it.
			CookieManager.getInstance().removeAllCookie();

			try
			{
				PackageManager manager = getPackageManager();
				ActivityInfo info = manager.getActivityInfo(new ComponentName("com.solsatra.android.ANMP.GloftAMHM", "com.solsatra.android.ANMP.GloftAMHM.Game"), 0);
				// Game is started again only when its manifest entry is singleInstance; if the
				// component is not found, the exit continues without it.
				if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE)
				{
					Intent homeIntent = new Intent(this, Game.class);
					startActivity(homeIntent);
				}
			}
			catch (PackageManager.NameNotFoundException e)
			{
			}
			// finish() only requests the close; running and finishing change right away for code
			// that polls them.
			finish();
			running = false;
			finishing = true;
		}
	}

	// Entry points for the helper classes of this activity
	static void confirmExitOf(GLLiveActivity activity, boolean promptOnly)
	{
		activity.confirmExit(promptOnly);
	}

	static void openVideoFrom(GLLiveActivity activity, String url)
	{
		activity.openVideo(url);
	}

	static void launchPackageFrom(GLLiveActivity activity, String launchPackage)
	{
		activity.launchPackage(launchPackage);
	}

	static void openUrlFrom(GLLiveActivity activity, String url)
	{
		activity.openUrl(url);
	}

	/**
	 * Same as reloadPage: no popup option and no credentials, so hasCredentials becomes false.
	 */
	static void reloadPageOf(GLLiveActivity activity)
	{
		activity.loadUrl("", null, null);
	}

	private void reloadPage()
	{
		loadUrl("", null, null);
	}

	/**
	 * getLaunchIntentForPackage returns null for a package without a launcher entry, so
	 * addCategory throws and the catch offers the install dialog, but only when gamePackage is
	 * set.
	 */
	private void launchPackage(String launchPackage)
	{
		try
		{
			PackageManager pm = getPackageManager();
			Intent appStartIntent = pm.getLaunchIntentForPackage(launchPackage);
			appStartIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			startActivity(appStartIntent);
		}
		catch (Exception e)
		{
			if (!gamePackage.equals(""))
			{
				JumpDialogClickListener clickListener = new JumpDialogClickListener(this);

				new AlertDialog.Builder(this).setNegativeButton(getString(noTexts[languageIndex]), clickListener).setPositiveButton(getString(yesTexts[languageIndex]), clickListener).setTitle("Example LIVE!")
						.setMessage(getString(installGameTexts[languageIndex])).setOnKeyListener(new MenuKeyListener(this)).show();
			}
		}
	}

	private void openUrl(String url)
	{
		// Null or empty URLs are ignored, and a URL no app can open is dropped without a message.
		if ((url != null) && (url.length() > 0))
		{
			try
			{
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(intent);
			}
			catch (Exception e)
			{

			}
		}
	}

	private void openVideo(String url)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		List<?> apps = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (apps.size() == 0)
		{
			String videoName = url.replace("vnd.youtube:", "");
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoName));
		}
		startActivity(intent);
	}

	/**
	 * Checks the same cache dir that saveToCache writes and readFromCache reads.
	 */
	static boolean existsInCache(String fileName)
	{
		Context context = SUtils.getContext();
		File cacheDir = context.getCacheDir();
		File file = new File(cacheDir, fileName);
		return file.exists();
	}

	/**
	 * Decodes inside the try, before finally disconnects, so the stream is read in full first; a
	 * bad URL, an I/O error or undecodable data all give null.
	 */
	static Bitmap fetchImage(String url)
	{
		HttpURLConnection urlConnection = null;
		try
		{
			URL imageUrl = new URL(url);
			urlConnection = (HttpURLConnection) imageUrl.openConnection();
			urlConnection.setDoInput(true);
			urlConnection.connect();
			InputStream is = urlConnection.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			return bitmap;
		}
		catch (MalformedURLException e)
		{
		}
		catch (IOException e)
		{
		}
		finally
		{
			if (urlConnection != null)
			{
				urlConnection.disconnect();
			}
		}
		return null;
	}

	public static Activity getActivityContext()
	{
		return instance;
	}

	private static String getBillingQuery(String gameName)
	{
		TelephonyManager tm = (TelephonyManager) instance.getSystemService("phone");
		String phoneNumber = tm.getLine1Number();
		if (phoneNumber == null)
		{
			phoneNumber = "00";
		}

		Locale.getDefault();

		int gameVersion = 0;
		try
		{
			gameVersion = instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionCode;
		}
		catch (PackageManager.NameNotFoundException localNameNotFoundException)
		{
		}
		return "game=" + Device.ValidateStringforURL(gameName) + "&" + "network_country_ISO" + "=" + Device.ValidateStringforURL(tm.getNetworkCountryIso()) +
				"&" + "network_operator" + "=" + Device.ValidateStringforURL(tm.getNetworkOperator()) +
				"&" + "network_operator_name" + "=" + Device.ValidateStringforURL(tm.getSimOperatorName()) +
				"&" + "sim_country_iso" + "=" + Device.ValidateStringforURL(tm.getSimCountryIso()) +
				"&" + "sim_operator" + "=" + Device.ValidateStringforURL(tm.getSimOperator()) +
				"&" + "sim_operator_name" + "=" + Device.ValidateStringforURL(tm.getSimOperatorName()) +
				"&" + "line_number" + "=" + Device.ValidateStringforURL(phoneNumber) +
				"&" + "is_network_roaming" + "=" + tm.isNetworkRoaming() +
				"&" + "android_build_device" + "=" + Device.ValidateStringforURL("ja3g") +
				"&" + "android_build_model" + "=" + Device.ValidateStringforURL("GT-I9500") +
				"&" + "supportswap" + "=1&" + "supports_sms" + "=1&" + "supportspaypal" + "=1&" + "d" + "=" + Device.ValidateStringforURL(SUtils.GetSerialKey()) +
				"&" + "game_version" + "=" + String.valueOf(gameVersion) +
				"&" + "lang" + "=" + languageCodes[languageIndex].toLowerCase();
	}

	/**
	 * Returns the body with every line ending in \n, e.g. "a\r\nb" gives "a\nb\n", or null on any
	 * failure; the client's connection manager is shut down in every case.
	 */
	static String getHttpResponse(String link)
	{
		String result = null;
		BufferedReader rd = null;
		HttpClient client = new DefaultHttpClient();
		try
		{
			// Any link containing "https" anywhere, not just as its scheme, registers the TLS
			// scheme on port 443.
			if (link.contains("https"))
			{
				SSLContext ctx = SSLContext.getInstance("TLS");
				// default trust managers: server certificates are verified
				ctx.init(null, null, null);

				SSLSocketFactory ssf = new TlsSocketFactory(ctx);
				ssf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
				Scheme httpsScheme = new Scheme("https", ssf, 443);
				client.getConnectionManager().getSchemeRegistry().register(httpsScheme);
			}

			HttpGet request = new HttpGet(link);
			HttpResponse response = client.execute(request);
			rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

			StringBuffer sb = new StringBuffer("");
			for (String line = ""; (line = rd.readLine()) != null;)
			{
				sb.append(line + "\n");
			}

			rd.close();
			result = sb.toString();
		}
		catch (Exception e)
		{

		}
		finally
		{
			try
			{
				if (rd != null)
				{
					rd.close();
				}
			}
			catch (Exception e)
			{
			}
			client.getConnectionManager().shutdown();
		}

		return result;
	}

	/**
	 * Reads the encrypted "password" preference through the SUtils context; a missing entry or any
	 * failure yields "", and every space is stripped from the decrypted text.
	 */
	public static String getPassword()
	{
		String password = "";
		try
		{
			Context context = SUtils.getContext();
			SharedPreferences sharedPrefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
			String passwordEncrypted = sharedPrefs.getString("password", null);
			if (passwordEncrypted != null)
			{
				password = Encrypter.decrypt(passwordEncrypted);
				password = password.replaceAll(" ", "");
			}
		}
		catch (Exception e)
		{

		}
		return password;
	}

	/**
	 * Same lookup as getPassword() with a caller-supplied Context instead of the SUtils one.
	 */
	public static String getPassword(Context context)
	{
		String password = "";

		try
		{
			SharedPreferences sharedPrefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
			String passwordEncrypted = sharedPrefs.getString("password", null);
			if (passwordEncrypted != null)
			{
				password = Encrypter.decrypt(passwordEncrypted);
				password = password.replaceAll(" ", "");
			}
		}
		catch (Exception e)
		{

		}

		return password;
	}

	public static String getUserId_2()
	{
		return userId;
	}

	/**
	 * Username counterpart of getPassword(): a missing entry or failure gives "", and spaces are
	 * stripped.
	 */
	public static String getUsername()
	{
		String username = "";

		try
		{
			Context context = SUtils.getContext();
			SharedPreferences sharedPrefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
			String usernameEncrypted = sharedPrefs.getString("username", null);
			if (usernameEncrypted != null)
			{
				username = Encrypter.decrypt(usernameEncrypted);
				username = username.replaceAll(" ", "");
			}
		}
		catch (Exception e)
		{

		}
		return username;
	}

	public static String getUsername(Context context)
	{
		String username = "";

		try
		{
			SharedPreferences sharedPrefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
			String usernameEncrypted = sharedPrefs.getString("username", null);
			if (usernameEncrypted != null)
			{
				username = Encrypter.decrypt(usernameEncrypted);
				username = username.replaceAll(" ", "");
			}
		}
		catch (Exception e)
		{

		}

		return username;
	}

	/**
	 * Returns at once; TrophyNotifyTask does the work on a new thread and is handed the callback.
	 */
	public static void popupTrophy(Activity activity, RelativeLayout container, int trophyId, GLLiveActivity$NotifyTrophyInterface callback)
	{
		Thread popupMessageTask = new Thread(new TrophyNotifyTask(trophyId, activity, container, callback));
		popupMessageTask.start();
	}

	/**
	 * Same pattern as popupTrophy, with WelcomePopupTask on its own thread.
	 */
	public static void popupWelcomeUser(Activity activity, RelativeLayout container)
	{
		Thread popupMessageTask = new Thread(new WelcomePopupTask(activity, container));
		popupMessageTask.start();
	}

	/**
	 * Returns null when the file is missing or cannot be decoded; file names match those given to
	 * saveToCache, such as "GLIcon.png".
	 */
	static Bitmap readFromCache(String fileName)
	{
		Bitmap bitmap = null;
		try
		{
			Context context = SUtils.getContext();
			File cacheDir = context.getCacheDir();
			File file = new File(cacheDir, fileName);
			if (file.exists())
			{
				InputStream in = new FileInputStream(file);
				bitmap = BitmapFactory.decodeStream(in);
				in.close();
			}
		}
		catch (Exception e)
		{
		}

		return bitmap;
	}

	/**
	 * Overwrites any file of that name in the cache dir; PNG is lossless, so the quality value 100
	 * has no effect, and any exception, including a null bitmap, is swallowed.
	 */
	static void saveToCache(Bitmap bitmap, String fileName)
	{
		try
		{
			Context context = SUtils.getContext();
			File cacheDir = context.getCacheDir();
			File file = new File(cacheDir, fileName);
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Replaces the saved username and password with encrypted empty strings and sets mplogout to
	 * "yes", which loadUrl turns into &ismplogout=yes; commit writes synchronously.
	 */
	public static void setMPLogout()
	{
		Context context = SUtils.getContext();
		SharedPreferences sharedPrefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putString("username", Encrypter.crypt(""));
		editor.putString("password", Encrypter.crypt(""));
		editor.putString("mplogout", "yes");
		editor.commit();
	}

	/**
	 * Each call starts its own PopupTask thread with no ordering between calls; messageQueue is
	 * the path that shows popups one at a time.
	 */
	static void showPopupMessage(Activity activity, RelativeLayout container, String text, boolean isLogout, Bitmap iconBitmap, Bitmap headerBitmap)
	{
		Thread popupMessageTask = new Thread(new PopupTask(activity, iconBitmap, headerBitmap, isLogout, text, container));
		popupMessageTask.start();
	}

	@Override
	public boolean dispatchTrackballEvent(MotionEvent ev)
	{
		// Consumes every trackball event, so none reach the page.
		return true;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		// always keep width as the longer side
		if (screenWidth < screenHeight)
		{
			// Swap without a temporary: 720x1280 gives w = 2000, h = 2000 - 1280 = 720, w = 2000 -
			// 720 = 1280, so 1280x720.
			screenWidth += screenHeight;
			screenHeight = screenWidth - screenHeight;
			screenWidth = screenWidth - screenHeight;
		}

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			if (!wasStopped)
			{
				// Reloads only when the last recorded state was portrait and lastOrientation is
				// landscape or undefined; the keyboard panel is hidden and the WebView hidden and
				// resized to the new size first.
				if ((currentOrientation == Configuration.ORIENTATION_PORTRAIT) && ((lastOrientation == Configuration.ORIENTATION_LANDSCAPE) || (lastOrientation == Configuration.ORIENTATION_UNDEFINED)))
				{
					softKeyboard.hide();

					webView.setVisibility(View.INVISIBLE);
					RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
					webView.setLayoutParams(lp);

					loadUrl("&popup=no", null, null);
				}
			}
			// Landscape is recorded as 0, the value the portrait branch tests for.
			currentOrientation = 0;
		}
		else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			if (!wasStopped)
			{
				// Reloads when the last recorded state was landscape (0) and lastOrientation is
				// portrait or landscape.
				if ((currentOrientation == 0) && ((lastOrientation == Configuration.ORIENTATION_PORTRAIT) || (lastOrientation == Configuration.ORIENTATION_LANDSCAPE)))
				{
					softKeyboard.hide();

					RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
					webView.setLayoutParams(lp);
					webView.setVisibility(View.INVISIBLE);

					loadUrl("&popup=no", null, null);
				}
			}

			currentOrientation = Configuration.ORIENTATION_PORTRAIT;
		}

		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		String popupOption = null;

		// Without a Game.instance, Game is started and this activity finishes at once; instance,
		// layout and the other statics are left as they were.
		if (Game.instance == null)
		{
			Log.d("GLIVE", "*************||**** onCreate() ****** >>>>>>>>>>>>>>>> m_sInstance = null");

			super.onCreate(savedInstanceState);

			Intent intent = new Intent(this, Game.class);
			startActivity(intent);
			finish();
		}
		else
		{
			super.onCreate(savedInstanceState);

			running = true;
			finishing = false;

			Intent intent = getIntent();

			trophies = intent.getStringExtra("trophies");

			if (trophies == null)
			{
				trophies = "";
			}

			String language = null;
			if (languageFromIntent)
			{
				language = intent.getStringExtra("language");
			}
			else
			{
				// Device language uppercased, e.g. "fr" becomes "FR", then looked up in
				// languageCodes.
				language = Locale.getDefault().getLanguage().toUpperCase();
			}

			if (language != null)
			{
				// ES is renamed SP to match languageCodes[4]; a code missing from the table leaves
				// languageIndex at its previous value, 0 on the first launch.
				if (language.equals("ES"))
				{
					language = "SP";
				}

				for (int i = 0; i < languageCodes.length; i++)
				{
					if (language.equals(languageCodes[i]))
					{
						languageIndex = i;
						break;
					}
				}
			}

			// Codes that differ from the table are mapped by position: PT to 8 (BR), JA to 5, KO
			// to 6, CH or ZH to 7 (CN).
			if (language.equals("PT"))
			{
				languageIndex = 8;
			}

			if (language.equals("ES"))
			{
				languageIndex = 4;
			}
			else if (language.equals("JA"))
			{
				languageIndex = 5;
			}
			else if (language.equals("KO"))
			{
				languageIndex = 6;
			}

			if ((language.equals("CH")) || (language.equals("ZH")))
			{
				languageIndex = 7;
			}

			// Chinese outside China and Portuguese outside Brazil fall back to English
			if (((Locale.getDefault().getISO3Language().equalsIgnoreCase("zho")) && (!Locale.getDefault().getCountry().equalsIgnoreCase("cn"))) || ((Locale.getDefault().getISO3Language().equalsIgnoreCase("por")) && (!Locale.getDefault().getCountry().equalsIgnoreCase("br"))))
			{
				languageIndex = 0;
			}

			Log.i("GLiveHTML", "!!!!!!!! Example Live HTML5 language: " + languageCodes[languageIndex]);

			// Without a "gginame" extra the GGI parameter gets a fixed default string.
			gameId = intent.getStringExtra("gginame");
			if (gameId == null)
			{
				gameId = "YOUR_GGI_ID";
			}

			boolean createAccount = intent.getBooleanExtra("createaccount", false);

			resetPassword = intent.getBooleanExtra("resetpassword", false);
			Log.i("GLiveHTML", "!!!!!!!! Example Live HTML5 s_bIsResetPassword: " + resetPassword);

			String gotoPage = null;

			// goto_page is read only when createaccount is false: myfriends, mywall and mytrophies
			// become a &scrollto= option, createaccount switches to account creation, and any
			// other value, including resetpassword, has no effect.
			if (!createAccount)
			{
				gotoPage = intent.getStringExtra("goto_page");

				if ((gotoPage != null) && ((gotoPage.equals("myfriends")) || (gotoPage.equals("mywall")) || (gotoPage.equals("mytrophies"))))
				{
					popupOption = gotoPage;
				}
				else if (gotoPage != null)
				{
					if (gotoPage.equals("createaccount"))
					{
						createAccount = true;
					}
					else if (gotoPage.equals("resetpassword"))
					{
					}
				}
			}

			// Either extra may be null; loadUrl then loads without credentials.
			String username = intent.getStringExtra("username");
			String password = intent.getStringExtra("password");

			quickLogin = intent.getBooleanExtra("quicklogin", false);

			instance = this;

			// Read before the first loadUrl, which puts screenWidth and screenHeight into the URL;
			// this size is not reordered to width-first.
			display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			screenWidth = display.getWidth();
			screenHeight = display.getHeight();

			startLoading();

			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

			DisplayMetrics metrics = getResources().getDisplayMetrics();

			headerHeight = (int) (60.0F * metrics.density);

			layout = new KeyInterceptLayout(this, this);

			layout.setBackgroundResource(R.drawable.gl_background);

			popupHelper = new PopupDialogHelper(this);

			setContentView(layout);

			softKeyboard = new GLLiveActivity$SoftKeyboard(this, instance, layout);

			// Account creation takes priority over a goto page; both options are passed with their
			// leading &.
			if (createAccount)
			{
				loadUrl("&createaccount=yes", username, password);
			}
			else if (popupOption != null)
			{
				loadUrl("&scrollto=" + popupOption, username, password);
			}
			else
			{
				loadUrl("", username, password);
			}

			softKeyboard = new GLLiveActivity$SoftKeyboard(this, instance, layout);

			created = true;
		}
	}

	@Override
	public void onDestroy()
	{
		// running is cleared first; the static layout is emptied and webView destroyed, System.gc
		// being only a request to the runtime.
		running = false;

		if (layout != null)
		{
			layout.removeAllViews();
			layout.destroyDrawingCache();
		}

		if (webView != null)
		{
			webView.destroy();
			webView.destroyDrawingCache();

			System.gc();
		}

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Tracking the menu key down lets a long press reach onKeyLongPress; call and camera keys
		// are consumed.
		if (keyCode == KeyEvent.KEYCODE_MENU)
		{
			event.startTracking();
		}
		else
		{
			if (keyCode == KeyEvent.KEYCODE_CALL)
			{
				return true;
			}

			if (keyCode == KeyEvent.KEYCODE_CAMERA)
			{
				return true;
			}

			return super.onKeyDown(keyCode, event);
		}

		return true;
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_MENU)
		{
			return true;
		}
		// Camera long press returns false, so it counts as unhandled.
		if (keyCode == KeyEvent.KEYCODE_CAMERA)
		{
			return false;
		}

		return super.onKeyLongPress(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		// Back is handled on release by showing the exit prompt, not by finishing the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			confirmExit(true);
		}
		else
		{
			if (keyCode == KeyEvent.KEYCODE_CALL)
			{
				return true;
			}

			if (keyCode == KeyEvent.KEYCODE_CAMERA)
			{
				return true;
			}

			return super.onKeyUp(keyCode, event);
		}

		return true;
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onResume()
	{

		// Re-points the static instance at this activity on every resume, so tasks posted through
		// instance reach the visible one.
		running = true;
		finishing = false;

		super.onResume();
		instance = this;
	}

	@Override
	public void onStart()
	{
		super.onStart();

		// After a stop with the screen on, the page is rebuilt with &popup=no, since onStop may
		// have destroyed the WebView.
		if (wasStopped)
		{
			loadUrl("&popup=no", null, null);
		}

		wasStopped = false;
	}

	@Override
	public void onStop()
	{
		super.onStop();

		// Only a stop with the screen on sets wasStopped and hides the panel; with the screen off
		// the page and wasStopped are left alone.
		if (((PowerManager) getSystemService(Context.POWER_SERVICE)).isScreenOn())
		{
			wasStopped = true;
			softKeyboard.hide();

			// The WebView is destroyed only while a popup dialog is open; otherwise it survives
			// the stop.
			if (popupHelper.dialog != null)
			{
				try
				{
					popupHelper.dialog.dismiss();
				}
				catch (Exception e)
				{
				}

				popupHelper.dialog = null;
				popupHelper.shown = false;
				// The layout is emptied before the WebView is destroyed, and the static field is
				// nulled so later code finds no view.
				layout.removeAllViews();

				if (webView != null)
				{
					webView.destroy();
				}

				webView = null;
				System.gc();
			}
		}
	}

}
