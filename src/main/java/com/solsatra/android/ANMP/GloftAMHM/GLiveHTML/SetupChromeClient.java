package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/** Web chrome client used to disable console spamming on load.<BR><BR>
 */
final class SetupChromeClient extends WebChromeClient {
    
    final WebViewSetupTask setupTask;
    
    SetupChromeClient(WebViewSetupTask setupTask) {
        this.setupTask = setupTask;
    }
    
    // Prevent default web view write to android log
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;
    }
}
