package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

/** Async task posting the notification error due to null response to the listener.<BR><BR>
 */
final class NotifyNullResponseTask implements Runnable {
    
    final TrophyNotifyTask task;
    
    NotifyNullResponseTask(TrophyNotifyTask taskInst) {
        this.task = taskInst;
    }
    
    @Override
    public final void run() {
        task.listener.onTrophyNotifyFailed(task.trophyId, "Error: response \"0\" or null");
    }
}
