/*
 * The GL thread calls createContext only when it holds no context yet, and destroyContexts when it
 * stops without keeping the context. The second context shares objects with the first, so
 * resources made through either one can be used from the other.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Makes an OpenGL ES 2 context (index 0) and a second one sharing its objects (index 1), kept in
 * the view's eglContexts.
 */
final class EglContextFactory {

	private final GameGLSurfaceView view;

	EglContextFactory(GameGLSurfaceView view) {
		this.view = view;
	}

	EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
		// The attribute list pairs eglContextClientVersion with 2 and ends with EGL_NONE, as EGL
		// requires.
		int[] attribs = { GameGLSurfaceView.eglContextClientVersion, 2, EGL10.EGL_NONE };
		EGLContext main = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attribs);
		view.eglContexts = new EGLContext[] { main, egl.eglCreateContext(display, config, main, attribs) };
		return main;
	}

	void destroyContexts(EGL10 egl, EGLDisplay display) {
		// Assumes createContext ran first; with view.eglContexts null this loop throws.
		for (EGLContext context : view.eglContexts) {
			egl.eglDestroyContext(display, context);
		}
		view.eglContexts = null;
	}
}
