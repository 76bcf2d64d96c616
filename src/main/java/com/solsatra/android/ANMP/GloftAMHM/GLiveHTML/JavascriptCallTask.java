package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

/** Async task showing the soft keyboard on behalf of the javascript interface.<BR><BR>
 */
final class JavascriptCallTask implements Runnable {
    
    final GLLiveActivity$GLiveJavascriptInterface jsInterface;
    
	final String firstArg;
	
	final String secondArg;
	
	final String thirdArg;

    JavascriptCallTask(GLLiveActivity$GLiveJavascriptInterface jsi, String first, String second, String third) {
        this.jsInterface = jsi;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final void run() {
        this.jsInterface.activity.softKeyboard.show(this.firstArg, this.secondArg, thirdArg);
    }
}
