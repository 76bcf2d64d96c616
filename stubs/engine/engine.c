/*
 * Stand-in for the game's native engine (libgame.so), which is not rebuilt here.
 * Each native method that the Java code declares prints its call and arguments to System.out
 * (so that a test or a run can read it) and returns.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

#define ENGINE(cls, name) Java_com_solsatra_android_ANMP_GloftAMHM_##cls##_##name

static void say(JNIEnv *env, const char *format, ...)
{
	char line[512] = "engine: ";
	va_list args;
	va_start(args, format);
	vsnprintf(line + 8, sizeof line - 8, format, args);
	va_end(args);
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, system,
		(*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL ENGINE(Game, nativeInit)(JNIEnv *env, jclass cls)
{
	say(env, "Game.nativeInit()");
}

JNIEXPORT void JNICALL ENGINE(GLResLoader, nativeInit)(JNIEnv *env, jclass cls)
{
	say(env, "GLResLoader.nativeInit()");
}

JNIEXPORT void JNICALL ENGINE(GameRenderer, nativeInit)(JNIEnv *env, jclass cls, jint manufacturer, jint w, jint h, jstring name)
{
	const char *device = (*env)->GetStringUTFChars(env, name, NULL);
	say(env, "GameRenderer.nativeInit(%d, %d, %d, %s)", manufacturer, w, h, device);
	(*env)->ReleaseStringUTFChars(env, name, device);
}

JNIEXPORT void JNICALL ENGINE(GameRenderer, nativeResize)(JNIEnv *env, jclass cls, jint w, jint h)
{
	say(env, "GameRenderer.nativeResize(%d, %d)", w, h);
}

JNIEXPORT void JNICALL ENGINE(GameRenderer, nativeRender)(JNIEnv *env, jclass cls)
{
	say(env, "GameRenderer.nativeRender()");
}

JNIEXPORT void JNICALL ENGINE(GameRenderer, nativeDestroy)(JNIEnv *env, jclass cls)
{
	say(env, "GameRenderer.nativeDestroy()");
}

JNIEXPORT void JNICALL ENGINE(GameGLSurfaceView, nativeOnTouch)(JNIEnv *env, jclass cls, jint action, jint x, jint y, jint pointerId)
{
	say(env, "GameGLSurfaceView.nativeOnTouch(%d, %d, %d, %d)", action, x, y, pointerId);
}

JNIEXPORT void JNICALL ENGINE(GameGLSurfaceView, nativePause)(JNIEnv *env, jclass cls)
{
	say(env, "GameGLSurfaceView.nativePause()");
}

JNIEXPORT void JNICALL ENGINE(GameGLSurfaceView, nativeResume)(JNIEnv *env, jclass cls)
{
	say(env, "GameGLSurfaceView.nativeResume()");
}

JNIEXPORT void JNICALL ENGINE(GameGLSurfaceView, nativeSetDepthBufferBit)(JNIEnv *env, jclass cls, jint depth)
{
	say(env, "GameGLSurfaceView.nativeSetDepthBufferBit(%d)", depth);
}

JNIEXPORT void JNICALL ENGINE(Game, nativesetFBLoginState)(JNIEnv *env, jclass cls, jint state)
{
	say(env, "Game.nativesetFBLoginState(%d)", state);
}

JNIEXPORT void JNICALL ENGINE(Game, nativesetFBPublishResult)(JNIEnv *env, jclass cls, jint result)
{
	say(env, "Game.nativesetFBPublishResult(%d)", result);
}

JNIEXPORT void JNICALL ENGINE(Game, nativesetWBLoginState)(JNIEnv *env, jclass cls, jint state)
{
	say(env, "Game.nativesetWBLoginState(%d)", state);
}

JNIEXPORT void JNICALL ENGINE(Game, nativesetWBPublishResult)(JNIEnv *env, jclass cls, jint result)
{
	say(env, "Game.nativesetWBPublishResult(%d)", result);
}
