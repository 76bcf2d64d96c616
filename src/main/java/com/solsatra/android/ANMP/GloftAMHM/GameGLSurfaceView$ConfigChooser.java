package com.solsatra.android.ANMP.GloftAMHM;

import android.opengl.EGL14;

import java.util.StringTokenizer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Requests the nonlinear-depth spec first and a looser spec second. It then keeps only configs
 * with exact colour sizes and passes the depth finally required to native code.
 */
class GameGLSurfaceView$ConfigChooser implements EglConfigSelector {
    /**
     * Attribute/value pairs ending in EGL_NONE: red 5, green 6, blue 5, depth 24, renderable type
     * with the ES2 bit, nonlinear depth encoding. EGL treats these sizes as minimums.
     */
    private static int[] nonlinearDepthSpec = new int[]{EGL10.EGL_RED_SIZE, 5, EGL10.EGL_GREEN_SIZE, 6, EGL10.EGL_BLUE_SIZE, 5, EGL10.EGL_DEPTH_SIZE, 24, EGL10.EGL_RENDERABLE_TYPE, GameGLSurfaceView.es2RenderableBit, GameGLSurfaceView.eglDepthEncodingNv, GameGLSurfaceView.eglDepthEncodingNonlinearNv, EGL10.EGL_NONE};
    /**
     * At least 4 bits per colour and ES2, with no depth minimum; the exact-size filter in
     * selectBestConfig narrows the list.
     */
    private static int[] fallbackConfigSpec = new int[]{EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4, EGL10.EGL_BLUE_SIZE, 4, EGL10.EGL_RENDERABLE_TYPE, GameGLSurfaceView.es2RenderableBit, EGL10.EGL_NONE};
    /**
     * Parallel to configAttributeNames: entry i names entry i, so both must keep the same length
     * and order.
     */
    private static final int[] configAttributes = new int[]{EGL10.EGL_BUFFER_SIZE, EGL10.EGL_ALPHA_SIZE, EGL10.EGL_BLUE_SIZE, EGL10.EGL_GREEN_SIZE, EGL10.EGL_RED_SIZE, EGL10.EGL_DEPTH_SIZE, EGL10.EGL_STENCIL_SIZE, EGL10.EGL_CONFIG_CAVEAT, EGL10.EGL_CONFIG_ID, EGL10.EGL_LEVEL, EGL10.EGL_MAX_PBUFFER_HEIGHT, EGL10.EGL_MAX_PBUFFER_PIXELS, EGL10.EGL_MAX_PBUFFER_WIDTH, EGL10.EGL_NATIVE_RENDERABLE, EGL10.EGL_NATIVE_VISUAL_ID, EGL10.EGL_NATIVE_VISUAL_TYPE, 12336, EGL10.EGL_SAMPLES, EGL10.EGL_SAMPLE_BUFFERS, EGL10.EGL_SURFACE_TYPE, EGL10.EGL_TRANSPARENT_TYPE, EGL10.EGL_TRANSPARENT_RED_VALUE, EGL10.EGL_TRANSPARENT_GREEN_VALUE, EGL10.EGL_TRANSPARENT_BLUE_VALUE, EGL14.EGL_BIND_TO_TEXTURE_RGB, EGL14.EGL_BIND_TO_TEXTURE_RGBA, EGL14.EGL_MIN_SWAP_INTERVAL, EGL14.EGL_MAX_SWAP_INTERVAL, EGL10.EGL_LUMINANCE_SIZE, EGL10.EGL_ALPHA_MASK_SIZE, EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_CONFORMANT, GameGLSurfaceView.eglCoverageBuffersNv, GameGLSurfaceView.eglCoverageSamplesNv};
    private static final String[] configAttributeNames = new String[]{"EGL_BUFFER_SIZE", "EGL_ALPHA_SIZE", "EGL_BLUE_SIZE", "EGL_GREEN_SIZE", "EGL_RED_SIZE", "EGL_DEPTH_SIZE", "EGL_STENCIL_SIZE", "EGL_CONFIG_CAVEAT", "EGL_CONFIG_ID", "EGL_LEVEL", "EGL_MAX_PBUFFER_HEIGHT", "EGL_MAX_PBUFFER_PIXELS", "EGL_MAX_PBUFFER_WIDTH", "EGL_NATIVE_RENDERABLE", "EGL_NATIVE_VISUAL_ID", "EGL_NATIVE_VISUAL_TYPE", "EGL_PRESERVED_RESOURCES", "EGL_SAMPLES", "EGL_SAMPLE_BUFFERS", "EGL_SURFACE_TYPE", "EGL_TRANSPARENT_TYPE", "EGL_TRANSPARENT_RED_VALUE", "EGL_TRANSPARENT_GREEN_VALUE", "EGL_TRANSPARENT_BLUE_VALUE", "EGL_BIND_TO_TEXTURE_RGB", "EGL_BIND_TO_TEXTURE_RGBA", "EGL_MIN_SWAP_INTERVAL", "EGL_MAX_SWAP_INTERVAL", "EGL_LUMINANCE_SIZE", "EGL_ALPHA_MASK_SIZE", "EGL_COLOR_BUFFER_TYPE", "EGL_RENDERABLE_TYPE", "EGL_CONFORMANT", "EGL_COVERAGE_BUFFERS_NV", "EGL_COVERAGE_SAMPLES_NV"};
    protected int redSize;
    protected int greenSize;
    protected int blueSize;
    protected int alphaSize;
    protected int depthSize;
    protected int stencilSize;
    protected int samples;
    /**
     * Scratch buffer shared by every getConfigAttrib call on this chooser.
     */
    private int[] attributeValue = new int[1];

