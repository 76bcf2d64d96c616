/*
 * Records each call state change in Game.callState, so it can be read from there, and then passes
 * the change on to the base listener.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.telephony.PhoneStateListener;

final class PhoneStateCallListener extends PhoneStateListener {

	final Game game;

	PhoneStateCallListener(Game game) {
		this.game = game;
	}

	@Override
	public final void onCallStateChanged(int state, String incomingNumber) {
		Game.callState = state;

		super.onCallStateChanged(state, incomingNumber);
	}

}
