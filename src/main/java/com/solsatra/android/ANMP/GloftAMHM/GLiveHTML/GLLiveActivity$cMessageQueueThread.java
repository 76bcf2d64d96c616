/*
 * Shows popup messages one at a time: addMessage queues a PopupMessage and starts a worker thread
 * only if none is running, and the worker polls, shows each message, then pauses four seconds. The
 * running flag is read and written only under this object's lock, so at most one worker drains the
 * queue.
 */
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
    Queue<PopupMessage> messages = new LinkedList<PopupMessage>();

    public GLLiveActivity$cMessageQueueThread() {
    }

    public synchronized void addMessage(Activity activity, RelativeLayout container, String text, boolean isLogout, Bitmap iconBitmap, Bitmap headerBitmap) {
        try {
            // Any exception while queueing drops the message silently.
            PopupMessage message = new PopupMessage(this, activity, container, text, isLogout, iconBitmap, headerBitmap);
            this.messages.offer(message);

            if(!this.running) {
                this.running = true;
                Thread worker = new Thread(this);
                worker.start();
            }
        } catch (Exception e) {
            ;
        }

    }

    public void run() {
        PopupMessage message;
        do {
            // running ends under the same lock as addMessage, so a message added meanwhile starts a new worker
            synchronized(this) {
                message = this.messages.poll();
                this.running = message != null;
            }
            if(message != null) {
                // isLogout is always passed as true here, whatever addMessage received.
                GLLiveActivity.showPopupMessage(message.activity, message.container, message.text, true, message.iconBitmap, message.headerBitmap);

                try {
                    // Pause between popups; an interrupt only shortens it.
                    Thread.sleep(4000L);
                } catch (InterruptedException e) {
                    ;
                }
            }
        } while(message != null);
    }
}
