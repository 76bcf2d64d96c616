/*
 * Drives the Game activity's input side under Robolectric: the FakeEditText keyboard bridge, the
 * sign-in, user name and code panels with their length watchers, messages sent to Game.handler,
 * and the network, call-state and server checks. Each test builds a new Game; handler messages and
 * posted work run only when the main looper is idled, which idle() does after each send. Game
 * keeps its handler, texts and states in static fields, so tests set them before a message and
 * read them after.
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
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputTest {

	private Game game;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(Game.class).setup().get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private EditText field(View panel, int id) {
		return (EditText) panel.findViewById(id);
	}

	private boolean keyboardShown() {
		return shadowOf((InputMethodManager) game.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
	}

	@Test
	public void typingAndDeletingReachTextBufferAndBackOrEnterEndsTheEntry() {
		// The same entry runs twice, ending once with BACK and once with ENTER, so both keys must
		// close it.
		for (int key : new int[] { KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ENTER }) {
			FakeEditText text = game.fakeEditText;
			// Seeds the buffer with "ab"; focus and keyboard are checked only after idling the
			// main looper.
			FakeEditText.ShowKeyboard(text, new Handler(Looper.getMainLooper()), game.glView, "ab");
			idle();
			assertTrue(text.hasFocus());
			assertTrue(keyboardShown());
			// Committing appends to textBuffer, "ab" + "cde" = "abcde"; deleting 2 characters
			// before the cursor leaves "abc".
			InputConnection connection = text.onCreateInputConnection(new EditorInfo());
			connection.commitText("cde", 1);
			assertEquals("abcde", text.textBuffer.toString());
			connection.deleteSurroundingText(2, 0);
			assertEquals("abc", text.textBuffer.toString());

			// The key goes down the pre-IME path from the decor view; afterwards glView has focus,
			// the keyboard is hidden and textBuffer is null, so each pass needs a fresh
			// ShowKeyboard.
			game.getWindow().getDecorView().dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, key));
			idle();
			assertTrue(game.glView.hasFocus());
			assertFalse(keyboardShown());
			assertNull(text.textBuffer);
		}
	}

	@Test
	public void panelsShowAndHideAndTheCodeIsClearedOnHide() {
		// Show and hide runnables, row by row in the order of panels below; runOnUiThread runs
		// them at once because the tests run on the main thread.
		Runnable[][] showHide = { { new ShowSignInPanelRunnable(), new HideSignInPanelRunnable() },
				{ new ShowUserNamePanelRunnable(), new HideUserNamePanelRunnable() },
				{ new ShowCodePanelRunnable(), new HideCodePanelRunnable() } };
		View[] panels = { game.signInPanel, game.userNamePanel, game.codePanel };
		for (int i = 0; i < panels.length; i++) {
			assertEquals(View.GONE, panels[i].getVisibility());
			game.runOnUiThread(showHide[i][0]);
			assertEquals(View.VISIBLE, panels[i].getVisibility());
			game.runOnUiThread(showHide[i][1]);
			assertEquals(View.GONE, panels[i].getVisibility());
		}
		field(game.codePanel, R.id.EnterCode).setText("1234");
		// Run directly: hiding the code panel also empties its EnterCode field.
		new HideCodePanelRunnable().run();
		assertEquals("", field(game.codePanel, R.id.EnterCode).getText().toString());
	}

	@Test
	public void eachWatcherUndoesTheEditThatReachesItsLimit() {
		EditText[] fields = { field(game.signInPanel, R.id.UserName), field(game.signInPanel, R.id.UserPsd),
				field(game.userNamePanel, R.id.UserName), field(game.codePanel, R.id.EnterCode) };
		int[] limits = { Game.userNameMaxLength, Game.passwordMaxLength, Game.userNameMaxLength, Game.codeMaxLength };
		for (int i = 0; i < fields.length; i++) {
			// Worked for a limit of 10: below is nine x's, the field starts at eight and one
			// append makes nine, which stays; appending y would reach ten, the limit, and is
			// undone, so a field never holds limit characters.
			String below = "x".repeat(limits[i] - 1);
			fields[i].setText(below.substring(1));
			fields[i].append("x");
			assertEquals(below, fields[i].getText().toString());
			fields[i].append("y");
			assertEquals(below, fields[i].getText().toString());
			fields[i].setText("q");
			// A replace that jumps past the limit, to limit + 1 characters, is undone too, back to
			// "q".
			fields[i].getText().replace(0, 1, below + "zz");
			assertEquals("q", fields[i].getText().toString());
		}
	}

	@Test
	public void userNameAndPasswordFillTheFields() {
		Game.userName = "ann";
		Game.userPassword = "secret";
		// Message 5 copies userName into both user name fields and userPassword into the password
		// field.
		Game.handler.sendEmptyMessage(5);
		idle();
		assertEquals("ann", field(game.signInPanel, R.id.UserName).getText().toString());
		assertEquals("ann", field(game.userNamePanel, R.id.UserName).getText().toString());
		assertEquals("secret", field(game.signInPanel, R.id.UserPsd).getText().toString());
	}

	@Test
	public void alertShowsItsTextsAndItsButtonsOpenTheUrlOrClose() {
		Game.alertUrl = "http://news.example/update";
		Game.alertTitle = "Update";
		Game.alertMessage = "A new version is out";
		Game.alertOkLabel = "Get it";
		Game.alertCancelLabel = "Later";
		Game.handler.sendEmptyMessage(7);
		idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Update", shadowOf(dialog).getTitle());
		assertEquals("A new version is out", shadowOf(dialog).getMessage());
		assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(game).getNextStartedActivity());

		Game.handler.sendEmptyMessage(7);
		idle();
		// The second dialog is taken from Game.alertDialog, where the activity keeps the one it
		// shows; its positive button starts ACTION_VIEW on alertUrl.
		dialog = Game.alertDialog;
		assertEquals("Get it", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		Intent opened = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://news.example/update", opened.getDataString());
	}

	@Test
	public void bothHintsShow() {
		Game.handler.sendEmptyMessage(8);
		idle();
		assertEquals(game.getString(R.string.hint), ShadowToast.getTextOfLatestToast());
		Game.handler.sendEmptyMessage(9);
		idle();
		assertEquals(game.getString(R.string.hint_xperia_play), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void netIsEnableFollowsTheActiveNetwork() {
		ConnectivityManager connectivity = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Robolectric's default active network is connected, which gives 1; no active network
		// gives 0.
		assertEquals(1, Game.NetIsEnable());
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertEquals(0, Game.NetIsEnable());
	}

	@Test
	public void serverCheckRequestReachesTheGameServer() throws Exception {
		BlockingQueue<String> requests = new ArrayBlockingQueue<>(1);
		// Port 0 lets the system choose a free port, read back through getAddress().
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.add(exchange.getRequestURI().toString());
			exchange.sendResponseHeaders(204, -1);
			exchange.close();
		});
		server.start();
		try {
			// game.server points the check at this server; the logged path shows serverRequest
			// followed by check=2&enc=0.
			System.setProperty("game.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/check");
			Game.serverRequest = "game=amhm";
			// Run on the test thread and polled with no wait, so the request must have reached the
			// server by the time run() returns.
			new ConnectionCheckRunnable().run();
			assertEquals("/check?game=amhm&check=2&enc=0", requests.poll());
		} finally {
			System.clearProperty("game.server");
			server.stop(0);
		}
	}

	@Test
	public void callStateFollowsAChange() {
		TelephonyManager telephony = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
		// The shadow telephony manager passes each state to registered listeners, and
		// Game.callState follows it.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
		assertEquals(TelephonyManager.CALL_STATE_RINGING, Game.callState);
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertEquals(TelephonyManager.CALL_STATE_IDLE, Game.callState);
	}
}
