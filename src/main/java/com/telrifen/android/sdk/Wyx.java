/*
 * Singleton entry point that keeps the app id, secret, order prefix, context and session key, and
 * turns game calls into parameter bundles sent through a WyxAsyncRunner. init must run first: it
 * stores the settings and reloads the saved session key from the private "Telrifen" preferences
 * into WyxConfig.sessionKey. login, getSessionKey, getUid and every request builder read that key.
 * login either shows the web login dialog, whose LoginListener saves the new key and signals the
 * handler, or signals at once; logout clears the key and the stored preferences. Signed calls
 * append a lowercase SHA-1 hex signature of the encoded bundle followed by the app secret.
 */
package com.telrifen.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telrifen.android.sdk.util.WyxAsyncRunner;
import com.telrifen.android.sdk.util.WyxDialog;
import com.telrifen.android.sdk.util.WyxSha1Util;
import com.telrifen.android.sdk.util.WyxUtil;

import java.util.HashMap;

public class Wyx {

	private String appId = null;

	private String appSecret = null;

	private Context context = null;

	private WyxAsyncRunner asyncRunner = null;

	private static Wyx instance = null;

	private String orderId = null;
	private String orderPrefix = null;
	private long amount;
	private String desc = null;

    /**
     * Mirror of WyxConfig.sessionKey, overwritten on every getSessionKey call and nulled by
     * logout.
     */
    private String sessionKey=null;

	/**
	 * Does nothing when context is null, leaving every field unset. Otherwise it stores the
	 * settings and restores the session key saved by an earlier login, or null if none was saved.
	 */
	public final void init(Context context, String appId, String appSecret,String orderPrefix) {
		if (context != null) {
			this.context = context;
			this.appId = appId;
			this.appSecret = appSecret;
			this.orderPrefix=orderPrefix;
			// The runner gets the static instance rather than this. It refers to this object only
			// when init is called on the object returned by getInstance; before getInstance runs,
			// it receives null.
			this.asyncRunner = new WyxAsyncRunner(instance);
			SharedPreferences sharedPref=context.getSharedPreferences("Telrifen", Context.MODE_PRIVATE);
			WyxConfig.sessionKey = sharedPref.getString("sessionKey", null);
		}
	}

	/**
	 * Both paths end with what=1 on the handler, so a caller sees the same signal for a remembered
	 * key and for a fresh login. When the dialog is cancelled, no message arrives.
	 */
	public final void login(Handler handler) {
		if (getSessionKey() == null) {
			new WyxDialog(context, WyxDomain.getLandingUrl(), new LoginListener(this,handler)).show();
		} else {
			Message msg=new Message();
			msg.what=1;
			handler.sendMessage(msg);
		}

	}

	/**
	 * Unsigned GET carrying only the common source and session_key parameters plus the paging
	 * values, with the numbers sent as decimal strings.
	 */
	private void getFriends(int page, int count, int trim,WyxAsyncRunner.RequestListener listener) {
		Bundle bundle = addCommonParams(new Bundle());
		bundle.putString("page", String.valueOf(page));
		bundle.putString("count", String.valueOf(count));
		bundle.putString("trim", String.valueOf(trim));
		asyncRunner.request("http://api.weibo.com/game/1/user/friends.json", bundle,
				"GET", listener);
	}

	private void getFriendIds(int page, int count,WyxAsyncRunner.RequestListener listener) {
		Bundle bundle = addCommonParams(new Bundle());
		bundle.putString("page", String.valueOf(page));
		bundle.putString("count", String.valueOf(count));
		asyncRunner.request("http://api.weibo.com/game/1/user/friend_ids.json", bundle,
				"GET", listener);
	}

	private void getAppFriends(int trim,WyxAsyncRunner.RequestListener listener) {
		Bundle bundle = addCommonParams(new Bundle());
		bundle.putString("trim", String.valueOf(trim));
		asyncRunner.request("http://api.weibo.com/game/1/user/app_friends.json", bundle,
				"GET", listener);
	}

	private void areFriends(String uid1, String uid2,WyxAsyncRunner.RequestListener listener) {
		Bundle bundle = addCommonParams(new Bundle());
		bundle.putString("uid1", uid1);
		bundle.putString("uid2", uid2);
		asyncRunner.request("http://api.weibo.com/game/1/user/are_friends.json", bundle,
				"GET", listener);
	}

	private void getAppFriendIds(WyxAsyncRunner.RequestListener listener) {
		Bundle bundle = addCommonParams(new Bundle());
		asyncRunner.request("http://api.weibo.com/game/1/user/app_friend_ids.json", bundle,
				"GET", listener);
	}

