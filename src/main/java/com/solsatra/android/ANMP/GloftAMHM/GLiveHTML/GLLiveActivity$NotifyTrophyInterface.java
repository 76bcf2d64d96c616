package com.solsatra.android.ANMP.GloftAMHM.GLiveHTML;

public abstract interface GLLiveActivity$NotifyTrophyInterface
{
	public abstract void onTrophyNotifyFailed(int paramInt, String paramString);

	public abstract void onTrophyNotifySuccess(int paramInt);
}
