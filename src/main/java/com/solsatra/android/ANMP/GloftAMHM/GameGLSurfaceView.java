/*
 * Connects a GL surface to a native game engine. It records its size in static fields, passes each
 * touch pointer and window focus change to native code, and installs window-surface, context and
 * config factories plus a GameRenderer when it is built. setup stores highColor before it installs
 * ConfigChooser, which reads that flag and preferSpecConfig whenever EGL asks it for a config. The
 * chooser tries a nonlinear-depth spec, then a looser fallback. It keeps configs with exact colour
 * sizes and enough depth, and tells native code which depth it settled on. checkEglError and
 * getPbufferAttribs are package-level helpers that use the shared static state.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.EGL14;
import android.view.MotionEvent;

import java.util.StringTokenizer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

class GameGLSurfaceView extends GLSurfaceView {

	/**
	 * Set by setup. When true the chooser requires exact 8-8-8-8 RGBA; otherwise it requires 5-6-5
	 * with no alpha.
	 */
	public static boolean highColor;
	/**
	 * Static, so once the chooser clears it after the nonlinear-depth spec matches nothing, every
	 * later config choice goes straight to the fallback spec.
	 */
	public static boolean preferSpecConfig;

	/**
	 * Numeric EGL tokens for the NV coverage and depth-encoding attributes, used as keys in the
	 * chooser's specs and attribute queries.
	 */
	static int eglCoverageBuffersNv;
	static int eglCoverageSamplesNv;
	static int eglDepthEncodingNv;
	static int eglDepthEncodingNonlinearNv;
	static int eglContextClientVersion;
	static int es2RenderableBit;

	/**
	 * Counts errors drained by checkEglError. After an early stop above 100 it is left set, so the
	 * next call skips draining, returns true and resets it to 0.
	 */
	private static int eglErrorCount;
	private static final int depthBufferBits = 24;
	private static final int defaultSamples = 0;

	private static final int defaultRedSize = 0;
	private static final int defaultStencilSize = 0;

	private static String tag;
	private static final boolean debugEnabled = false;

	/**
	 * Last size given to onSizeChanged, read by other classes such as GameRenderer.
	 */
	public static int surfaceHeight;
	public static int surfaceWidth;

	/**
	 * Attribute list for a 1x1 pbuffer, ending in EGL_NONE, handed out by getPbufferAttribs.
	 */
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

	/**
	 * The public constructor always requests 16-bit colour through setup(false).
	 */
	public GameGLSurfaceView(Context context) {
		super(context);

		setFocusable(true);
		setFocusableInTouchMode(true);

		// Instance field initializers run right after super(), so this assignment overrides the
		// view field's null initializer.
		this.view = this;
		setup(false);
	}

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

	/**
	 * Only stores the new size; the superclass is not called here.
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		surfaceWidth = w;
		surfaceHeight = h;
	}

	/** Hands each pointer of a touch on the game's screen to the engine. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every pointer is sent with the same getAction() value, so a two-finger event produces
		// two native calls with identical actions. Coordinates are truncated to whole pixels.
		for (int i = 0; i < event.getPointerCount(); i++) {
			nativeOnTouch(event.getAction(), (int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
		}
		// Returning true consumes the event, so the view keeps receiving the rest of the gesture.
		return true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {

		// The flag is one-shot: the next focus change is swallowed whole, with no super call, no
		// hasFocus update and no pause or resume, and the flag is cleared.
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
	 * A negative index unbinds surface and context. Otherwise surface index is bound for both draw
	 * and read with context index. Any exception, such as an out-of-range index or null arrays,
	 * yields false.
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
				checkEglError("setCurrentContext(" + index + ")", egl);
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

	/**
	 * Preserving the context on pause keeps native GL objects alive across pause and resume. In
	 * high colour a translucent format lets the surface carry alpha.
	 */
	private void setup(boolean bHighColor) {
		highColor = bHighColor;

		super.setPreserveEGLContextOnPause(true);
		if (bHighColor) {
			getHolder().setFormat(PixelFormat.TRANSLUCENT);
		}
		setEGLWindowSurfaceFactory(new EglWindowSurfaceFactory(this));
		setEGLContextFactory(new EglContextFactory(this));
		setEGLConfigChooser(new ConfigChooser());
		renderer = new GameRenderer();
		setRenderer(renderer);
	}
	
	/**
	 * Exposes the renderer through the SurfaceRenderer interface.
	 */
	private SurfaceRenderer getRenderer() {
		return renderer;
	}

	// Drains pending EGL errors; returns false if any were found,
	// true once more than 100 errors were drained
	static boolean checkEglError(String operation, EGL10 egl) {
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
		// Reached after a normal drain or a skipped one. For example, two pending errors give
		// count 2 and result false, then the count is reset and false is returned.
		eglErrorCount = 0;
		return result;
	}

	/**
	 * Requests the nonlinear-depth spec first and a looser spec second. It then keeps only configs
	 * with exact colour sizes and passes the depth finally required to native code.
	 */
	static class ConfigChooser implements EglConfigSelector {
		/**
		 * Attribute/value pairs ending in EGL_NONE: red 5, green 6, blue 5, depth 24, renderable type
		 * with the ES2 bit, nonlinear depth encoding. EGL treats these sizes as minimums.
		 */
		private static int[] nonlinearDepthSpec = new int[]{EGL10.EGL_RED_SIZE, 5, EGL10.EGL_GREEN_SIZE, 6, EGL10.EGL_BLUE_SIZE, 5, EGL10.EGL_DEPTH_SIZE, 24, EGL10.EGL_RENDERABLE_TYPE, GameGLSurfaceView.es2RenderableBit, GameGLSurfaceView.eglDepthEncodingNv, GameGLSurfaceView.eglDepthEncodingNonlinearNv, EGL10.EGL_NONE};
		/**
		 * Minimum 4-4-4 colour with ES2 and no depth requirement; depth is enforced afterwards by
		 * selectBestConfig.
		 */
		private static int[] fallbackConfigSpec = new int[]{EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4, EGL10.EGL_BLUE_SIZE, 4, EGL10.EGL_RENDERABLE_TYPE, GameGLSurfaceView.es2RenderableBit, EGL10.EGL_NONE};
		/**
		 * Parallel to configAttributeNames, where index i holds the name of attribute i. Only the
		 * print helpers use these arrays.
		 */
		private static final int[] configAttributes = new int[]{EGL10.EGL_BUFFER_SIZE, EGL10.EGL_ALPHA_SIZE, EGL10.EGL_BLUE_SIZE, EGL10.EGL_GREEN_SIZE, EGL10.EGL_RED_SIZE, EGL10.EGL_DEPTH_SIZE, EGL10.EGL_STENCIL_SIZE, EGL10.EGL_CONFIG_CAVEAT, EGL10.EGL_CONFIG_ID, EGL10.EGL_LEVEL, EGL10.EGL_MAX_PBUFFER_HEIGHT, EGL10.EGL_MAX_PBUFFER_PIXELS, EGL10.EGL_MAX_PBUFFER_WIDTH, EGL10.EGL_NATIVE_RENDERABLE, EGL10.EGL_NATIVE_VISUAL_ID, EGL10.EGL_NATIVE_VISUAL_TYPE, 12336, EGL10.EGL_SAMPLES, EGL10.EGL_SAMPLE_BUFFERS, EGL10.EGL_SURFACE_TYPE, EGL10.EGL_TRANSPARENT_TYPE, EGL10.EGL_TRANSPARENT_RED_VALUE, EGL10.EGL_TRANSPARENT_GREEN_VALUE, EGL10.EGL_TRANSPARENT_BLUE_VALUE, EGL14.EGL_BIND_TO_TEXTURE_RGB, EGL14.EGL_BIND_TO_TEXTURE_RGBA, EGL14.EGL_MIN_SWAP_INTERVAL, EGL14.EGL_MAX_SWAP_INTERVAL, EGL10.EGL_LUMINANCE_SIZE, EGL10.EGL_ALPHA_MASK_SIZE, EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_CONFORMANT, GameGLSurfaceView.eglCoverageBuffersNv, GameGLSurfaceView.eglCoverageSamplesNv};
		private static final String[] configAttributeNames = new String[]{"EGL_BUFFER_SIZE", "EGL_ALPHA_SIZE", "EGL_BLUE_SIZE", "EGL_GREEN_SIZE", "EGL_RED_SIZE", "EGL_DEPTH_SIZE", "EGL_STENCIL_SIZE", "EGL_CONFIG_CAVEAT", "EGL_CONFIG_ID", "EGL_LEVEL", "EGL_MAX_PBUFFER_HEIGHT", "EGL_MAX_PBUFFER_PIXELS", "EGL_MAX_PBUFFER_WIDTH", "EGL_NATIVE_RENDERABLE", "EGL_NATIVE_VISUAL_ID", "EGL_NATIVE_VISUAL_TYPE", "EGL_PRESERVED_RESOURCES", "EGL_SAMPLES", "EGL_SAMPLE_BUFFERS", "EGL_SURFACE_TYPE", "EGL_TRANSPARENT_TYPE", "EGL_TRANSPARENT_RED_VALUE", "EGL_TRANSPARENT_GREEN_VALUE", "EGL_TRANSPARENT_BLUE_VALUE", "EGL_BIND_TO_TEXTURE_RGB", "EGL_BIND_TO_TEXTURE_RGBA", "EGL_MIN_SWAP_INTERVAL", "EGL_MAX_SWAP_INTERVAL", "EGL_LUMINANCE_SIZE", "EGL_ALPHA_MASK_SIZE", "EGL_COLOR_BUFFER_TYPE", "EGL_RENDERABLE_TYPE", "EGL_CONFORMANT", "EGL_COVERAGE_BUFFERS_NV", "EGL_COVERAGE_SAMPLES_NV"};
		/**
		 * Target sizes are reset on every chooseConfig call. selectBestConfig may lower depthSize
		 * to 16, and that final value is what native code receives.
		 */
		protected int redSize;
		protected int greenSize;
		protected int blueSize;
		protected int alphaSize;
		protected int depthSize;
		protected int stencilSize;
		protected int samples;
		/**
		 * One-element output buffer reused by every getConfigAttrib call.
		 */
		private int[] attributeValue = new int[1];

		public ConfigChooser() {
		}

		@Override
		public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
			boolean hasCoverage = false;
			// StringTokenizer splits the extension list on whitespace, so only an exact token
			// match enables coverage sampling.
			StringTokenizer tokenizer = new StringTokenizer(egl.eglQueryString(display, EGL10.EGL_EXTENSIONS));
			while (tokenizer.hasMoreTokens()) {
				if (tokenizer.nextToken().equals("EGL_NV_coverage_sample")) {
					hasCoverage = true;
				}
			}
			// Clears errors left by earlier calls before the config queries.
			GameGLSurfaceView.checkEglError("chooseConfig (init)", egl);
			if (GameGLSurfaceView.highColor) {
				alphaSize = 8;
				blueSize = 8;
				greenSize = 8;
				redSize = 8;
			} else {
				redSize = 5;
				greenSize = 6;
				blueSize = 5;
				alphaSize = 0;
			}
			depthSize = 24;
			stencilSize = 0;
			samples = 0;
			int[] tmp = new int[1];
			// Passing a null config array only counts the matches into tmp[0]. If the flag is
			// already false, tmp[0] stays 0 and the fallback path runs.
			if (GameGLSurfaceView.preferSpecConfig) {
				egl.eglChooseConfig(display, nonlinearDepthSpec, null, 0, tmp);
			}
			GameGLSurfaceView.checkEglError("chooseConfig (get)", egl);
			int numConfigs = tmp[0];
			if (numConfigs <= 0) {
				// Clearing the static flag makes this choice last for the process, and it also
				// switches selectBestConfig to its sample-based path.
				GameGLSurfaceView.preferSpecConfig = false;
				egl.eglChooseConfig(display, fallbackConfigSpec, null, 0, tmp);
				GameGLSurfaceView.checkEglError("chooseConfig (get)", egl);
				numConfigs = tmp[0];
			}
			if (numConfigs <= 0) {
				throw new IllegalArgumentException("No configs match configSpec");
			}
			// The second query fills an array sized to the count from the first.
			EGLConfig[] configs = new EGLConfig[numConfigs];
			if (GameGLSurfaceView.preferSpecConfig) {
				egl.eglChooseConfig(display, nonlinearDepthSpec, configs, numConfigs, tmp);
			} else {
				egl.eglChooseConfig(display, fallbackConfigSpec, configs, numConfigs, tmp);
			}
			GameGLSurfaceView.checkEglError("chooseConfig (list)", egl);
			EGLConfig config = this.selectBestConfig(egl, display, configs, hasCoverage);
			GameGLSurfaceView.checkEglError("chooseConfig (end)", egl);
			// Sends native code 24, or 16 if selectBestConfig had to relax the depth.
			GameGLSurfaceView.nativeSetDepthBufferBit(this.depthSize);
			return config;
		}

		/**
		 * Returns the queried value, or 0 when the query fails.
		 */
		private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
			if (egl.eglGetConfigAttrib(display, config, attribute, this.attributeValue)) {
				return this.attributeValue[0];
			}
			return 0;
		}

		/**
		 * Example: with 16-bit colour and only 16-bit-depth 5-6-5-0 configs, the first pass finds
		 * nothing. Depth is then lowered to 16, and the second pass accepts those configs.
		 */
		private EGLConfig selectBestConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs, boolean hasCoverage) {
			EGLConfig[] results;
			int count;
			// Collect configs with the requested color sizes, lowering the depth requirement to 16 if none matches
			while (true) {
				results = new EGLConfig[configs.length];
				count = 0;
				for (EGLConfig candidate : configs) {
					int depth = this.getConfigAttrib(egl, display, candidate, EGL10.EGL_DEPTH_SIZE, 0);
					int stencil = this.getConfigAttrib(egl, display, candidate, EGL10.EGL_STENCIL_SIZE, 0);
					if (depth >= this.depthSize && stencil >= this.stencilSize) {
						int red = this.getConfigAttrib(egl, display, candidate, EGL10.EGL_RED_SIZE, 0);
						int green = this.getConfigAttrib(egl, display, candidate, EGL10.EGL_GREEN_SIZE, 0);
						int blue = this.getConfigAttrib(egl, display, candidate, EGL10.EGL_BLUE_SIZE, 0);
						int alpha = this.getConfigAttrib(egl, display, candidate, EGL10.EGL_ALPHA_SIZE, 0);
						if (red == this.redSize && green == this.greenSize && blue == this.blueSize && alpha == this.alphaSize) {
							results[count] = candidate;
							count++;
						}
					}
				}
				if (count != 0) {
					break;
				}
				if (this.depthSize == 16) {
					throw new IllegalArgumentException("No configs match configSpec");
				}
				// Depth is the only requirement relaxed, once; stencil stays 0, so it never excludes a
				// config.
				this.depthSize = 16;
			}
			EGLConfig config;
			// Fallback path, choosing by coverage samples, which are buffers times samples (e.g. 1
			// buffer of 5 samples gives 5). Without the extension every count is 0 and matches
			// samples 0, so the first result is returned at once.
			if (!GameGLSurfaceView.preferSpecConfig) {
				EGLConfig best = results[0];
				int bestDifference = Integer.MAX_VALUE;
				int index = 0;
				while (index < count) {
					config = results[index];
					int sampleCount;
					if (hasCoverage) {
						int buffers = this.getConfigAttrib(egl, display, config, GameGLSurfaceView.eglCoverageBuffersNv, 0);
						sampleCount = this.getConfigAttrib(egl, display, config, GameGLSurfaceView.eglCoverageSamplesNv, 0) * buffers;
					} else {
						sampleCount = 0;
					}
					if (this.samples == sampleCount) {
						return config;
					}
					// A config replaces best only when it has coverage and is strictly closer to
					// the target. Otherwise config is reset to best, so best carries over
					// unchanged.
					if (sampleCount > 0 && Math.abs(sampleCount - this.samples) < bestDifference) {
						bestDifference = Math.abs(sampleCount - this.samples);
					} else {
						config = best;
					}
					index++;
					best = config;
				}
				if (best == null) {
					this.depthSize = 16;
					best = this.selectBestConfig(egl, display, configs, hasCoverage);
				}
				return best;
			}
			// With the preferred spec, the first exact-colour match in EGL's returned order wins.
			return results[0];
		}

		/**
		 * Queries each listed attribute of every config. When a query fails it drains the EGL
		 * error queue so a later checkEglError does not report those errors.
		 */
		private void printConfigs(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
			for (EGLConfig config : configs) {
				int[] value = new int[1];
				for (int i = 0; i < configAttributes.length; i++) {
					int attribute = configAttributes[i];
					String name = configAttributeNames[i];
					if (!egl.eglGetConfigAttrib(display, config, attribute, value)) {
						while (egl.eglGetError() != EGL10.EGL_SUCCESS) {
						}
					}
				}
			}
		}

		/**
		 * Single-config form of printConfigs, with the same query-and-drain loop.
		 */
		private static void printConfig(EGL10 egl, EGLDisplay display, EGLConfig config) {
			int[] value = new int[1];
			for (int i = 0; i < configAttributes.length; i++) {
				int attribute = configAttributes[i];
				String name = configAttributeNames[i];
				if (!egl.eglGetConfigAttrib(display, config, attribute, value)) {
					while (egl.eglGetError() != EGL10.EGL_SUCCESS) {
					}
				}
			}
		}
	}
}