	/**
	 * Builds a pay-token request and keeps the order id, amount and description in fields. The
	 * order id is orderPrefix followed by WyxUtil.getTimeFlag(). The sign is MD5 of
	 * order|amount|desc|secret: for order "ab1", amount 100 and desc "gem", the hashed text is
	 * "ab1|100|gem|" followed by the secret.
	 */
	private void requestPayToken(long amount,String desc,WyxAsyncRunner.RequestListener listener) {
		Bundle bundle = addCommonParams(new Bundle());
		bundle.putString("timestamp",String.valueOf(WyxUtil.getTimestamp()));
		String order=orderPrefix+WyxUtil.getTimeFlag();
		bundle.putString("order_id",order);
		orderId = order;
		WyxUtil.debug("order_id " + bundle.getString("order_id"));
		bundle.putString("amount",String.valueOf(amount));
		this.amount = amount;
		WyxUtil.debug("amount " + bundle.getString("amount"));
		bundle.putString("desc",desc);
		this.desc = desc;
		WyxUtil.debug("desc " + bundle.getString("desc"));
		bundle.putString("sign",WyxUtil.md5(order+"|"+String.valueOf(amount)+"|"+desc+"|"+appSecret));
		WyxUtil.debug("sign  "+WyxUtil.md5(order+"|"+String.valueOf(amount)+"|"+desc+"|"+appSecret));
		
		// The encoded bundle already holds sign, so the SHA-1 signature covers it. The signature
		// itself is added afterwards and is not part of its own input.
		String baseString=WyxUtil.encodeUrl(bundle)+appSecret;
	    WyxSha1Util sha1=new WyxSha1Util();
	    bundle.putString("signature", sha1.hexDigest(baseString.getBytes()).toLowerCase());
		asyncRunner.request("http://api.weibo.com/game/1/pay/wap/get_token.json", bundle,"GET", listener);
	}

	private void setAppInfo(String appId, String appSecret,String orderPrefix) {
		this.appId = appId;
		this.appSecret = appSecret;
		this.orderPrefix=orderPrefix;		
	}

	/**
	 * Sends the order fields with only the common parameters; no sign or signature is computed
	 * here.
	 */
	private void registerOrder(String order_id,String order_uid,String token, int amount,
			String desc,WyxAsyncRunner.RequestListener listener) {
		Bundle bundle = addCommonParams(new Bundle());
		bundle.putString("order_id", order_id);
		bundle.putString("order_uid", order_uid);
		bundle.putString("desc", desc);
		bundle.putString("amount", String.valueOf(amount));
		bundle.putString("token", token);
		asyncRunner.request("http://i.game.weibo.cn/registerOrder.php",
				bundle, "GET", listener);
	}
	
	private void queryOrderStatus(String order_id,String order_uid,WyxAsyncRunner.RequestListener listener) {
		Bundle bundle = addCommonParams(new Bundle());
		bundle.putString("timestamp",String.valueOf(WyxUtil.getTimestamp()));
		// Only source, session_key and timestamp exist at this point, so the signature covers just
		// those. app_id, order_id, user_id and sign are added after it.
		String baseString=WyxUtil.encodeUrl(bundle)+appSecret;
	    WyxSha1Util sha1=new WyxSha1Util();
	    
	    bundle.putString("signature", sha1.hexDigest(baseString.getBytes()).toLowerCase());
	    bundle.putString("app_id", appId);
	    bundle.putString("order_id", order_id);
	    bundle.putString("user_id", order_uid);
	    // This sign hashes order_id|secret, without the amount or description that requestPayToken
	    // uses.
	    bundle.putString("sign",WyxUtil.md5(order_id+"|"+appSecret));
	    WyxUtil.debug("sign  "+WyxUtil.md5(order_id+"|"+appSecret));
	    
		asyncRunner.request("http://api.weibo.com/game/1/pay/order_status.json",
				bundle, "GET", listener);
	}

	/**
	 * Shared by every request builder. session_key comes from getSessionKey, so it is null before
	 * login and after logout.
	 */
	private Bundle addCommonParams(Bundle bundle) {
		bundle.putString("source", appId);
		bundle.putString("session_key", getSessionKey());
		return bundle;
	}
	
	
	private void showDialog(String url, WyxDialog.DialogListener listener) {
		new WyxDialog(context, url, listener).show();
	}

