package com.solsatra.android.ANMP.GloftAMHM;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

final class PhoneStateCallListener extends PhoneStateListener {

	final Game game;

	PhoneStateCallListener(Game game) {
		this.game = game;
	}

	@Override
	public final void onCallStateChanged(int state, String incomingNumber) {
		switch (state) {
		case TelephonyManager.CALL_STATE_RINGING: {
			// This string is built but never used.
			String stateString = "Ringing (" + incomingNumber + ")";
			break;
		}
		}
		// The latest call state is stored for the game to read.
		Game.callState = state;

		super.onCallStateChanged(state, incomingNumber);
	}

}
