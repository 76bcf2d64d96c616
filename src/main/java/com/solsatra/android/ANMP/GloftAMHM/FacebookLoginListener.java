/*
 * Reports a login outcome both to Game.fbLoginState and to the native side, using the same code
 * for each. Success gives 2. A failure message equal to "Action Canceled" gives 4, and any other
 * failure message, including null, gives 3.
 */
package com.solsatra.android.ANMP.GloftAMHM;

public final class FacebookLoginListener implements com.facebook.android.r {
	
	final Game game;
		
	public FacebookLoginListener(Game game){	
		this.game = game;
	}

	@Override
	public final void a() {
		Game.fbLoginState = 2;
        System.out.println( "Face book login Success !!!!!!!!!!!!!!" );
        Game.nativesetFBLoginState(2);
	}
	
	@Override
	public final void a(String s) {
		if(s!=null && s.compareTo("Action Canceled") == 0) {	        	
			Game.fbLoginState = 4;
			Game.nativesetFBLoginState(4);
	    } else {
			Game.fbLoginState = 3;
			Game.nativesetFBLoginState(3);
	    }
		System.out.println( "Face book login Fail !!!!!!!!!!!!!!" );
	}
}
