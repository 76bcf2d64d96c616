package com.solsatra.android.ANMP.GloftAMHM;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

/**
 * The toolbar hub: a toolbar with the page title over the hub's web pages, the inbox button in
 * the corner and the interact and recommend buttons over the page. Sizes are laid out for a
 * 320x480 screen and scaled to the real one.
 */
public class GLiveMain extends Activity {

	/** Where the hub's pages are: a setting, which the intent extra "baseurl" replaces. */
	static String baseUrl = "https://liveapp.example/hub/";

	static final String facebookPackage = "com.facebook.katana";

	/** The order of every per-language list; the resources are named with these codes. */
	static final String[] languageCodes = {
			"EN", "FR", "DE", "IT", "SP",
			"JP", "KR", "CN", "BR", "RU",
			"ZT" };

	static int languageIndex;
	static float scaleX;
	static float scaleY;
	static int screenWidth;
	static int screenHeight;

	static AbsoluteLayout rootLayout;
	static AbsoluteLayout mainLayout;
	static ImageButton cornerButton;
	static RelativeLayout toolbarLayout;
	static TextView titleLabel;
	static Button homeButton;
	static ImageView homeBadge;
	static Button backButton;
	static ImageButton leftOverlay;
	static ImageButton rightOverlay;
	static WebView webView;
	static LinearLayout inboxLayout;

	static AlertDialog currentDialog;
	static boolean interactDialogShown;
	static boolean recommendDialogShown;

	/** The current language's page titles; the page's index counts from 1. */
	static String[] pageTitles;
	static boolean twitterMode;
	static boolean facebookMode;
	static boolean labelUpdated;

	static String mainPage;
	static String currentPage = "";
	static boolean iconsAdded;
	static boolean backButtonAdded;

	static int inboxHeaderSize;
	static int inboxHeaderMargin;
	static int inboxPage;
	static int currentScreen;

	/** FRIEND_ID is replaced by friendId, and "1" (accept) or "0" (decline) appended. */
	static String friendRequestUrl;
	static String friendId = "";
	/**
	 * Set by the page for the friend it shows, "1" for set: primary when the friend is linked to
	 * the player (a friend, or a request from them), nested when that is a request still to
	 * answer, secondary when the player's own request to them waits.
	 */
	static String primaryOptionFlag = "0";
	static String nestedOptionFlag = "0";
	static String secondaryOptionFlag = "0";

	static int[] interactTitleIds = {
			R.string.HUB_INTERACT_EN, R.string.HUB_INTERACT_FR, R.string.HUB_INTERACT_DE,
			R.string.HUB_INTERACT_IT, R.string.HUB_INTERACT_SP, R.string.HUB_INTERACT_JP,
			R.string.HUB_INTERACT_KR, R.string.HUB_INTERACT_CN, R.string.HUB_INTERACT_BR,
			R.string.HUB_INTERACT_RU, R.string.HUB_INTERACT_ZT };

	static int[] recommendTitleIds = {
			R.string.HUB_RECOMMEND_EN, R.string.HUB_RECOMMEND_FR, R.string.HUB_RECOMMEND_DE,
			R.string.HUB_RECOMMEND_IT, R.string.HUB_RECOMMEND_SP, R.string.HUB_RECOMMEND_JP,
			R.string.HUB_RECOMMEND_KR, R.string.HUB_RECOMMEND_CN, R.string.HUB_RECOMMEND_BR,
			R.string.HUB_RECOMMEND_RU, R.string.HUB_RECOMMEND_ZT };

	Context dialogContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dialogContext = this;
		if (getIntent().getStringExtra("baseurl") != null) {
			baseUrl = getIntent().getStringExtra("baseurl");
		}
		mainPage = baseUrl + "main.html";
		friendRequestUrl = baseUrl + "friend_request.html?friend=FRIEND_ID&accept=";

