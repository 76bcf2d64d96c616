/*
 * Creates, configures and shows a fresh web view in the activity's shared layout, then starts
 * loading the current URL. Any previous web view is destroyed first. The new view uses the
 * activity's popupHelper as its client, exposes a javascript interface named "GLIVE" and starts
 * out invisible. It works on views, so it runs on the UI thread.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.solsatra.android.ANMP.GloftAMHM.R;

/** Async task setting up the webview on first load.<BR><BR>
 */
final class WebViewSetupTask implements Runnable {

    final GLLiveActivity activity;

    WebViewSetupTask(GLLiveActivity act) {
        this.activity = act;
    }

    @Override
    public final void run() {
        // Release the web view object for repeated calls
        if (GLLiveActivity.webView != null) {
            try {
                // A failed removal is ignored, so the destroy and reset below still run.
                GLLiveActivity.layout.removeView(GLLiveActivity.webView);
            } catch (Exception ignore) {
            }
            // The old view is destroyed and the static reference cleared before a new one is
            // assigned.
            GLLiveActivity.webView.destroy();
            GLLiveActivity.webView = null;
            System.gc();
        }

        // Allocate and initialize fields
        GLLiveActivity.webView = new WebView(activity);
        GLLiveActivity.webView.setVerticalScrollBarEnabled(false);
        GLLiveActivity.webView.setHorizontalScrollBarEnabled(false);
        GLLiveActivity.webView.setFocusable(true);
        // popupHelper receives the page events, and its onLoadStarted is called after the load
        // begins.
        GLLiveActivity.webView.setWebViewClient(activity.popupHelper);
        // Page scripts reach the interface as GLIVE once javascript is enabled below, which
        // happens before the page load.
        GLLiveActivity.webView.addJavascriptInterface(new GLLiveActivity$GLiveJavascriptInterface(activity), "GLIVE");
        // Prevent default web view write to android log
        GLLiveActivity.webView.setWebChromeClient(new SetupChromeClient(this));
        GLLiveActivity.webView.setBackgroundResource(R.drawable.gl_background);
        // The view stays invisible here; nothing in this method makes it visible.
        GLLiveActivity.webView.setVisibility(View.INVISIBLE);

        // Allow javascript
        GLLiveActivity.webView.getSettings().setJavaScriptEnabled(true);
        GLLiveActivity.webView.getSettings().setSavePassword(false);
        GLLiveActivity.webView.getSettings().setAppCacheEnabled(false);
        // With the cache disabled and cleared below, each load fetches pages from the network.
        GLLiveActivity.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        	// On KitKat and later, a wide viewport with overview mode scales pages to fit the
        	// screen width.
        	GLLiveActivity.webView.getSettings().setUseWideViewPort(true);
        	GLLiveActivity.webView.getSettings().setLoadWithOverviewMode(true);
        }
        GLLiveActivity.webView.clearCache(true);

        // Show the new view
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        // The view fills its parent and is centred in it.
        relParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        GLLiveActivity.layout.addView(GLLiveActivity.webView, relParams);
        // The load starts last, after every setting and the attachment are in place.
        GLLiveActivity.webView.loadUrl(GLLiveActivity.currentUrl);
        // Called right after loadUrl returns, which is before the page has finished loading.
        activity.popupHelper.onLoadStarted();
    }
}
