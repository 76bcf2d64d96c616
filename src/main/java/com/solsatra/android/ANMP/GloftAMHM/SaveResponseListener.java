/*
 * Stores every response string in Game.weiboResponse, overwriting the one before.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import com.telrifen.android.sdk.util.WyxAsyncRunner;

final class SaveResponseListener implements WyxAsyncRunner.RequestListener
{
  @Override
  public final void a(String response)
  {
    Game.weiboResponse = response;
  }
}
