package com.solsatra.android.ANMP.GloftAMHM;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.EGL14;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * GL view that installs the EGL surface and context factories, the config chooser and the
 * renderer, and forwards window focus changes to native pause and resume.
 */
class GameGLSurfaceView extends GLSurfaceView {

	/**
	 * Set by setup; the config chooser reads it to request 8-bit RGBA instead of 5-6-5 without
	 * alpha.
	 */
	public static boolean highColor;
	/**
	 * Static, so once the chooser clears it after the nonlinear-depth spec matches nothing, every
	 * later config choice goes straight to the fallback spec.
	 */
	public static boolean preferSpecConfig;

	static int eglCoverageBuffersNv;
	static int eglCoverageSamplesNv;
	static int eglDepthEncodingNv;
	static int eglDepthEncodingNonlinearNv;
	static int eglContextClientVersion;
	static int es2RenderableBit;

	private static int eglErrorCount;
	private static final int depthBufferBits = 24;
	private static final int defaultSamples = 0;

	private static final int defaultRedSize = 0;
	private static final int defaultStencilSize = 0;

	private static String tag;
	private static final boolean debugEnabled = false;

	/**
	 * Written only by onSizeChanged; GameRenderer waits while either is -1, so the initial 0 never
	 * blocks it.
	 */
	public static int surfaceHeight;
	public static int surfaceWidth;

	private static int[] pbufferAttribs;

	static {
		tag = "GAME";
		highColor = false;
		preferSpecConfig = true;
		eglCoverageBuffersNv = 12512;
		eglCoverageSamplesNv = 12513;
		eglDepthEncodingNv = 12514;
		eglDepthEncodingNonlinearNv = 12515;
		es2RenderableBit = EGL14.EGL_OPENGL_ES2_BIT;
		eglContextClientVersion = EGL14.EGL_CONTEXT_CLIENT_VERSION;
		eglErrorCount = 0;
		surfaceWidth = 0;
		surfaceHeight = 0;
		pbufferAttribs = new int[] { EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE };
	}

	public GameGLSurfaceView(Context context) {
		super(context);

		setFocusable(true);
		setFocusableInTouchMode(true);

		this.view = this;
		setup(false);
	}

	/**
	 * hc selects the translucent surface format and the 8-bit-per-channel config.
	 */
	private GameGLSurfaceView(Context context, boolean hc) {
		super(context);

		setFocusable(true);
		setFocusableInTouchMode(true);

		this.view = this;
		setup(hc);
	}

	public static native void nativeOnTouch(int action, int x,
                                            int y, int pointerId);

	public static native void nativePause();

	public static native void nativeResume();

	static native void nativeSetDepthBufferBit(int depthbuffer);

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		surfaceWidth = w;
		surfaceHeight = h;
	}

	/** Hands each pointer of a touch on the game's screen to the engine. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		for (int i = 0; i < event.getPointerCount(); i++) {
			nativeOnTouch(event.getAction(), (int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
		}
		return true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {

		// A set flag swallows exactly one focus change: no super call, no hasFocus update, no
		// native pause or resume. Clearing it lets the next change through.
		if (Game.ignoreFocusChange) {
			Game.ignoreFocusChange = false;
		} else {
			super.onWindowFocusChanged(hasWindowFocus);
			Game.hasFocus = hasWindowFocus;

			if (hasWindowFocus) {
				nativeResume();
			} else {
				nativePause();
			}
		}
	}

	EGL10 egl = null;
	EGLDisplay eglDisplay = null;
	EGLSurface eglSurface = null;
	EGLContext[] eglContexts = null;
	EGLSurface[] eglSurfaces = null;
	GameGLSurfaceView view = null;

	/**
	 * A negative index releases the current surface and context. Otherwise eglSurfaces[index] is
	 * bound for both draw and read with eglContexts[index]. Any exception, such as null arrays or
	 * an index out of range, yields false.
	 */
	private boolean makeCurrent(int index) {
		try {
			boolean result;
			if (index < 0) {
				result = egl.eglMakeCurrent(eglDisplay,
						EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
						EGL10.EGL_NO_CONTEXT);
			} else {
				result = egl.eglMakeCurrent(eglDisplay,
						eglSurfaces[index], eglSurfaces[index],
						eglContexts[index]);
				// Result ignored; the call drains queued EGL errors so later checks start clean.
				checkEglError(
						(new StringBuilder("setCurrentContext(")).append(
								index).append(")").toString(), egl);
			}
			return result;
		} catch (Exception e) {
			return false;
		}
	}

	static int[] getPbufferAttribs() {
		return pbufferAttribs;
	}

	GameRenderer renderer;

	private void setup(boolean bHighColor) {
		highColor = bHighColor;

		super.a(true);
		// Translucent only with high color, matching the 8-bit alpha the chooser then requires.
		if (bHighColor) {
			getHolder().setFormat(PixelFormat.TRANSLUCENT);
		}
		a(new EglWindowSurfaceFactory(this, (byte) 0));
		a(new EglContextFactory(this, (byte) 0));
		a(new GameGLSurfaceView$ConfigChooser());
		renderer = new GameRenderer();
		a(renderer);
	}
	
	private SurfaceRenderer getRenderer() {
		return renderer;
	}

	// Drains pending EGL errors; returns false if any were found,
	// true once more than 100 errors were drained
	static boolean checkEglError(String operation, EGL10 egl) {
		// Past the 100-error cap the count is not reset, so the next call skips draining, returns
		// true and resets it.
		boolean result;
		if (eglErrorCount == 0) {
			result = true;
			while (egl.eglGetError() != EGL10.EGL_SUCCESS) {
				if (++eglErrorCount > 100) {
					return true;
				}
				result = false;
			}
		} else {
			result = true;
		}
		eglErrorCount = 0;
		return result;
	}
}
