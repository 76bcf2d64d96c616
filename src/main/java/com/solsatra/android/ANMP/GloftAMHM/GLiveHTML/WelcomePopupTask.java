/*
 * Reads the saved credentials, fills in the login URL template and makes the request through
 * getHttpResponse. On success it queues the server's text with the cached icon and header images.
 * Nothing is queued when no user or password is saved or when the login fails.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.solsatra.android.ANMP.GloftAMHM.GLUtils.Device;

/** Task checking the saved user's login with the server and queueing its welcome message.<BR><BR>
 */
final class WelcomePopupTask implements Runnable {

    final Activity activity;
    final RelativeLayout container;

    WelcomePopupTask(Activity activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void run() {
        String user = GLLiveActivity.getUsername(), password = GLLiveActivity.getPassword();
        if (user.equals("") || password.equals("")) return;

        // Every placeholder in the template is replaced, the user and password are URL-encoded,
        // and then all spaces are stripped from the whole URL.
        String loginUrl = GLLiveActivity.loginUrlTemplate.replace("UDID", Device.getDeviceId()).replace("LANG", GLLiveActivity.languageCodes[GLLiveActivity.languageIndex])
                .replace("_USER_", Device.ValidateStringforURL(user)).replace("_PASS_", Device.ValidateStringforURL(password)).replace("GGI_GAME", GLLiveActivity.gameId).replaceAll(" ", "");
        String serverResponse = GLLiveActivity.getHttpResponse(loginUrl);

        // "0" or nothing: the login failed
        if (serverResponse == null || serverResponse.replaceAll("\n", "").equals("0")) return;
        // "Message: Welcome" becomes "Welcome".
        String message = serverResponse.replace("Message:", "").trim();
        GLLiveActivity.messageQueue.addMessage(activity, container, message, true, GLLiveActivity.readFromCache("GLIcon.png"), GLLiveActivity.readFromCache("GLHeader.png"));
    }
}