	/*
	 * leaderboard
	 */
	private void setLeaderboardScore(int rankId, int value,WyxAsyncRunner.RequestListener listener) {
		Bundle bundle = addCommonParams(new Bundle());
		bundle.putString("rank_id", String.valueOf(rankId));
		bundle.putString("value", String.valueOf(value));
		// platform_id and timestamp must be in the bundle before encoding, because the signature
		// is computed from the encoded bundle.
		bundle.putString("platform_id", "4");
		bundle.putString("timestamp", String.valueOf(WyxUtil.getTimestamp()));

		// signature: SHA-1 of the encoded parameters followed by the app secret
		String baseString = WyxUtil.encodeUrl(bundle) + appSecret;
		
		WyxSha1Util sha1 = new WyxSha1Util();
		
		String signature=sha1.hexDigest(baseString.getBytes());
		
		// Lowercased, as in every other signed call in this class.
		bundle.putString("signature", signature.toLowerCase());
		
		asyncRunner.request("http://api.weibo.com/game/1/leaderboards/set.json", bundle,"POST", listener);
	}

	/**
	 * Builds exactly the same signed POST as setLeaderboardScore.
	 */
	private void setLeaderboardScore2(int rankId, int value,WyxAsyncRunner.RequestListener listener){
		Bundle bundle = addCommonParams(new Bundle());
		bundle.putString("rank_id", String.valueOf(rankId));
		bundle.putString("value", String.valueOf(value));
		bundle.putString("platform_id", "4");
		bundle.putString("timestamp", String.valueOf(WyxUtil.getTimestamp()));

		String baseString = WyxUtil.encodeUrl(bundle) + appSecret;

		WyxSha1Util sha1 = new WyxSha1Util();

		String signature = sha1.hexDigest(baseString.getBytes());

		bundle.putString("signature", signature.toLowerCase());

		asyncRunner.request("http://api.weibo.com/game/1/leaderboards/set.json", bundle, "POST", listener);
	}

	/**
	 * Unsigned GET for the board given by rankId; getLeaderboardFriends below differs only in its
	 * endpoint.
	 */
	private void getLeaderboardTotal(int rankId,WyxAsyncRunner.RequestListener listener) {
		Bundle bundle = addCommonParams(new Bundle());
		bundle.putString("rank_id", String.valueOf(rankId));
		asyncRunner.request("http://api.weibo.com/game/1/leaderboards/get_total.json", bundle,"GET", listener);
	}

	private void getLeaderboardFriends(int rankId,WyxAsyncRunner.RequestListener listener) {
		Bundle bundle = addCommonParams(new Bundle());
		bundle.putString("rank_id", String.valueOf(rankId));
		asyncRunner.request("http://api.weibo.com/game/1/leaderboards/get_friends.json", bundle,"GET", listener);
	}

	/*
	 * Achievements
	 */

	@SuppressWarnings("unused")
	private void getBatchAchievements(WyxAsyncRunner.RequestListener listener) {
		// Sends only the common parameters, as a POST.
		Bundle bundle = addCommonParams(new Bundle());
		asyncRunner.request("http://game.weibo.com/api/1/user_achievements/show_batch.json", bundle,
				"POST", listener);
	}

	/**
	 * Signed like the leaderboard calls: achv_id, platform_id and timestamp go into the SHA-1 base
	 * before the signature is appended.
	 */
	private void setAchievement(int achvId,WyxAsyncRunner.RequestListener listener) {
		Bundle bundle = addCommonParams(new Bundle());
		bundle.putString("achv_id", String.valueOf(achvId));
		bundle.putString("platform_id", "4");
		bundle.putString("timestamp", String.valueOf(WyxUtil.getTimestamp()));
		String baseString = WyxUtil.encodeUrl(bundle) + appSecret;
		WyxSha1Util sha1 = new WyxSha1Util();
		String signature = sha1.hexDigest(baseString.getBytes());		
		bundle.putString("signature", signature.toLowerCase());

		asyncRunner.request("http://api.weibo.com/game/1/achievements/set.json", bundle,"POST", listener);
	}
	
	public final void getUserInfo(String uid,
			WyxAsyncRunner.RequestListener listener) {
		Bundle bundle = addCommonParams(new Bundle());
		// uid is sent only when given; a null uid leaves the request with the common parameters
		// alone.
		if (uid != null)
			bundle.putString("uid", uid);
		asyncRunner.request("http://api.weibo.com/game/1/user/show.json", bundle, "GET", listener);
	}
	
