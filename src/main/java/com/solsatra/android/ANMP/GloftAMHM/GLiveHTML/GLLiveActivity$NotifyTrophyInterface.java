/*
 * Callback contract reporting a trophy notification's success or failure by id.
 */
package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

public abstract interface GLLiveActivity$NotifyTrophyInterface
{
	public abstract void onTrophyNotifyFailed(int trophyId, String error);

	public abstract void onTrophyNotifySuccess(int trophyId);
}
