/*
 * Fetches per-game display settings from a server, downloads and caches the icon and header images
 * the settings name, and then sets the activity's allowed orientations. The request URL is built
 * by filling placeholders in a static template. The response is read as "Key:value" lines. The
 * outcome is stored in lastOrientation and applied with setRequestedOrientation.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.content.pm.ActivityInfo;
import android.os.Build;

import com.solsatra.android.ANMP.GloftAMHM.GLUtils.Device;

/** Async task fetching the orientation data from the server.<BR><BR>
 */
final class OrientationTask implements Runnable {
    
    final GLLiveActivity activity;
    
    OrientationTask(GLLiveActivity act) {
        this.activity = act;
    }
    
    @Override
    public final void run() {
        String language = GLLiveActivity.languageCodes[GLLiveActivity.languageIndex];
        // Every placeholder token is replaced, then all spaces are stripped, including spaces
        // inside the values just inserted.
        String settingsUrl = GLLiveActivity.settingsUrlTemplate.replace("UDID", Device.getDeviceId()).replace("LANG", language).replace("DEVICE_ANDROID", "SAMSUNG" + "_" + "GT-I9500").replace("FIRMWARE_ANDROID", Build.VERSION.RELEASE).replace("GGI_GAME", GLLiveActivity.gameId).replaceAll(" ", "");
        
        // Make the server call and parse the response
        String serverResponse = GLLiveActivity.getHttpResponse(settingsUrl);
        // A null response becomes placeholder text with no recognised keys, so both flags stay 0
        // and the landscape fallback below applies. Spaces are removed so that "Portrait: YES"
        // matches as "Portrait:YES".
        serverResponse = (serverResponse == null ? "null | no response | no connection" : serverResponse).replace("Orientation:\n", "").replaceAll(" ", "");
        String[] split = serverResponse.split("\n");
        // A flag of 0 means not allowed. A value other than YES or NO leaves the flag unchanged,
        // and a later line for the same key overrides an earlier one.
        int portrait = 0, landscape = 0;
        for (int line = 0; line < split.length; ++line) {
            if (split[line].startsWith("Portrait:")) {
                if (split[line].replace("Portrait:", "").equals("NO")) portrait = 0;
                else if (split[line].replace("Portrait:", "").equals("YES")) portrait = 1;
            } else if (split[line].startsWith("Landscape:")) {
                if (split[line].replace("Landscape:", "").equals("NO")) landscape = 0;
                else if (split[line].replace("Landscape:", "").equals("YES")) landscape = 1;
            } else if (split[line].startsWith("Icon:")) {
                // The static bitmap field is overwritten even when the fetch returns null. Only a
                // non-null bitmap is written to the cache.
                GLLiveActivity.iconBitmap = GLLiveActivity.fetchImage(split[line].replace("Icon:", ""));
                if (GLLiveActivity.iconBitmap != null) GLLiveActivity.saveToCache(GLLiveActivity.iconBitmap, "GLIcon.png");
            } else if (split[line].startsWith("Header:")) {
                GLLiveActivity.headerBitmap = GLLiveActivity.fetchImage(split[line].replace("Header:", ""));
                if (GLLiveActivity.headerBitmap != null) GLLiveActivity.saveToCache(GLLiveActivity.headerBitmap, "GLHeader.png");
            }
        }

        // Apply the allowed orientations (lastOrientation: 0 landscape, 1 portrait, 2 both)
        if (landscape != 0 && portrait != 0) {
            // For example, "Portrait:YES" together with "Landscape:YES" gives 2 and lets the
            // sensor pick any orientation.
            activity.lastOrientation = 2;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else if (landscape == 0 && portrait != 0) {
            activity.lastOrientation = 1;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (landscape != 0 && portrait == 0) {
        	activity.lastOrientation = 0;
            // Sensor landscape, which allows either landscape direction, needs Gingerbread or
            // later; older releases get fixed landscape.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            else activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // When neither orientation is allowed, including when there is no response, the code
            // falls back to the same landscape setting as the landscape-only case.
            activity.lastOrientation = 0;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            else activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
