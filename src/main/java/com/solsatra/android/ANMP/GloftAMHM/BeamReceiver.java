package com.solsatra.android.ANMP.GloftAMHM;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Bundle;

import java.nio.charset.Charset;

/**
 * Opened for an NDEF intent; it starts the game's launch activity and closes itself, and for any
 * other intent it closes at once.
 */
public class BeamReceiver extends Activity {

    private static final int FLAG = 1;
    public static NfcAdapter nfcAdapter;

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
    }

    /**
     * setIntent makes the getIntent() call in onResume see this newest intent, not the one that
     * first created the activity.
     */
    public void onNewIntent(Intent intent) {
        /*
         * if onResume() is called by the Activity, new intents will first be delivered here
         */
        setIntent(intent);
    }

    public void onResume() {

        super.onResume();
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(getIntent().getAction())) {
            getIntent();
            launchGameApp();
        } else {
            finish();
        }
    }

    /*
     * This function is responsible to launch the game. It will get the Intent that is associated with the game's
     * package name and start that activity
     */
    private void launchGameApp() {
        Intent appLaunchIntent = getPackageManager().getLaunchIntentForPackage(
                "com.solsatra.android.ANMP.GloftAMHM");
        appLaunchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        startActivity(appLaunchIntent);
        // Finishing after startActivity keeps this activity off the back stack.
        finish();
    }

    /*
     * Create a MIME type record for NFC BEAM
     */
    @SuppressLint("NewApi")
    private static NdefRecord createMimeRecord(String mimeType, byte[] payload) {

        byte[] mimeBytes = mimeType.getBytes(Charset.forName("US-ASCII"));
        // MIME types are ASCII, so "text/plain" becomes 10 type bytes. The empty array is the
        // record ID, so the record has none.
        return new NdefRecord(NdefRecord.TNF_MIME_MEDIA, mimeBytes, new byte[0], payload);
    }

    @SuppressLint("NewApi")
    private static void init(Activity activity) {

        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
    }

    @SuppressLint("NewApi")
    private static void reset(Activity activity) {

        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        // Passing null clears the push callbacks registered for this activity.
        nfcAdapter.setNdefPushMessageCallback(null, activity);
        nfcAdapter.setOnNdefPushCompleteCallback(null, activity);
    }
}