    public GameGLSurfaceView$ConfigChooser() {
    }

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        boolean hasCoverage = false;
        // Exact token match on the extension list. hasCoverage only affects sample counting in the
        // fallback path.
        StringTokenizer tokenizer = new StringTokenizer(egl.eglQueryString(display, EGL10.EGL_EXTENSIONS));
        while (tokenizer.hasMoreTokens()) {
            if (tokenizer.nextToken().equals("EGL_NV_coverage_sample")) {
                hasCoverage = true;
            }
        }
        GameGLSurfaceView.checkEglError("chooseConfig (init)", egl);
        // These become exact-match criteria, e.g. a 5-6-5 request rejects an 8-8-8 config.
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
        if (GameGLSurfaceView.preferSpecConfig) {
            // With null configs this call only counts matches into tmp. If preferSpecConfig is
            // already false, tmp stays 0 and the fallback runs.
            egl.eglChooseConfig(display, nonlinearDepthSpec, null, 0, tmp);
        }
        GameGLSurfaceView.checkEglError("chooseConfig (get)", egl);
        int numConfigs = tmp[0];
        if (numConfigs <= 0) {
            // Also makes selectBestConfig take the sample-count path.
            GameGLSurfaceView.preferSpecConfig = false;
            egl.eglChooseConfig(display, fallbackConfigSpec, null, 0, tmp);
            GameGLSurfaceView.checkEglError("chooseConfig (get)", egl);
            numConfigs = tmp[0];
        }
        if (numConfigs <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
        }
        EGLConfig[] configs = new EGLConfig[numConfigs];
        // The listing must use the spec that was counted, or numConfigs would not fit the result.
        if (GameGLSurfaceView.preferSpecConfig) {
            egl.eglChooseConfig(display, nonlinearDepthSpec, configs, numConfigs, tmp);
        } else {
            egl.eglChooseConfig(display, fallbackConfigSpec, configs, numConfigs, tmp);
        }
        GameGLSurfaceView.checkEglError("chooseConfig (list)", egl);
        EGLConfig config = this.selectBestConfig(egl, display, configs, hasCoverage);
        GameGLSurfaceView.checkEglError("chooseConfig (end)", egl);
        // depthSize may have been lowered to 16 by selectBestConfig.
        GameGLSurfaceView.nativeSetDepthBufferBit(this.depthSize);
        return config;
    }

    private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
        if (egl.eglGetConfigAttrib(display, config, attribute, this.attributeValue)) {
            return this.attributeValue[0];
        }
        return 0;
    }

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
        if (!GameGLSurfaceView.preferSpecConfig) {
            EGLConfig best = results[0];
            int bestDifference = Integer.MAX_VALUE;
            int index = 0;
            while (index < count) {
                config = results[index];
                int sampleCount;
                if (hasCoverage) {
                    int buffers = this.getConfigAttrib(egl, display, config, GameGLSurfaceView.eglCoverageBuffersNv, 0);
                    // Effective count is buffers times samples, e.g. 1 buffer with 5 samples gives
                    // 5.
                    sampleCount = this.getConfigAttrib(egl, display, config, GameGLSurfaceView.eglCoverageSamplesNv, 0) * buffers;
                } else {
                    sampleCount = 0;
                }
                // samples is 0, so without the coverage extension the first candidate is returned.
                if (this.samples == sampleCount) {
                    return config;
                }
                // Only a positive count closer to the target replaces best; otherwise the earlier
                // best is kept.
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
        return results[0];
    }

    private void printConfigs(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
        for (EGLConfig config : configs) {
            int[] value = new int[1];
            for (int i = 0; i < configAttributes.length; i++) {
                int attribute = configAttributes[i];
                String name = configAttributeNames[i];
                // Errors from a failed query are drained so they do not reach the next
                // checkEglError.
                if (!egl.eglGetConfigAttrib(display, config, attribute, value)) {
                    while (egl.eglGetError() != EGL10.EGL_SUCCESS) {
                    }
                }
            }
        }
    }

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
