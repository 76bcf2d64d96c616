/*
 * Saves the current user name, and a password taken from the web view's URL, into the app's
 * private preferences. Each value is passed through Encrypter.crypt first, and the "mplogout"
 * entry is cleared. Everything is read from static GLLiveActivity state and the web view's current
 * URL.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.content.Context;
import android.content.SharedPreferences;

import com.solsatra.android.ANMP.GloftAMHM.GLUtils.Encrypter;

import java.net.URLDecoder;

/** Async task saving the user credentials.<BR><BR>
 */
final class SaveCredentialsTask implements Runnable {

    final GLLiveActivity$GLiveJavascriptInterface jsInterface;

    SaveCredentialsTask(GLLiveActivity$GLiveJavascriptInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public final void run() {
        // Nothing is saved while the user name is empty.
        if (!GLLiveActivity.userName.equals("")) {
            String url = GLLiveActivity.webView.getUrl();
            // Saving goes ahead only if the URL contains the marker parameter or the activity
            // already has credentials.
            if (!url.contains("kpmilog=kmpli") && !jsInterface.activity.hasCredentials) return;

            SharedPreferences.Editor editor = jsInterface.activity.getSharedPreferences(GLLiveActivity.prefsFileName, Context.MODE_PRIVATE).edit();
            editor.putString("username", Encrypter.crypt(GLLiveActivity.userName));
            
            // Take the password from the url parameters
            GLLiveActivity.password = "";
            // The password was reset to empty just above, so a URL without the parameter stores an
            // empty password. The parameter is only found when an "&" comes before it. For
            // example, "&password=p%40x" decodes to "p@x".
            if (url.contains("&password=")) {
                String[] params = url.split("&");
                for (int i = 0; i < params.length; ++i) {
                    if (params[i].startsWith("password=")) {
                        GLLiveActivity.password = URLDecoder.decode(params[i].replace("password=", ""));
                        break;
                    }
                }
            }
            
            editor.putString("password", Encrypter.crypt(GLLiveActivity.password));

            editor.putString("mplogout", "");
            // commit writes synchronously, and the three values are stored together.
            editor.commit();
        }
    }
}
