/*
 * The GL thread calls createWindowSurface on each start and destroySurfaces when it stops. Besides
 * returning the window surface that the thread makes current, it stores the EGL handles and both
 * surfaces on the view.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Makes the window surface (index 0) and a 1x1 pbuffer surface (index 1) and keeps both in the
 * view's egl fields.
 */
final class EglWindowSurfaceFactory {

	private final GameGLSurfaceView view;

	EglWindowSurfaceFactory(GameGLSurfaceView view) {
		this.view = view;
	}

	EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object nativeWindow) {
		view.egl = egl;
		view.eglDisplay = display;
		// Both surfaces come from the config the context was created with, so the context can be
		// made current on either.
		view.eglSurfaces = new EGLSurface[] {
				egl.eglCreateWindowSurface(display, config, nativeWindow, null),
				egl.eglCreatePbufferSurface(display, config, GameGLSurfaceView.getPbufferAttribs()) };
		view.eglSurface = view.eglSurfaces[0];
		return view.eglSurface;
	}

	void destroySurfaces(EGL10 egl, EGLDisplay display) {
		for (EGLSurface surface : view.eglSurfaces) {
			egl.eglDestroySurface(display, surface);
		}
		// Clearing the fields marks that no surface is live until the next createWindowSurface.
		view.eglSurfaces = null;
		view.eglSurface = null;
	}
}