	private void showBatchUsers(String uids,WyxAsyncRunner.RequestListener listener) {

		Bundle bundle = addCommonParams(new Bundle());
		bundle.putString("uids", uids);

		bundle.putString("timestamp", String.valueOf(WyxUtil.getTimestamp()));
		String baseString = WyxUtil.encodeUrl(bundle) + appSecret;

		WyxSha1Util sha1 = new WyxSha1Util();

		String signature = sha1.hexDigest(baseString.getBytes());

		bundle.putString("signature", signature.toLowerCase());

		// trim_status and is_encoded are added after signing and stored as ints, so they are
		// outside the signature base.
		bundle.putInt("trim_status", 1);
		bundle.putInt("is_encoded", 1);
		asyncRunner.request("http://api.weibo.com/game/1/user/show_batch.json", bundle,"GET", listener);

	}
	
	/**
	 * Posts a status with an image. uid comes from getUid, so with no session key it is the empty
	 * string.
	 */
	public final void  uploadStatus(String status, byte[] file, int wait,WyxAsyncRunner.RequestListener listener){
		 Bundle bundle = addCommonParams(new Bundle());
		 bundle.putString("timestamp", String.valueOf(WyxUtil.getTimestamp()));
		 bundle.putString("status",status);		 
		 bundle.putString("secrets", String.valueOf(0));
		 bundle.putString("uid", getUid());
		 
		 String baseString=WyxUtil.encodeUrl(bundle)+appSecret;
		 
		 WyxSha1Util sha1 = new WyxSha1Util();

		 String signature = sha1.hexDigest(baseString.getBytes());

		 bundle.putString("signature", signature.toLowerCase());		 
		 
		 // The image bytes are added after signing, so the signature covers the text fields only
		 // and the size of file has no effect on the base string.
		 bundle.putByteArray("pic", file);
		 
		 asyncRunner.request("http://game.weibo.com/api/1/statuses/upload.json",bundle,"POST", listener);
	}
	
	
	
	/**
	 * Lazily creates the single instance on the first call; later calls return the same object.
	 */
	public static Wyx getInstance() {
		if (instance == null)
			instance = new Wyx();
		return instance;
	}
	

	private String getOrderId() {
		return orderId;
	}

	private void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public final String getAppId() {
		return appId;
	}
    
	private String getAppSecret() {
		return appSecret;
	}
	
	public final String getSessionKey() {
		// Reads the static WyxConfig value each time, so a key set by LoginListener or cleared by
		// logout is seen at once.
		sessionKey = WyxConfig.sessionKey;
		return sessionKey;
	}


	private long getAmount() {
		return amount;
	}

	private void setAmount(long amount) {
		this.amount = amount;
	}

	private String getDesc() {
		return desc;
	}

	private void setDesc(String desc) {
		this.desc = desc;
	}
	

	private String getOrderPrefix() {
		return orderPrefix;
	}

	// the uid is the last "_"-separated part of the session key
	public final String getUid() {
		// For a key "abc_123_456", split yields three parts and "456" is returned. A key with no
		// underscore is returned whole, and a missing key gives the empty string.
		if (getSessionKey()!=null){
			String parts[]=getSessionKey().split("_");
			return parts[parts.length-1];
		}else {
			return "";
		}
		
	}

	/**
	 * Clears every entry in the "Telrifen" preferences, not only sessionKey. With a null context
	 * nothing changes, including the in-memory key.
	 */
	public final void logout() {
		if (context != null) {
			WyxConfig.sessionKey = null;
			this.sessionKey=null;
			SharedPreferences.Editor editor = context.getSharedPreferences(
					"Telrifen", Context.MODE_PRIVATE).edit();
			editor.clear();
			editor.commit();
		}
	}

	/**
	 * Holds the same source and session_key pair as addCommonParams, but as a HashMap.
	 */
	private HashMap<String, String> getCommonParams(){
		HashMap<String,String> params=new HashMap<String,String>();
		
		params.put("source", appId);
		
		params.put("session_key", getSessionKey());
		
		return params;
	}
	
	/**
	 * LoginListener uses this to reach the preferences. It is null until init receives a non-null
	 * context.
	 */
	public final Context getContext() {
		return context;
	}

	public static String request(String url,String method,Bundle params){
		// The comparison is by reference. Only a url that is the same String object as this
		// literal, such as the identical interned literal written elsewhere, goes to upLoadPhoto;
		// any other url, including an equal string built at runtime, goes to openUrl.
		if (url=="http://game.weibo.com/api/1/statuses/upload.json"){
			return WyxUtil.upLoadPhoto(url,method,params);
		}
		return WyxUtil.openUrl(url, method, params);
	}
	
}
