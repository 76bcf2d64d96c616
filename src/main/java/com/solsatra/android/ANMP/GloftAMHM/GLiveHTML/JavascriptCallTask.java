/*
 * Carries the arguments of a javascript request to show the soft keyboard. When run, it passes the
 * initial value, field name and hint text to the activity's soft keyboard.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

/** Async task showing the soft keyboard on behalf of the javascript interface.<BR><BR>
 */
final class JavascriptCallTask implements Runnable {
    
    final GLLiveActivity$GLiveJavascriptInterface jsInterface;
    
	final String initialValue;
	
	final String fieldName;
	
	final String hintText;

    JavascriptCallTask(GLLiveActivity$GLiveJavascriptInterface jsInterface, String initialValue, String fieldName, String hintText) {
        this.jsInterface = jsInterface;
        this.initialValue = initialValue;
        this.fieldName = fieldName;
        this.hintText = hintText;
    }

    @Override
    public final void run() {
        // The keyboard is reached through the interface's activity field at run time, not when the
        // task is built.
        this.jsInterface.activity.softKeyboard.show(this.initialValue, this.fieldName, hintText);
    }
}
