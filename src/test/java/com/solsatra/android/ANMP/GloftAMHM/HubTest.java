/*
 * Drives the GLiveMain hub activity under Robolectric and checks its view nesting, toolbar icons,
 * page titles, the corner inbox button and the Interact and Recommend dialogs. Each test builds a
 * fresh activity, then takes the object the activity registered on its WebView under "GLIVE", so
 * calls the page script would make are made directly. The activity keeps its views and state in
 * static fields of GLiveMain, which the tests read, and dialogs, loaded URLs and started intents
 * are read back through Robolectric shadows.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HubTest {

	private GLiveMain hub;
	/**
	 * The page's script interface; tests call setPage and setFriend on it in place of the script.
	 */
	private GLiveMain.GLiveJavaScriptInterface page;

	@Before
	public void openHub() {
		// setup() carries the activity through create, start and resume, so the views exist and
		// the first page has been requested before any test runs.
		hub = Robolectric.buildActivity(GLiveMain.class).setup().get();
		page = (GLiveMain.GLiveJavaScriptInterface) shadowOf(GLiveMain.webView).getJavascriptInterface("GLIVE");
	}

	/**
	 * Sends an ACTION_UP at (x, 5) in the view's own coordinates with no ACTION_DOWN before it;
	 * tests use x = 5 to land inside a button and x = -5 to land left of it, so the buttons act on
	 * where the finger lifts.
	 */
	private static void release(View button, float x) {
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
	}

	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static CharSequence[] items() {
		return shadowOf(dialog()).getItems();
	}

	private static String loaded() {
		return shadowOf(GLiveMain.webView).getLastLoadedUrl();
	}

	/** Tells the web client that URL has loaded, twice, and lets both server checks finish. */
	private static void pageLoaded(String url) throws InterruptedException {
		GLiveMain.HelloWebViewClient client = (GLiveMain.HelloWebViewClient) shadowOf(GLiveMain.webView).getWebViewClient();
		client.onPageFinished(GLiveMain.webView, url);
		client.onPageFinished(GLiveMain.webView, url);
		// The pause comes before idle() so that anything posted to the main looper meanwhile is
		// run by it.
		Thread.sleep(800);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void opensWithToolbarTitleAndTheMainPage() {
		assertSame(GLiveMain.rootLayout, ((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0));
		assertSame(GLiveMain.toolbarLayout, GLiveMain.titleLabel.getParent());
		assertSame(GLiveMain.mainLayout, GLiveMain.toolbarLayout.getParent());
		assertEquals("Home", GLiveMain.titleLabel.getText().toString());
		assertEquals(GLiveMain.baseUrl + "main.html", loaded());
		assertNotNull(page);
	}

	@Test
	public void pageLoadAddsHomeIconsOnTheMainPageAndTheBackButtonElsewhereOnceWhichGoesBack() throws Exception {
		// History is pushed by hand so the back button later has main.html to go back to.
		shadowOf(GLiveMain.webView).pushEntryToHistory(GLiveMain.mainPage);
		pageLoaded(GLiveMain.mainPage);
		assertSame(GLiveMain.toolbarLayout, GLiveMain.homeButton.getParent());
		assertSame(GLiveMain.toolbarLayout, GLiveMain.homeBadge.getParent());
		assertNull(GLiveMain.backButton.getParent());
		assertEquals(3, GLiveMain.toolbarLayout.getChildCount());

		shadowOf(GLiveMain.webView).pushEntryToHistory(GLiveMain.baseUrl + "friends.html");
		pageLoaded(GLiveMain.baseUrl + "friends.html");
		assertEquals(GLiveMain.baseUrl + "friends.html", GLiveMain.currentPage);
		assertSame(GLiveMain.toolbarLayout, GLiveMain.backButton.getParent());
		// Four children, not five, although pageLoaded reports each load twice: the back button is
		// added only once.
		assertEquals(4, GLiveMain.toolbarLayout.getChildCount());
		GLiveMain.backButton.performClick();
		assertEquals(GLiveMain.mainPage, GLiveMain.webView.getOriginalUrl());
	}

	@Test
	public void titleFollowsThePageIndexWithTwitterThenFacebookWinning() {
		// From the calls here: index 2 titles "Friends", index 0 leaves the title empty, and with
		// both flags set the second argument wins, giving "Twitter"; only the third set gives
		// "Facebook".
		page.setPage(2, false, false);
		assertEquals("Friends", GLiveMain.titleLabel.getText().toString());
		assertTrue(GLiveMain.labelUpdated);
		page.setPage(0, false, false);
		assertEquals("", GLiveMain.titleLabel.getText().toString());
		page.setPage(2, true, true);
		assertEquals("Twitter", GLiveMain.titleLabel.getText().toString());
		page.setPage(2, false, true);
		assertEquals("Facebook", GLiveMain.titleLabel.getText().toString());
	}

	@Test
	public void inboxOpensOverTheScreenWithItsHeaderSizeByLanguage() {
		// Paired by position with languages: indexes 0 and 9 give a 40 header, 4 and 7 give 55.
		int[] headers = { 40, 55, 55, 40 };
		int[] languages = { 0, 4, 7, 9 };
		for (int i = 0; i < languages.length; i++) {
			// Detaching the inbox first makes each release open it anew, so inboxHeaderSize is
			// worked out again for every language.
			GLiveMain.mainLayout.removeView(GLiveMain.inboxLayout);
			GLiveMain.languageIndex = languages[i];
			release(GLiveMain.cornerButton, 5);
			assertEquals(headers[i], GLiveMain.inboxHeaderSize);
		}
		assertSame(GLiveMain.mainLayout, GLiveMain.inboxLayout.getParent());
		// Once open, the inbox is the only child of mainLayout and the WebView is detached, so the
		// inbox takes the whole layout.
		assertEquals(1, GLiveMain.mainLayout.getChildCount());
		assertNull(GLiveMain.webView.getParent());
		AbsoluteLayout.LayoutParams corner = (AbsoluteLayout.LayoutParams) GLiveMain.cornerButton.getLayoutParams();
		// The corner button sits 50 scaled pixels from the right edge; for a screen 480 wide at
		// scaleX 1.5 that is 480 - 75 = 405.
		assertEquals(GLiveMain.screenWidth - (int) (50.0F * GLiveMain.scaleX), corner.x);
	}

	@Test
	public void interactAnswersAFriendRequestFromThePage() {
		// Friend id 42 with flags 1, 1, 0 gives exactly the two items below; Accept then loads
		// friend_request.html with accept=1.
		page.setFriend("42", "1", "1", "0");
		release(GLiveMain.leftOverlay, 5);
		assertEquals("Interact", shadowOf(dialog()).getTitle().toString());
		assertArrayEquals(new CharSequence[] { "Answer friend request", "View profile" }, items());
		shadowOf(dialog()).clickOnItem(0);
		assertArrayEquals(new CharSequence[] { "Accept", "Decline" }, items());
		shadowOf(dialog()).clickOnItem(0);
		assertEquals(GLiveMain.baseUrl + "friend_request.html?friend=42&accept=1", loaded());
	}

	@Test
	public void interactListFollowsTheOptionFlagsAndDeclineLoadsZero() {
		// Each flag row pairs with the page its last item loads: 1,0,1 ends in remove_friend,
		// 0,1,1 in cancel_request, 0,1,0 in add_friend; every one of these lists starts with View
		// profile.
		String[][] flags = { { "1", "0", "1" }, { "0", "1", "1" }, { "0", "1", "0" } };
		String[] lastPages = { "remove_friend", "cancel_request", "add_friend" };
		for (int i = 0; i < flags.length; i++) {
			page.setFriend("7", flags[i][0], flags[i][1], flags[i][2]);
			release(GLiveMain.leftOverlay, 5);
			CharSequence[] list = items();
			assertEquals("View profile", list[0]);
			shadowOf(dialog()).clickOnItem(list.length - 1);
			assertEquals(GLiveMain.baseUrl + lastPages[i] + ".html?friend=7", loaded());
		}
		// With all three flags set, item 0 answers the request and item 1 opens the profile.
		page.setFriend("9", "1", "1", "1");
		release(GLiveMain.leftOverlay, 5);
		shadowOf(dialog()).clickOnItem(1);
		assertEquals(GLiveMain.baseUrl + "profile.html?friend=9", loaded());
		// No new setFriend call here: friend id 9 stays set, so the reopened dialog still targets
		// it and Decline loads accept=0.
		release(GLiveMain.leftOverlay, 5);
		shadowOf(dialog()).clickOnItem(0);
		shadowOf(dialog()).clickOnItem(1);
		assertEquals(GLiveMain.baseUrl + "friend_request.html?friend=9&accept=0", loaded());
	}

	@Test
	public void recommendOffersFacebookOnlyWithItsAppAndSharesOrLoads() {
		release(GLiveMain.rightOverlay, 5);
		assertEquals("Recommend", shadowOf(dialog()).getTitle().toString());
		assertArrayEquals(new CharSequence[] { "Twitter", "E-mail" }, items());
		shadowOf(dialog()).clickOnItem(0);
		assertEquals(GLiveMain.baseUrl + "twitter.html", loaded());

		PackageInfo facebook = new PackageInfo();
		facebook.packageName = GLiveMain.facebookPackage;
		// Installing the package on the shadow package manager makes the next release list
		// Facebook first, so the list is built anew on each release.
		shadowOf(hub.getPackageManager()).installPackage(facebook);
		release(GLiveMain.rightOverlay, 5);
		assertArrayEquals(new CharSequence[] { "Facebook", "Twitter", "E-mail" }, items());
		shadowOf(dialog()).clickOnItem(0);
		Intent share = shadowOf(hub).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(GLiveMain.facebookPackage, share.getPackage());
		assertEquals(GLiveMain.mainPage, share.getStringExtra(Intent.EXTRA_TEXT));
		release(GLiveMain.rightOverlay, 5);
		shadowOf(dialog()).clickOnItem(2);
		assertEquals("mailto:", shadowOf(hub).getNextStartedActivity().getDataString());
	}

	@Test
	public void releaseOutsideOpensNothingAndASecondDialogWaitsForTheFirstToBeCancelled() {
		View[] buttons = { GLiveMain.leftOverlay, GLiveMain.rightOverlay };
		for (View button : buttons) {
			// A release at x = -5, left of the button, opens no dialog.
			release(button, -5);
			assertNull(dialog());
			release(button, 5);
			AlertDialog first = dialog();
			release(button, 5);
			assertSame(first, dialog());
			first.cancel();
			shadowOf(Looper.getMainLooper()).idle();
			release(button, 5);
			assertFalse(first == dialog());
			dialog().cancel();
			shadowOf(Looper.getMainLooper()).idle();
			ShadowAlertDialog.reset();
		}
	}
}
