package com.solsatra.android.ANMP.GloftAMHM;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

/**
 * The launcher activity: loads the engine, initialises the resource loader and shows the GL view
 * that drives the engine.
 */
public class Game extends Activity {

	static {
		System.loadLibrary("game");
	}

	/** The running game; also the Context that GLResLoader and the GLive screens use. */
	public static Game instance;

	public static int screenWidth;
	public static int screenHeight;
	public static String deviceName;

	/** Set to swallow the next window focus change of the GL view. */
	public static boolean ignoreFocusChange;
	public static boolean hasFocus;

	/** Makers that the engine tells apart; getManufacture gives 1 + the index, 0 for any other. */
	private static final String[] manufacturers = { "samsung", "htc", "motorola", "lge", "sony ericsson", "sony" };

	GameGLSurfaceView glView;

	/** The engine's text entry; FakeEditText.ShowKeyboard raises the keyboard for it. */
	FakeEditText fakeEditText;

	/** Panels over the GL view, hidden until shown: sign-in, user name, and code. */
	View signInPanel;
	View userNamePanel;
	View codePanel;

	/** The watchers undo an edit that reaches these lengths. */
	public static int codeMaxLength = 10;
	public static int passwordMaxLength = 16;
	public static int userNameMaxLength = 16;

	/** Set by the engine; message 5 puts them into the fields. */
	public static String userName = "";
	public static String userPassword = "";

	/** Set by the engine; message 7 shows the alert, whose OK opens alertUrl. */
	public static AlertDialog alertDialog;
	public static String alertTitle;
	public static String alertMessage;
	public static String alertOkLabel;
	public static String alertCancelLabel;
	public static String alertUrl;

	/** The game server's request that buildURL completes; set by the engine. */
	public static String serverRequest = "";

	/** The latest TelephonyManager call state, kept by PhoneStateCallListener. */
	public static int callState;

	public static native void nativeInit();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		GLResLoader.init(this);
		GLResLoader.nativeInit();
		glView = new GameGLSurfaceView(this);
		setContentView(glView);
		fakeEditText = new FakeEditText(this);
		addContentView(fakeEditText, new ViewGroup.LayoutParams(0, 0));
		signInPanel = addPanel(R.layout.sign_in_panel);
		userNamePanel = addPanel(R.layout.user_name_panel);
		codePanel = addPanel(R.layout.code_panel);
		((EditText) signInPanel.findViewById(R.id.UserName)).addTextChangedListener(new UserNameTextWatcher(this));
		((EditText) signInPanel.findViewById(R.id.UserPsd)).addTextChangedListener(new PasswordTextWatcher(this));
		((EditText) userNamePanel.findViewById(R.id.UserName)).addTextChangedListener(new UserNameTextWatcher(this));
		((EditText) codePanel.findViewById(R.id.EnterCode)).addTextChangedListener(new EnterCodeTextWatcher(this));
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(new PhoneStateCallListener(this),
				PhoneStateListener.LISTEN_CALL_STATE);
	}

	private View addPanel(int layout) {
		View panel = getLayoutInflater().inflate(layout, null);
		addContentView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return panel;
	}

	public static void SetUserName_Real(String name) {
		((EditText) instance.signInPanel.findViewById(R.id.UserName)).setText(name);
		((EditText) instance.userNamePanel.findViewById(R.id.UserName)).setText(name);
	}

	public static void SetUserPsd_Real(String password) {
		((EditText) instance.signInPanel.findViewById(R.id.UserPsd)).setText(password);
	}

	public static void ShowAlert_real(String title, String message, String okLabel, String cancelLabel) {
		alertDialog = new AlertDialog.Builder(instance).setTitle(title).setMessage(message)
				.setPositiveButton(okLabel, new OpenUrlDialogClickListener())
				.setNegativeButton(cancelLabel, new DismissDialogClickListener()).create();
		alertDialog.show();
	}

	public static void OpenAlertUrl() {
		instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(alertUrl)));
	}

	public static void ShowHint_real() {
		Toast.makeText(instance, R.string.hint, Toast.LENGTH_LONG).show();
	}

	public static void ShowHintXperiaPlay_real() {
		Toast.makeText(instance, R.string.hint_xperia_play, Toast.LENGTH_LONG).show();
	}

	/** 1 with a connected network, else 0. */
	public static int NetIsEnable() {
		NetworkInfo info = ((ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected() ? 1 : 0;
	}

	/** The game server's URL for a request; the setting game.server points it at another server. */
	public static String buildURL(String request) {
		return System.getProperty("game.server", "http://gameserver.example/") + "?" + request;
	}

	public static void GetPhoneInfo() {
		DisplayMetrics metrics = instance.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		deviceName = Build.MODEL;
	}

	public static int getManufacture() {
		String maker = String.valueOf(Build.MANUFACTURER).toLowerCase();
		for (int i = 0; i < manufacturers.length; i++) {
			if (maker.equals(manufacturers[i])) {
				return i + 1;
			}
		}
		return 0;
	}
}
