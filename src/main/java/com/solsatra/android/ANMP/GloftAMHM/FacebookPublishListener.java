/*
 * Reports a publish outcome to the native side. The result is 1 only when a Bundle with at least
 * one entry arrives. The no-argument callback, an empty Bundle and both error callbacks all report
 * 2.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.os.Bundle;

final class FacebookPublishListener implements com.facebook.android.i
{
  @Override
  public final void a()
  {
    Game.nativesetFBPublishResult(2);
  }

  @Override
  public final void a(Bundle values)
  {
    if (values.isEmpty())
      Game.nativesetFBPublishResult(2);
    else
      Game.nativesetFBPublishResult(1);
  }

  @Override
  public final void a(com.facebook.android.g error)
  {
    Game.nativesetFBPublishResult(2);
  }

  @Override
  public final void a(com.facebook.android.j dialogError)
  {
    Game.nativesetFBPublishResult(2);
  }
}
