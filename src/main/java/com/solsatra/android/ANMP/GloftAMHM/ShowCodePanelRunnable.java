/*
 * Makes the code entry panel of Game.instance visible, leaving its field as it is.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.widget.LinearLayout;

final class ShowCodePanelRunnable implements Runnable {

	@Override
	public final void run() {

		Game.instance.codePanel.setVisibility(LinearLayout.VISIBLE);
	}
	
}
