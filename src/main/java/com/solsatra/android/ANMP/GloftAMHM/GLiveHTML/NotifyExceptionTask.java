package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

/** Async task posting the notification error due to unexpected exception to the listener.<BR><BR>
 */
final class NotifyExceptionTask implements Runnable {
    
    final TrophyNotifyTask task;
    final Exception e;
    
    NotifyExceptionTask(TrophyNotifyTask task, Exception e) {
        this.task = task;
        this.e = e;
    }
    
    @Override
    public final void run() {
        // Unexpected failure
        task.listener.onTrophyNotifyFailed(task.trophyId, "Error: Unexpected exception occured( " + e.getMessage() + " )");
    }
}
