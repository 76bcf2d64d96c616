/*
 * Waits half a second, then adds toolbar controls at most once per kind: the home icons when
 * currentPage equals mainPage, and otherwise the back button. The views are added by runnables
 * posted to toolbarLayout, so this check can run off the UI thread. An interrupted sleep is
 * ignored and the check goes ahead.
 */
package com.solsatra.android.ANMP.GloftAMHM;

final class ServerCheckRunnable implements Runnable {
	final GLiveMain.HelloWebViewClient client;

	ServerCheckRunnable(GLiveMain.HelloWebViewClient client) {
		this.client = client;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(500);
		} catch (Exception ex) {
		}

		// Two checks may run at once: each flag is tested and set under one lock.
		synchronized (GLiveMain.class) {
			if (GLiveMain.currentPage.equals(GLiveMain.mainPage)) {

				if (GLiveMain.iconsAdded == false) {

					GLiveMain.iconsAdded = true;

					GLiveMain.toolbarLayout.post(new IconsLayoutRunnable(this));

				}

			} else {

				if (GLiveMain.backButtonAdded == false) {

					GLiveMain.backButtonAdded = true;

					GLiveMain.toolbarLayout.post(new ButtonLayoutRunnable(this));

				}

			}
		}

	}
}
