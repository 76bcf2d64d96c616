package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

/** Async task instructing the webview to jump to the games page.<BR><BR>
 */
final class JumpToGameTask implements Runnable {
    
    final JumpDialogClickListener clickListener;
    
    JumpToGameTask(JumpDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        if (GLLiveActivity.webView != null) GLLiveActivity.webView.loadUrl("javascript:jumpToGame(" + clickListener.activity.gamePackage + ")");
    }
}