		// Chinese is Traditional (ZT) in Taiwan and Hong Kong; any other language is English.
		Locale locale = Locale.getDefault();
		languageIndex = Math.max(0, Arrays.asList("en", "fr", "de", "it", "es", "ja", "ko", "zh", "pt", "ru")
				.indexOf(locale.getLanguage()));
		if (languageIndex == 7 && (locale.getCountry().equals("TW") || locale.getCountry().equals("HK"))) {
			languageIndex = 10;
		}
		pageTitles = getResources().getStringArray(
				getResources().getIdentifier("hub_pages_" + languageCodes[languageIndex], "array", getPackageName()));

		// The views are new: each is added again once its page has loaded.
		iconsAdded = false;
		backButtonAdded = false;
		interactDialogShown = false;
		recommendDialogShown = false;
		currentPage = "";

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		scaleX = screenWidth / 320.0F;
		scaleY = screenHeight / 480.0F;
		int toolbarHeight = (int) (50.0F * scaleY);

		rootLayout = new AbsoluteLayout(this);
		mainLayout = new AbsoluteLayout(this);
		rootLayout.addView(mainLayout, new AbsoluteLayout.LayoutParams(screenWidth, screenHeight, 0, 0));

		toolbarLayout = new RelativeLayout(this);
		toolbarLayout.setBackgroundColor(0xFF1A237E);
		titleLabel = new TextView(this);
		titleLabel.setTextColor(0xFFFFFFFF);
		titleLabel.setTextSize(20.0F);
		// The main page's title until a page tells its own.
		titleLabel.setText(pageTitles[0]);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		toolbarLayout.addView(titleLabel, titleParams);
		mainLayout.addView(toolbarLayout, new AbsoluteLayout.LayoutParams(screenWidth, toolbarHeight, 0, 0));

