package com.solsatra.android.ANMP.GloftAMHM;

/**
 * Drawn by GLSurfaceView's GL thread once its EGL surface and context are current.
 */
interface SurfaceRenderer {

	void onSurfaceCreated();

	void onSurfaceChanged(int w, int h);

	void onDrawFrame();
}
