/*
 * Unchanging holder for one popup waiting in the message queue. It keeps what is needed to draw
 * the popup later and the queue it was added to, and the constructor only copies its arguments.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

/** A popup message waiting in the message queue.<BR><BR>
 */
final class PopupMessage {

    final GLLiveActivity$cMessageQueueThread queue;
    final Activity activity;
    final RelativeLayout container;
    final String text;
    final boolean isLogout;
    final Bitmap iconBitmap;
    final Bitmap headerBitmap;

    PopupMessage(GLLiveActivity$cMessageQueueThread queue, Activity activity, RelativeLayout container, String text, boolean isLogout, Bitmap iconBitmap, Bitmap headerBitmap) {
        this.queue = queue;
        this.activity = activity;
        this.container = container;
        this.text = text;
        this.isLogout = isLogout;
        this.iconBitmap = iconBitmap;
        this.headerBitmap = headerBitmap;
    }
}
