/*
 * Hook the GL thread calls at each start to pick the EGL config both factories then use.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

interface EglConfigSelector {

	EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);
}
