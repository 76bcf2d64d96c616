/*
 * Reports result 1 through nativesetWBPublishResult on any response, ignoring its text.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import com.telrifen.android.sdk.util.WyxAsyncRunner;

final class WeiboShareListener implements WyxAsyncRunner.RequestListener
{
  @Override
  public final void a(String response)
  {
    Game.nativesetWBPublishResult(1);
  }
}
