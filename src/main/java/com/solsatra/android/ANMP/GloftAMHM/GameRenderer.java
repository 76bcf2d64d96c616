/*
 * Passes surface lifecycle callbacks to native rendering. Creation waits until neither surface
 * dimension is -1, then gathers device info and initialises native code. Resizes are sent with
 * width first as the larger side. Each frame calls native render, and the static rendering flag is
 * false while it runs.
 */
package com.solsatra.android.ANMP.GloftAMHM;

public class GameRenderer implements SurfaceRenderer {

	public static boolean rendering = false;
	private static native void nativeInit(int manufacturer,int w, int h, String name);
	private static native void nativeResize(int w, int h);
	private static native void nativeRender();  
	private static native void nativeDestroy();
	public GameRenderer() 
	{
		Game.instance.getWindowManager().getDefaultDisplay();
	}

	private static void onSurfaceLost() {}

	@Override
	public final void onSurfaceCreated( ) 
	{

		while( GameGLSurfaceView.surfaceWidth == -1 || GameGLSurfaceView.surfaceHeight ==-1 )
		{
			try {
				Thread.sleep(50);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Game.GetPhoneInfo();
		Game.nativeInit();
		nativeInit(Game.getManufacture(),Game.screenWidth, Game.screenHeight, Game.deviceName);
	}

	@Override
	public final void onSurfaceChanged( int w, int h) {

		// Forces landscape order, so 720x1280 is sent as 1280x720.
		if (w < h) {
			int i = w;
			w = h;
			h = i;
		}
		nativeResize(w, h);
	}

	@Override
	public final void onDrawFrame()
	{
		rendering = false;
		nativeRender();
		rendering = true;
	}
}
