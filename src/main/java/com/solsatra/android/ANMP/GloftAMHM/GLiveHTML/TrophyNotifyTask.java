/*
 * Reports an unlocked trophy to a server and turns the reply into an on-screen notification. The
 * unlock URL is filled from a template, and its query string is encrypted into a single data
 * parameter. The reply lines are then parsed for header and icon image URLs and for message text.
 * Each outcome is reported to the listener by a Runnable posted through the activity's
 * runOnUiThread: success, an empty reply, an incomplete reply or an exception.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RelativeLayout;

import com.solsatra.android.ANMP.GloftAMHM.GLUtils.Device;
import com.solsatra.android.ANMP.GloftAMHM.GLUtils.Encrypter;

/** Async task doing the server call notifying an unlocked trophy.<BR><BR>
 */
final class TrophyNotifyTask implements Runnable {
    final int trophyId;
    final Activity activity;
    final RelativeLayout layout;
    final GLLiveActivity$NotifyTrophyInterface listener;

    TrophyNotifyTask(int trophyId, Activity activity, RelativeLayout layout, GLLiveActivity$NotifyTrophyInterface listener) {
        this.trophyId = trophyId;
        this.activity = activity;
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Bitmap headerImage = null, iconImage = null;

        try {
            String[] split;
            String trophyUrl, encryptedParams, serverResponse, message = "";
            // The language code is upper-cased here, unlike in the settings request.
            String language = GLLiveActivity.languageCodes[GLLiveActivity.languageIndex].toUpperCase();
            String udid = Device.getDeviceId();
            // User name and password go through Device.ValidateStringforURL before they are
            // substituted into the template below.
            String user = GLLiveActivity.getUsername(), password = GLLiveActivity.getPassword();

            // Generate the url for the server call
            trophyUrl = GLLiveActivity.unlockUrlTemplate.replace("NUMTROPHY", String.valueOf(trophyId)).replace("UDID", udid).
                    replace("LANG", language).replace("DEVICE_ANDROID", "SAMSUNG" + "_" + "GT-I9500").
                    replace("FIRMWARE_ANDROID", Build.VERSION.RELEASE).replace("GGI_GAME", "51802").
                    replace("GAMEVERSION", GLLiveActivity.gameVersion).replace("_USER_", Device.ValidateStringforURL(user)).replace("_PASS_", Device.ValidateStringforURL(password)).
                    replace("IGP_CODE", "AMHM").replaceAll(" ", "");

            // Encrypt the params and make the server call
            split = trophyUrl.split("[?]");
            // Only the text between the first and second "?" is encrypted. For example,
            // "h/u?a=1&b=2" sends "h/u?data=" plus crypt("a=1&b=2"). A template with no "?" makes
            // split[1] throw, which ends up in the exception report.
            encryptedParams = Encrypter.crypt(split[1]);
            serverResponse = GLLiveActivity.getHttpResponse(split[0] + "?data=" + encryptedParams + "&enc=1&type=android");

            // Parse the response for data
            if (serverResponse == null) serverResponse = "null";
            // A reply of "0" (newlines ignored) or no reply at all counts as failure.
            if (serverResponse.replaceAll("\n", "").equals("0") || serverResponse.equals("null")) {
                activity.runOnUiThread(new NotifyNullResponseTask(this));
            } else {
                // Lines with no known prefix are appended to the message after a newline, which
                // also applies to lines that come before the first Message line.
                split = serverResponse.split("\\n");
                for (int line = 0; line < split.length; ++line) {
                    if (split[line].startsWith("Header:")) {
                        // The cached header is reused unless forceRefresh is set. Either way, a
                        // non-null image is saved to the cache again.
                        if (GLLiveActivity.existsInCache("GLTrophyHeader.png") && !GLLiveActivity.forceRefresh) headerImage = GLLiveActivity.readFromCache("GLTrophyHeader.png");
                        else headerImage = GLLiveActivity.fetchImage(split[line].replaceAll(" ", "").replaceAll("Header:", ""));
                        if (headerImage != null) GLLiveActivity.saveToCache(headerImage, "GLTrophyHeader.png");
                    } else if (split[line].startsWith("Icon:")) {
                        if (GLLiveActivity.existsInCache("GLTrophyIcon.png") && !GLLiveActivity.forceRefresh) iconImage = GLLiveActivity.readFromCache("GLTrophyIcon.png");
                        else iconImage = GLLiveActivity.fetchImage(split[line].replaceAll(" ", "").replaceAll("Icon:", ""));
                        if (iconImage != null) GLLiveActivity.saveToCache(iconImage, "GLTrophyIcon.png");
                    } else if (split[line].startsWith("Message:")) {
                    	// The prefix is stripped together with one following space when present.
                    	// For example, "Message: Well done" adds "Well done".
                    	if(split[line].startsWith("Message: ")) message += split[line].replace("Message: ","");
                    	else message += split[line].replace("Message:","");
                    } else {
                        // Continuation of the message text
                        message += ("\n" + split[line]);
                    }
                }

                // Display the notification message
                if (iconImage != null && headerImage != null && !((message.replaceAll("\n", "").replaceAll(" ", "")).equals(""))) {
                    // forceRefresh is cleared only after a complete notification, so a failed
                    // attempt keeps fetching fresh images next time.
                    GLLiveActivity.forceRefresh = false;
                    // The message is queued from this worker thread, and success is posted only
                    // after queuing.
                    GLLiveActivity.messageQueue.addMessage(activity, layout, message, true, iconImage, headerImage);
                    activity.runOnUiThread(new NotifySuccessTask(this));
                } else activity.runOnUiThread(new NotifyParseFailedTask(this));
            }
        } catch (Exception e) {
            // Unexpected failure
            activity.runOnUiThread(new NotifyExceptionTask(this, e));
        }
    }
}
