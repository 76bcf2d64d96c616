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
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.facebook.android.Facebook;
import com.telrifen.android.sdk.Wyx;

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

	/** The game's message handler, where the engine-facing code and a run send its messages. */
	public static GameMessageHandler handler;
	/** Wyx.login's handler, which it sends message 1 (logged in): the game's handler. */
	Handler weiboLoginListener;

	/** Facebook: 2 logged in, 3 failed, 4 cancelled, 0 logged out. */
	public static Facebook facebook;
	public static int fbLoginState;
	public static String publishName;
	public static String publishCaption;
	public static String publishDescription;
	public static String publishPicture;
	public static String publishLink;
	public static String graphRequest;
	/** The latest graph response. */
	public static String graphResponse;

	/** Weibo, through the Wyx SDK. */
	public static Wyx weiboClient;
	public static String weiboMessage;
	public static byte[] weiboAttachment;
	public static String weiboUserId;
	/** The latest user-info response. */
	public static String weiboResponse;

	public static native void nativeInit();

	public static native void nativesetFBLoginState(int state);

	public static native void nativesetFBPublishResult(int result);

	public static native void nativesetWBLoginState(int state);

	public static native void nativesetWBPublishResult(int result);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		GLResLoader.init(this);
		GLResLoader.nativeInit();
		glView = new GameGLSurfaceView(this);
		setContentView(glView);
		fakeEditText = new FakeEditText(this);
		addContentView(fakeEditText, new ViewGroup.LayoutParams(1, 1));
		signInPanel = addPanel(R.layout.sign_in_panel);
		userNamePanel = addPanel(R.layout.user_name_panel);
		codePanel = addPanel(R.layout.code_panel);
		((EditText) signInPanel.findViewById(R.id.UserName)).addTextChangedListener(new UserNameTextWatcher(this));
		((EditText) signInPanel.findViewById(R.id.UserPsd)).addTextChangedListener(new PasswordTextWatcher(this));
		((EditText) userNamePanel.findViewById(R.id.UserName)).addTextChangedListener(new UserNameTextWatcher(this));
		((EditText) codePanel.findViewById(R.id.EnterCode)).addTextChangedListener(new EnterCodeTextWatcher(this));
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(new PhoneStateCallListener(this),
				PhoneStateListener.LISTEN_CALL_STATE);
		handler = new GameMessageHandler(this);
		weiboLoginListener = handler;
		facebook = new Facebook();
		weiboClient = Wyx.getInstance();
		weiboClient.init(this, getString(R.string.weibo_app_id), getString(R.string.weibo_app_secret),
				getString(R.string.weibo_order_prefix));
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

	public static void fbLogin_call() {
		facebook.login(instance, new FacebookLoginListener(instance));
	}

	public static void fbLogout_call() {
		facebook.logout();
		fbLoginState = 0;
		nativesetFBLoginState(0);
	}

	private static Bundle post(String name, String caption, String description, String link) {
		Bundle post = new Bundle();
		post.putString("name", name);
		post.putString("caption", caption);
		post.putString("description", description);
		post.putString("link", link);
		return post;
	}

	public static void PublishDialog_call(String name, String caption, String description, String picture, String link) {
		Bundle post = post(name, caption, description, link);
		post.putString("picture", picture);
		facebook.dialog(instance, post, new FacebookPublishListener());
	}

	public static void postImageonWall(String name, String caption, String description, String link) {
		facebook.post(post(name, caption, description, link), new FacebookPublishListener());
	}

	public static void SendFaceBookGraph_call(String request) {
		graphResponse = facebook.request(request);
	}

	/** A status with a picture is a share; without one, a published message. */
	public static void wbPublishMessage_call(String message, byte[] attachment) {
		weiboClient.uploadStatus(message, attachment, 0,
				attachment == null ? new WeiboPublishSucceededListener() : new WeiboShareListener());
	}

	public static void wbSendQueryUserInfo_call(String uid) {
		weiboClient.getUserInfo(uid, new SaveResponseListener());
	}
}
