/*
 * The surface callbacks on the main thread start a GL thread when the surface appears and stop it
 * when it goes. The state that thread shares with them is running and the size fields, and the
 * size fields are guarded by the object's lock. run sets EGL up in order: display, config, context
 * (reused when kept), surfaces, make current. It then draws frames until running drops and tears
 * down in reverse.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * SurfaceView whose GL thread, while the surface exists, sets EGL up through the installed config
 * chooser and factories and then drives the renderer: created once, changed on each new size, a
 * frame per loop.
 */
class GLSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

	/**
	 * Read at the end of run: when true, the context and display outlive the surface for the next
	 * one.
	 */
	private boolean preserveEglContext;
	private EglWindowSurfaceFactory windowSurfaceFactory;
	private EglContextFactory contextFactory;
	private EglConfigSelector configSelector;
	private SurfaceRenderer renderer;

	private Thread glThread;
	/**
	 * volatile, so the GL thread's loop sees the false written by surfaceDestroyed.
	 */
	private volatile boolean running;
	private EGLContext eglContext;
	private int width;
	private int height;
	/**
	 * Set by surfaceChanged and cleared by the loop under the lock, so each size reaches
	 * onSurfaceChanged once; two changes between frames deliver only the last size.
	 */
	private boolean sizeChanged;

	GLSurfaceView(Context context) {
		super(context);
		getHolder().addCallback(this);
	}

	/** Keeps the EGL context when the surface goes, for the next surface to reuse. */
	final void setPreserveEGLContextOnPause(boolean preserve) {
		preserveEglContext = preserve;
	}

	final void setEGLWindowSurfaceFactory(EglWindowSurfaceFactory factory) {
		windowSurfaceFactory = factory;
	}

	final void setEGLContextFactory(EglContextFactory factory) {
		contextFactory = factory;
	}

	final void setEGLConfigChooser(EglConfigSelector selector) {
		configSelector = selector;
	}

	final void setRenderer(SurfaceRenderer surfaceRenderer) {
		renderer = surfaceRenderer;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		running = true;
		glThread = new Thread(this, "GLThread");
		glThread.start();
	}

	@Override
	public synchronized void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		width = w;
		height = h;
		sizeChanged = true;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		running = false;
		try {
			// Blocks until the loop has finished its teardown, so EGL stops using the surface
			// before the callback returns.
			glThread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public void run() {
		EGL10 egl = (EGL10) EGLContext.getEGL();
		EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
		egl.eglInitialize(display, new int[2]);
		EGLConfig config = configSelector.chooseConfig(egl, display);
		// A context kept from the previous surface is reused, and only the surfaces are made anew.
		if (eglContext == null) {
			eglContext = contextFactory.createContext(egl, display, config);
		}
		EGLSurface surface = windowSurfaceFactory.createWindowSurface(egl, display, config, getHolder());
		egl.eglMakeCurrent(display, surface, surface, eglContext);
		renderer.onSurfaceCreated();
		while (running) {
			int w;
			int h;
			boolean changed;
			synchronized (this) {
				w = width;
				h = height;
				changed = sizeChanged;
				sizeChanged = false;
			}
			if (changed) {
				renderer.onSurfaceChanged(w, h);
			}
			renderer.onDrawFrame();
			egl.eglSwapBuffers(display, surface);
		}
		egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
		windowSurfaceFactory.destroySurfaces(egl, display);
		if (!preserveEglContext) {
			contextFactory.destroyContexts(egl, display);
			eglContext = null;
			egl.eglTerminate(display);
		}
	}
}
