package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

/** Async task posting the notification success to the listener.<BR><BR>
 */
final class NotifySuccessTask implements Runnable {

    final TrophyNotifyTask task;

    NotifySuccessTask(TrophyNotifyTask taskInst) {
        this.task = taskInst;
    }

    @Override
    public final void run() {
        task.listener.onTrophyNotifySuccess(task.trophyId);
    }
}
