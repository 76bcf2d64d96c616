package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 
 * Queue for popup messages
 *
 */
class GLLiveActivity$cMessageQueueThread implements Runnable {
    boolean running = false;
    Queue messages = new LinkedList();
    GLLiveActivity$cMessageQueueThread thread = this;

    public GLLiveActivity$cMessageQueueThread() {
    }

    public void addMessage(Activity activity, RelativeLayout container, String text, boolean isLogout, Bitmap iconBitmap, Bitmap headerBitmap) {
        try {
            PopupMessage message = new PopupMessage(this, activity, container, text, isLogout, iconBitmap, headerBitmap);
            this.messages.offer(message);

            if(!this.running) {
                Thread worker = new Thread(this.thread);
                worker.start();
            }
        } catch (Exception e) {
            ;
        }

    }

    public void run() {
        this.running = true;

        while(!this.messages.isEmpty()) {
            PopupMessage message = (PopupMessage)this.messages.poll();
            if(message != null) {
                GLLiveActivity.showPopupMessage(message.activity, message.container, message.text, true, message.iconBitmap, message.headerBitmap);

                try {
                    Thread.sleep(4000L);
                } catch (InterruptedException e) {
                    ;
                }
            }
        }

        this.running = false;
    }
}
