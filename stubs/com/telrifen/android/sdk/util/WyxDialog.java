package com.telrifen.android.sdk.util;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the Wyx SDK's sign-in dialog, which can't be had here: a web view on the given
 * page that completes with the redirect's parameters once the page redirects with an
 * access_token; closing it cancels.
 */
public final class WyxDialog extends Dialog {

	public interface DialogListener {
		void onComplete(Bundle values);

		void onCancel();
	}

	final WebView webView;

	public WyxDialog(Context context, String url, final DialogListener listener) {
		super(context);
		setOnCancelListener(dialog -> listener.onCancel());
		webView = new WebView(context);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String redirect) {
				Uri uri = Uri.parse(redirect.replaceFirst("#", "?"));
				if (uri.getQueryParameter("access_token") == null) {
					return false;
				}
				Bundle values = new Bundle();
				for (String name : uri.getQueryParameterNames()) {
					values.putString(name, uri.getQueryParameter(name));
				}
				dismiss();
				listener.onComplete(values);
				return true;
			}
		});
		webView.loadUrl(url);
		setContentView(webView);
	}
}
