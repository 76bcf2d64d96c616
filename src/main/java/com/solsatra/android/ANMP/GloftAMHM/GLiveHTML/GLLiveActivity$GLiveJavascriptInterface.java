/*
 * Receives calls from the page's JavaScript and turns them into changes to GLLiveActivity's static
 * login state or into tasks run on the UI thread. JavaScript interface methods run off the UI
 * thread, so work that touches views is posted through GLLiveActivity.instance.runOnUiThread,
 * while plain field writes happen directly.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.webkit.JavascriptInterface;

/**
 *  Javascript interface linking methods in this class to methods in
 *  the Java Script part of the GLLiveActivity
 */
final class GLLiveActivity$GLiveJavascriptInterface
{
	final GLLiveActivity activity;

	GLLiveActivity$GLiveJavascriptInterface(GLLiveActivity activity)
	{
		this.activity = activity;
	}

	@JavascriptInterface
	public final void ShowKeyboard(String initialValue, String name, String type)
	{
		GLLiveActivity.instance.runOnUiThread(new JavascriptCallTask(this, initialValue, name, type));
	}

	@JavascriptInterface
	public final void getAutoLogin(String value)
	{
		// Only the exact string "1" turns auto-login on; any other value turns it off, and null
		// throws.
		if (value.equals("1"))
		{
			GLLiveActivity.autoLogin = true;
		}
		else
		{
			GLLiveActivity.autoLogin = false;
		}
	}

	@JavascriptInterface
	public final void getLoginPage(String value)
	{
		// Only "yes" blanks the in-memory name and password; other values change nothing.
		if (value.equals("yes"))
		{
			GLLiveActivity.userName = "";
			GLLiveActivity.password = "";
		}
	}

	@JavascriptInterface
	public final void getPassword(String value)
	{
		GLLiveActivity.password = value;
	}

	@JavascriptInterface
	public final void getQuickLogin(String value)
	{
		if (value.equals("yes"))
		{
			// promptOnly false exits immediately, without the yes/no dialog.
			GLLiveActivity.confirmExitOf(activity, false);
		}
	}

	@JavascriptInterface
	public final void getUserId(String value)
	{
		GLLiveActivity.userId = value;
	}

	@JavascriptInterface
	public final void getUserName(String userName)
	{
		// Lowercased before saving, so "Bob" and "bob" are stored alike.
		GLLiveActivity.userName = userName.toLowerCase();
		GLLiveActivity.instance.runOnUiThread(new SaveCredentialsTask(this));
	}

	@JavascriptInterface
	public final void showPopupMessage(String text, boolean isLogout)
	{
		// A missing cache file leaves the field null, so the next call tries again.
		if (GLLiveActivity.iconBitmap == null)
		{
			GLLiveActivity.iconBitmap = GLLiveActivity.readFromCache("GLIcon.png");
		}

		if (GLLiveActivity.headerBitmap == null)
		{
			GLLiveActivity.headerBitmap = GLLiveActivity.readFromCache("GLHeader.png");
		}

		GLLiveActivity.showPopupMessage(GLLiveActivity.getActivityContext(), GLLiveActivity.layout, text, isLogout, GLLiveActivity.iconBitmap, GLLiveActivity.headerBitmap);
	}
}
