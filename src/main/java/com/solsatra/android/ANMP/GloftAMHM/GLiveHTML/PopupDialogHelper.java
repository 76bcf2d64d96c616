package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The web view's client: the loading text while a page loads, the page once loaded, retry or
 *  exit on a network error, and the links the page hands to the device: "vnd.youtube:ID" opens
 *  the video, "launch:PACKAGE:GAME" starts a game's package (else offers to install GAME) and
 *  "browser:URL" opens the URL outside.<BR><BR>
 */
final class PopupDialogHelper extends WebViewClient implements DialogInterface.OnClickListener {

    final GLLiveActivity activity;

    // The network error dialog, while it is up
    AlertDialog dialog;

    // Whether the loading text is shown
    boolean shown;

    private TextView loadingView;

    PopupDialogHelper(GLLiveActivity activity) {
        this.activity = activity;
    }

    final void onLoadStarted() {
        if (!shown) {
            loadingView = new TextView(activity);
            loadingView.setText(activity.getString(GLLiveActivity.loadingTexts[GLLiveActivity.languageIndex]));
            loadingView.setTextColor(Color.WHITE);
            loadingView.setTextSize(20);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            GLLiveActivity.layout.addView(loadingView, params);
            shown = true;
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (shown) {
            GLLiveActivity.layout.removeView(loadingView);
            shown = false;
        }
        if (dialog == null) view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        view.setVisibility(View.INVISIBLE);
        int language = GLLiveActivity.languageIndex;
        dialog = new AlertDialog.Builder(activity).setTitle("Example LIVE!").setMessage(activity.getString(GLLiveActivity.netErrorTexts[language]))
                .setPositiveButton(activity.getString(GLLiveActivity.retryTexts[language]), this)
                .setNegativeButton(activity.getString(GLLiveActivity.exitTexts[language]), this).setCancelable(false).create();
        dialog.show();
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        dialog = null;
        if (which == DialogInterface.BUTTON_POSITIVE) GLLiveActivity.reloadPageOf(activity);
        else GLLiveActivity.confirmExitOf(activity, false);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("vnd.youtube:")) {
            GLLiveActivity.openVideoFrom(activity, url);
        } else if (url.startsWith("launch:")) {
            String[] parts = url.substring("launch:".length()).split(":");
            activity.gamePackage = parts.length > 1 ? parts[1] : "";
            GLLiveActivity.launchPackageFrom(activity, parts[0]);
        } else if (url.startsWith("browser:")) {
            GLLiveActivity.openUrlFrom(activity, url.substring("browser:".length()));
        } else {
            return false;
        }
        return true;
    }
}
