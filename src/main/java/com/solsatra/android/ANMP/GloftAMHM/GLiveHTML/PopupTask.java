/*
 * A logout notice is always shown, and so is any message while the queue is off. It is drawn on
 * the UI thread, held for SHOW_MILLIS while the calling thread sleeps, and then removed on the UI
 * thread. Any other message is handed to the message queue instead. show builds a horizontal bar
 * of icon and text pinned to the container's top, and the popup field carries that bar to hide.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Task showing a popup message (header, icon and text) over the container for a while. A message
 *  that is not a logout notice waits its turn in the message queue while the queue is enabled.<BR><BR>
 */
final class PopupTask implements Runnable {

    /**
     * Display time in milliseconds; 3000 keeps each shown popup up for about three seconds.
     */
    static final long SHOW_MILLIS = 3000L;

    final Activity activity;
    final Bitmap iconBitmap;
    final Bitmap headerBitmap;
    final boolean isLogout;
    final String text;
    final RelativeLayout container;

    private LinearLayout popup;

    PopupTask(Activity activity, Bitmap iconBitmap, Bitmap headerBitmap, boolean isLogout, String text, RelativeLayout container) {
        this.activity = activity;
        this.iconBitmap = iconBitmap;
        this.headerBitmap = headerBitmap;
        this.isLogout = isLogout;
        this.text = text;
        this.container = container;
    }

    @Override
    public final void run() {
        if (!isLogout && GLLiveActivity.queueEnabled) {
            GLLiveActivity.messageQueue.addMessage(activity, container, text, true, iconBitmap, headerBitmap);
            return;
        }
        // show and hide both touch views, so both go to the UI thread; an interrupted sleep only
        // ends the wait early.
        activity.runOnUiThread(this::show);
        try {
            Thread.sleep(SHOW_MILLIS);
        } catch (InterruptedException e) {
        }
        activity.runOnUiThread(this::hide);
    }

    private void show() {
        popup = new LinearLayout(activity);
        popup.setGravity(Gravity.CENTER_VERTICAL);
        // headerHeight sets the bar's minimum height and the icon's square size, so the icon
        // matches the bar's height.
        popup.setMinimumHeight(GLLiveActivity.headerHeight);
        if (headerBitmap != null) popup.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), headerBitmap));
        else popup.setBackgroundColor(Color.BLACK);

        ImageView icon = new ImageView(activity);
        icon.setImageBitmap(iconBitmap);
        popup.addView(icon, new LinearLayout.LayoutParams(GLLiveActivity.headerHeight, GLLiveActivity.headerHeight));

        TextView message = new TextView(activity);
        message.setText(text);
        message.setTextColor(Color.WHITE);
        // The text takes the width that is left beside the fixed-size icon.
        popup.addView(message, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        container.addView(popup, params);
    }

    private void hide() {
        if (popup != null) container.removeView(popup);
    }
}