		// Added to the toolbar by ServerCheckRunnable: the home icons on the main page, the back
		// button on any other.
		homeButton = new Button(this);
		homeButton.setBackgroundResource(R.drawable.hub_home);
		homeButton.setTextColor(0xFFFFFFFF);
		homeButton.setText(pageTitles[0]);
		homeBadge = new ImageView(this);
		homeBadge.setImageResource(R.drawable.hub_home_badge);
		homeBadge.setScaleType(ImageView.ScaleType.FIT_END);
		homeBadge.setPadding(0, 0, 0, (int) (30.0F * scaleY));
		backButton = new Button(this);
		backButton.setBackgroundResource(R.drawable.hub_back);
		backButton.setTextColor(0xFFFFFFFF);
		backButton.setText("<");
		backButton.setOnClickListener(view -> webView.goBack());

		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new HelloWebViewClient(this));
		webView.addJavascriptInterface(new GLiveJavaScriptInterface(this), "GLIVE");
		mainLayout.addView(webView, new AbsoluteLayout.LayoutParams(screenWidth, screenHeight - toolbarHeight, 0, toolbarHeight));

		leftOverlay = new ImageButton(this);
		leftOverlay.setBackgroundResource(R.drawable.interact_new);
		leftOverlay.setOnTouchListener(new InteractTouchListener(this, lists("hub_interact_first"),
				lists("hub_interact_second"), lists("hub_interact_third"), lists("hub_interact_fourth"),
				lists("hub_interact_fifth")));
		mainLayout.addView(leftOverlay, new AbsoluteLayout.LayoutParams((int) (60.0F * scaleX), (int) (45.0F * scaleY),
				(int) (5.0F * scaleX), screenHeight - (int) (50.0F * scaleY)));

		rightOverlay = new ImageButton(this);
		rightOverlay.setBackgroundResource(R.drawable.recommend);
		rightOverlay.setOnTouchListener(new RecommendTouchListener(this, lists("hub_recommend_nofacebook"),
				lists("hub_recommend")));
		mainLayout.addView(rightOverlay, new AbsoluteLayout.LayoutParams((int) (60.0F * scaleX), (int) (45.0F * scaleY),
				screenWidth - (int) (65.0F * scaleX), screenHeight - (int) (50.0F * scaleY)));

		cornerButton = new ImageButton(this);
		cornerButton.setBackgroundResource(R.drawable.inbox_new_msg);
		cornerButton.setOnTouchListener(new InboxTouchListener(this));
		rootLayout.addView(cornerButton, new AbsoluteLayout.LayoutParams((int) (45.0F * scaleX), (int) (46.0F * scaleY),
				(int) (5.0F * scaleX), (int) (2.0F * scaleY)));

		// The inbox page, shown over the screen by the inbox button.
		inboxLayout = new LinearLayout(this);
		inboxLayout.setBackgroundColor(0xFF263238);
		WebView inboxView = new WebView(this);
		inboxView.setWebViewClient(new WebViewClient());
		inboxView.loadUrl(baseUrl + "inbox.html");
		inboxLayout.addView(inboxView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

		setContentView(rootLayout);
		webView.loadUrl(mainPage);
	}

	/** The string array NAME_CODE for each language code, in languageCodes order. */
	private CharSequence[][] lists(String name) {
		CharSequence[][] lists = new CharSequence[languageCodes.length][];
		for (int i = 0; i < languageCodes.length; i++) {
			lists[i] = getResources().getTextArray(
					getResources().getIdentifier(name + "_" + languageCodes[i], "array", getPackageName()));
		}
		return lists;
	}

	/** Redraws the web view with what the page has changed. */
	static void updateWebView() {
		webView.invalidate();
	}

	/** The Facebook item shares through the Facebook app: without the app it is left out. */
	static boolean needToRemoveFacebook() {
		try {
			webView.getContext().getPackageManager().getPackageInfo(facebookPackage, 0);
			return false;
		} catch (PackageManager.NameNotFoundException e) {
			return true;
		}
	}

	/** Loads the hub page NAME for the friend the page shows. */
	static void loadFriendPage(String name) {
		webView.loadUrl(baseUrl + name + ".html?friend=" + friendId);
	}

	/**
	 * The hub page's calls, "GLIVE" in its script: which page it is, the friend it shows, and a
	 * refresh. Each is handed on to the UI thread.
	 */
	static final class GLiveJavaScriptInterface {

		final GLiveMain activity;

		/** The page's index from 1; 0 for a page without a title. */
		int pageIndex;

		GLiveJavaScriptInterface(GLiveMain activity) {
			this.activity = activity;
		}

		@JavascriptInterface
		public final void setPage(int pageIndex, boolean twitterMode, boolean facebookMode) {
			this.pageIndex = pageIndex;
			GLiveMain.twitterMode = twitterMode;
			GLiveMain.facebookMode = facebookMode;
			activity.runOnUiThread(new LabelUpdateRunnable(this));
		}

		/** The friend the page shows, with the option flags that choose the interact list. */
		@JavascriptInterface
		public final void setFriend(String friendId, String primary, String nested, String secondary) {
			GLiveMain.friendId = friendId;
			GLiveMain.primaryOptionFlag = primary;
			GLiveMain.nestedOptionFlag = nested;
			GLiveMain.secondaryOptionFlag = secondary;
			activity.runOnUiThread(new WebViewUpdateRunnable(this));
		}

		@JavascriptInterface
		public final void refresh() {
			activity.runOnUiThread(new WebViewYieldRunnable(this));
		}
	}

	/** Keeps the hub's pages in its web view and notes each page that has loaded. */
	static final class HelloWebViewClient extends WebViewClient {

		final GLiveMain activity;

		HelloWebViewClient(GLiveMain activity) {
			this.activity = activity;
		}

		@Override
		public final void onPageFinished(WebView view, String url) {
			GLiveMain.currentPage = url;
			// Adds the home icons or the back button off the UI thread.
			new Thread(new ServerCheckRunnable(this)).start();
		}
	}
}
