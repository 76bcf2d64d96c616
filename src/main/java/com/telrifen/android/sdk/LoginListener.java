/*
 * Handles the login web dialog's outcome. onComplete takes "access_token", makes it the shared
 * WyxConfig session key, saves it as "sessionKey" in the private "Telrifen" preferences and posts
 * what=1 to the caller's handler. onCancel posts nothing, so the handler is never told about a
 * cancel.
 */
package com.telrifen.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telrifen.android.sdk.util.WyxDialog;

final class LoginListener implements WyxDialog.DialogListener {
	final Wyx owner;
	private final Handler handler;
	LoginListener(Wyx owner,Handler handler){
		this.owner = owner;		
		this.handler=handler;
	}
	@Override
	public final void onCancel() {		
	}

	@Override
	public final void onComplete(Bundle values) {

		String token = values.getString("access_token");
		
		WyxConfig.sessionKey = token;
		SharedPreferences.Editor editor = owner.getContext()
				.getSharedPreferences("Telrifen", Context.MODE_PRIVATE)
				.edit();
		editor.putString("sessionKey", token);		
		editor.commit();
		Message msg=new Message();
		msg.what=1;
		handler.sendMessage(msg);
	}
}
