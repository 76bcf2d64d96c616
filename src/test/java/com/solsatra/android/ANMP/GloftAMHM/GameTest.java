package com.solsatra.android.ANMP.GloftAMHM;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.view.MotionEvent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Target of the redirected System.out. The PrintStream flushes on every println, so engine()
	 * sees each call at once.
	 */
	private final ByteArrayOutputStream engineOut = new ByteArrayOutputStream();
	private PrintStream stdout;
	private Game game;

	@Before
	public void startGame() {
		// The real stream is kept for @After. Output is redirected before the activity is built so
		// that GLResLoader.nativeInit from startup is captured;
		// startShowsTheGlViewWithTheEngineLoaded checks for it.
		stdout = System.out;
		System.setOut(new PrintStream(engineOut, true));
		game = Robolectric.buildActivity(Game.class).setup().get();
	}

	@After
	public void restoreOut() {
		System.setOut(stdout);
	}

	/** What the engine stand-in printed since the last call. */
	private String engine() {
		// reset() empties the buffer. Tests call engine() once before acting to throw away earlier
		// output.
		String printed = engineOut.toString();
		engineOut.reset();
		return printed;
	}

	@Test
	public void startShowsTheGlViewWithTheEngineLoaded() {
		assertSame(game, Game.instance);
		assertSame(game.glView, ((android.view.ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
		assertSame(game, GLResLoader.appContext);
		assertTrue(engine().contains("engine: GLResLoader.nativeInit()"));
	}

	@Test
	public void rendererDrivesTheEngineWithTheLongerSideAsWidth() {
		// Zeroed so that the check below shows onSurfaceCreated sets it from the display metrics.
		Game.screenWidth = 0;
		game.glView.renderer.onSurfaceCreated();
		assertEquals(game.getResources().getDisplayMetrics().widthPixels, Game.screenWidth);
		String created = engine();
		assertTrue(created, created.contains("engine: Game.nativeInit()"));
		assertTrue(created, created.contains("engine: GameRenderer.nativeInit(" + Game.getManufacture() + ", "
				+ Game.screenWidth + ", " + Game.screenHeight + ", " + Game.deviceName + ")"));
		// A 480 by 800 surface is passed to the engine as nativeResize(800, 480): the longer side
		// goes first, as the width.
		game.glView.renderer.onSurfaceChanged(480, 800);
		game.glView.renderer.onDrawFrame();
		assertEquals("engine: GameRenderer.nativeResize(800, 480)\nengine: GameRenderer.nativeRender()\n", engine());
	}

	@Test
	public void focusChangeIsSwallowedOnceThenReachesTheEngine() {
		// The state is set first and stale output drained, so the swallowed change can be seen to
		// print nothing.
		Game.hasFocus = true;
		engine();
		Game.ignoreFocusChange = true;
		// With ignoreFocusChange set, the first loss only clears the flag; hasFocus stays true and
		// the engine is not paused.
		game.glView.onWindowFocusChanged(false);
		assertFalse(Game.ignoreFocusChange);
		assertTrue(Game.hasFocus);
		assertEquals("", engine());

		game.glView.onWindowFocusChanged(false);
		assertFalse(Game.hasFocus);
		// The next loss reaches the engine as a pause, and regaining focus resumes it.
		assertEquals("engine: GameGLSurfaceView.nativePause()\n", engine());
		game.glView.onWindowFocusChanged(true);
		assertTrue(Game.hasFocus);
		assertEquals("engine: GameGLSurfaceView.nativeResume()\n", engine());
	}

	@Test
	public void eachPointerOfATouchOnTheWindowReachesTheEngine() {
		engine();
		// A single down is reported as action 0, x, y and pointer id 0.
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 150, 0));
		assertEquals("engine: GameGLSurfaceView.nativeOnTouch(0, 100, 150, 0)\n", engine());

		MotionEvent.PointerProperties[] pointers = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		pointers[0].id = 0;
		pointers[1].id = 1;
		MotionEvent.PointerCoords[] positions = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		positions[0].x = 30;
		positions[0].y = 40;
		positions[1].x = 200;
		positions[1].y = 250;
		// ACTION_POINTER_DOWN (5) with pointer index 1 shifted in by ACTION_POINTER_INDEX_SHIFT
		// (8) gives 261. Each pointer is then reported with that whole action value and its own
		// coordinates and id.
		int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		game.dispatchTouchEvent(MotionEvent.obtain(0, 5, secondDown, 2, pointers, positions, 0, 0, 1, 1, 0, 0, 0, 0));
		assertEquals("engine: GameGLSurfaceView.nativeOnTouch(" + secondDown + ", 30, 40, 0)\n"
				+ "engine: GameGLSurfaceView.nativeOnTouch(" + secondDown + ", 200, 250, 1)\n", engine());
	}

	@Test
	public void resLoaderReadsRawResourcesElseAssets() {
		// probe.bin maps to the raw resource res_probe ("raw engine data").
		assertArrayEquals("engine".getBytes(), GLResLoader.getResourceBytes("./probe.bin", 4, 6));
		// The leading "./" or ".//" and letter case are ignored: ".//Probe.BIN" finds the same raw
		// resource.
		assertArrayEquals("raw engine data".getBytes(), GLResLoader.getResourceFull(".//Probe.BIN"));
		assertEquals(15, GLResLoader.getResourceLength("probe.bin"));
		// A file in a folder has no raw resource: the asset is read.
		assertArrayEquals("engine data".getBytes(), GLResLoader.getResourceBytes("./data/level.bin", 6, 11));
		assertArrayEquals("asset engine data".getBytes(), GLResLoader.getResourceFull("data/level.bin"));
		assertEquals(17, GLResLoader.getResourceLength("data/level.bin"));
		// A missing file gives null from getResourceFull and 0 from getResourceLength, not an
		// exception.
		assertNull(GLResLoader.getResourceFull("data/missing.bin"));
		assertEquals(0, GLResLoader.getResourceLength("missing.bin"));
	}

	@Test
	public void beamReceiverStartsTheGameForAnNdefIntentOnly() {
		ActivityController<BeamReceiver> ndef = Robolectric.buildActivity(BeamReceiver.class,
				new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)).setup();
		// Only an NDEF_DISCOVERED intent starts Game. The receiver finishes either way, as the
		// ACTION_VIEW case shows.
		Intent started = shadowOf(ndef.get()).getNextStartedActivity();
		assertEquals(Game.class.getName(), started.getComponent().getClassName());
		assertTrue(ndef.get().isFinishing());

		ActivityController<BeamReceiver> other = Robolectric.buildActivity(BeamReceiver.class,
				new Intent(Intent.ACTION_VIEW)).setup();
		assertNull(shadowOf(other.get()).getNextStartedActivity());
		assertTrue(other.get().isFinishing());
	}

	// The config chooser against an EGL10 test double: configs are maps of attribute to value.

	private static Map<Integer, Integer> config(int red, int green, int blue, int alpha, int depth) {
		// Only these five attributes are set; FakeEgl reads any other attribute as 0.
		Map<Integer, Integer> attributes = new HashMap<>();
		attributes.put(EGL10.EGL_RED_SIZE, red);
		attributes.put(EGL10.EGL_GREEN_SIZE, green);
		attributes.put(EGL10.EGL_BLUE_SIZE, blue);
		attributes.put(EGL10.EGL_ALPHA_SIZE, alpha);
		attributes.put(EGL10.EGL_DEPTH_SIZE, depth);
		return attributes;
	}

	/**
	 * An EGL10 test double whose nonlinear-depth spec matches the first specMatches configs and whose
	 * fallback spec matches all. A class of its own, since a proxy would initialise EGL10, whose
	 * constants need the platform's native EGL.
	 */
	private static final class FakeEgl implements EGL10 {
		final EGLConfig[] configs;
		final Map<EGLConfig, Map<Integer, Integer>> attributes = new HashMap<>();
		final int specMatches;

		@SafeVarargs
		FakeEgl(int specMatches, Map<Integer, Integer>... configAttributes) {
			this.specMatches = specMatches;
			configs = new EGLConfig[configAttributes.length];
			for (int i = 0; i < configs.length; i++) {
				configs[i] = new EGLConfig() { };
				attributes.put(configs[i], configAttributes[i]);
			}
		}

		public String eglQueryString(EGLDisplay display, int name) { return "EGL_KHR_image"; }
		public int eglGetError() { return EGL10.EGL_SUCCESS; }
		public boolean eglChooseConfig(EGLDisplay display, int[] spec, EGLConfig[] out, int size, int[] count) {
			// A 13-int spec is taken as the nonlinear-depth request and gets the first specMatches
			// configs; any other spec gets them all. A null out array is a count-only query, so
			// count[0] is filled in either case.
			int matches = spec.length == 13 ? specMatches : configs.length;
			if (out != null) {
				System.arraycopy(configs, 0, out, 0, matches);
			}
			count[0] = matches;
			return true;
		}
		public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
			Integer found = attributes.get(config).get(attribute);
			// Attributes a config lacks read as 0, and the call still reports success.
			value[0] = found == null ? 0 : found;
			return true;
		}
		/**
		 * Calls the chooser should not make throw, so using one fails the test.
		 */
		public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object p) { throw new UnsupportedOperationException(); }
		public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext s, int[] a) { throw new UnsupportedOperationException(); }
		public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] a) { throw new UnsupportedOperationException(); }
		public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object p, int[] a) { throw new UnsupportedOperationException(); }
		public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object w, int[] a) { throw new UnsupportedOperationException(); }
		public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { throw new UnsupportedOperationException(); }
		public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { throw new UnsupportedOperationException(); }
		public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] c, int s, int[] n) { throw new UnsupportedOperationException(); }
		public EGLContext eglGetCurrentContext() { throw new UnsupportedOperationException(); }
		public EGLDisplay eglGetCurrentDisplay() { throw new UnsupportedOperationException(); }
		public EGLSurface eglGetCurrentSurface(int r) { throw new UnsupportedOperationException(); }
		public EGLDisplay eglGetDisplay(Object d) { throw new UnsupportedOperationException(); }
		public boolean eglInitialize(EGLDisplay d, int[] v) { throw new UnsupportedOperationException(); }
		public boolean eglMakeCurrent(EGLDisplay d, EGLSurface w, EGLSurface r, EGLContext c) { throw new UnsupportedOperationException(); }
		public boolean eglQueryContext(EGLDisplay d, EGLContext c, int a, int[] v) { throw new UnsupportedOperationException(); }
		public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int a, int[] v) { throw new UnsupportedOperationException(); }
		public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { throw new UnsupportedOperationException(); }
		public boolean eglTerminate(EGLDisplay d) { throw new UnsupportedOperationException(); }
		public boolean eglReleaseThread() { throw new UnsupportedOperationException(); }
		public boolean eglWaitGL() { throw new UnsupportedOperationException(); }
		public boolean eglWaitNative(int e, Object b) { throw new UnsupportedOperationException(); }
	}

	@Test
	public void chooserPicksTheFirstExactSizeConfig() {
		GameGLSurfaceView.preferSpecConfig = true;
		GameGLSurfaceView.highColor = false;
		engine();
		// With highColor off, the first config with sizes 5, 6, 5, 0 and depth 24 wins: index 1,
		// not its duplicate at 2. The chosen depth, 24, is passed on to the engine.
		FakeEgl egl = new FakeEgl(3, config(8, 8, 8, 8, 24), config(5, 6, 5, 0, 24), config(5, 6, 5, 0, 24));
		assertSame(egl.configs[1], new GameGLSurfaceView.ConfigChooser().chooseConfig(egl, null));
		assertEquals("engine: GameGLSurfaceView.nativeSetDepthBufferBit(24)\n", engine());

		GameGLSurfaceView.highColor = true;
		// With highColor on, the 8, 8, 8, 8 config at index 0 is chosen instead.
		assertSame(egl.configs[0], new GameGLSurfaceView.ConfigChooser().chooseConfig(egl, null));
	}

	@Test
	public void chooserLowersDepthTo16WhenNoneHas24() {
		GameGLSurfaceView.preferSpecConfig = true;
		GameGLSurfaceView.highColor = false;
		engine();
		// No config has depth 24, so the chooser settles on 16, takes the first match and reports
		// 16 to the engine.
		FakeEgl egl = new FakeEgl(2, config(5, 6, 5, 0, 16), config(5, 6, 5, 0, 16));
		assertSame(egl.configs[0], new GameGLSurfaceView.ConfigChooser().chooseConfig(egl, null));
		assertEquals("engine: GameGLSurfaceView.nativeSetDepthBufferBit(16)\n", engine());
	}

	@Test
	public void chooserFailsInsteadOfHangingWhenNoConfigHasTheColourSizes() throws Exception {
		GameGLSurfaceView.preferSpecConfig = true;
		GameGLSurfaceView.highColor = false;
		// Neither config has the 5, 6, 5 colour sizes the chooser wants while highColor is off.
		FakeEgl egl = new FakeEgl(2, config(8, 8, 8, 8, 24), config(8, 8, 8, 0, 16));
		// Runs on a daemon thread with a 10-second limit, so a hang fails the test through a
		// TimeoutException rather than blocking the run. The IllegalArgumentException the chooser
		// throws arrives wrapped in an ExecutionException.
		FutureTask<EGLConfig> choose = new FutureTask<>(() -> new GameGLSurfaceView.ConfigChooser().chooseConfig(egl, null));
		Thread chooser = new Thread(choose);
		chooser.setDaemon(true);
		chooser.start();
		try {
			choose.get(10, TimeUnit.SECONDS);
			fail("a config was chosen");
		} catch (ExecutionException e) {
			assertTrue(e.getCause() instanceof IllegalArgumentException);
		}
	}

	@Test
	public void chooserFallsBackWhenTheNonlinearDepthSpecMatchesNothing() {
		GameGLSurfaceView.preferSpecConfig = true;
		GameGLSurfaceView.highColor = false;
		engine();
		// specMatches 0 makes the 13-int spec match nothing. The fallback spec then returns both
		// configs; the 4, 4, 4 one is skipped and index 1 is chosen.
		FakeEgl egl = new FakeEgl(0, config(4, 4, 4, 0, 24), config(5, 6, 5, 0, 24));
		assertSame(egl.configs[1], new GameGLSurfaceView.ConfigChooser().chooseConfig(egl, null));
		// After the fallback the chooser turns preferSpecConfig off.
		assertFalse(GameGLSurfaceView.preferSpecConfig);
	}
}
