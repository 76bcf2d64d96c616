package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

/** Async task posting the notification error due to parsing to the listener.<BR><BR>
 */
final class NotifyParseFailedTask implements Runnable {
    
    final TrophyNotifyTask trophyTask;
    
    NotifyParseFailedTask(TrophyNotifyTask taskInst) {
        this.trophyTask = taskInst;
    }
    
    @Override
    public final void run() {
        trophyTask.listener.onTrophyNotifyFailed(trophyTask.trophyId, "Error parsing response: header, icon or message missing");
    }
}
