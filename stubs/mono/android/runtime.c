/*
 * Stand-in for the Mono runtime's native side (the runtime is a host that can't be had). Runtime.bind
 * registers a peer's native method with the trampoline for its signature's shape; each trampoline
 * boxes its arguments, calls the dispatcher in mono.android.Runtime and hands back its answer.
 */
#include <jni.h>
#include <stdarg.h>
#include <string.h>

static jclass runtime, object, integer, boolean;
static jmethodID dispatchV, dispatchZ, dispatchI, dispatchL, integerValueOf, booleanValueOf;

static jobject I (JNIEnv *env, jint value)
{
	return (*env)->CallStaticObjectMethod (env, integer, integerValueOf, value);
}

static jobject Z (JNIEnv *env, jboolean value)
{
	return (*env)->CallStaticObjectMethod (env, boolean, booleanValueOf, value);
}

static jobjectArray args (JNIEnv *env, int count, ...)
{
	jobjectArray array = (*env)->NewObjectArray (env, count, object, NULL);
	va_list list;
	va_start (list, count);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, array, i, va_arg (list, jobject));
	va_end (list);
	return array;
}

#define CALL(kind, dispatch, ...) (*env)->CallStatic##kind##Method (env, runtime, dispatch, self, args (env, __VA_ARGS__))

static void v (JNIEnv *env, jobject self) { CALL (Void, dispatchV, 0); }
static jint i (JNIEnv *env, jobject self) { return CALL (Int, dispatchI, 0); }
static void v_i (JNIEnv *env, jobject self, jint a) { CALL (Void, dispatchV, 1, I (env, a)); }
static void v_ziiii (JNIEnv *env, jobject self, jboolean a, jint b, jint c, jint d, jint e) { CALL (Void, dispatchV, 5, Z (env, a), I (env, b), I (env, c), I (env, d), I (env, e)); }
static void v_l (JNIEnv *env, jobject self, jobject a) { CALL (Void, dispatchV, 1, a); }
static void v_ll (JNIEnv *env, jobject self, jobject a, jobject b) { CALL (Void, dispatchV, 2, a, b); }
static void v_li (JNIEnv *env, jobject self, jobject a, jint b) { CALL (Void, dispatchV, 2, a, I (env, b)); }
static jboolean z_l (JNIEnv *env, jobject self, jobject a) { return CALL (Boolean, dispatchZ, 1, a); }
static jboolean z_lllz (JNIEnv *env, jobject self, jobject a, jobject b, jobject c, jboolean d) { return CALL (Boolean, dispatchZ, 4, a, b, c, Z (env, d)); }
static jboolean z_llllz (JNIEnv *env, jobject self, jobject a, jobject b, jobject c, jobject d, jboolean e) { return CALL (Boolean, dispatchZ, 5, a, b, c, d, Z (env, e)); }
static jobject l_l (JNIEnv *env, jobject self, jobject a) { return CALL (Object, dispatchL, 1, a); }
static jobject l_li (JNIEnv *env, jobject self, jobject a, jint b) { return CALL (Object, dispatchL, 2, a, I (env, b)); }
static jobject l_liil (JNIEnv *env, jobject self, jobject a, jint b, jint c, jobject d) { return CALL (Object, dispatchL, 4, a, I (env, b), I (env, c), d); }

static const struct { const char *shape; void *trampoline; } trampolines[] = {
	{ "()V", v }, { "()I", i }, { "(I)V", v_i }, { "(ZIIII)V", v_ziiii }, { "(L)V", v_l }, { "(LL)V", v_ll },
	{ "(LI)V", v_li }, { "(L)Z", z_l }, { "(LLLZ)Z", z_lllz }, { "(LLLLZ)Z", z_llllz }, { "(L)L", l_l },
	{ "(LI)L", l_li }, { "(LIIL)L", l_liil },
};

static jclass global (JNIEnv *env, const char *name)
{
	return (*env)->NewGlobalRef (env, (*env)->FindClass (env, name));
}

/* Runs once, when Runtime's class initializer loads this library, before any peer can register. */
JNIEXPORT jint JNICALL JNI_OnLoad (JavaVM *vm, void *reserved)
{
	JNIEnv *env;
	(*vm)->GetEnv (vm, (void **) &env, JNI_VERSION_1_8);
	runtime = global (env, "mono/android/Runtime");
	object = global (env, "java/lang/Object");
	integer = global (env, "java/lang/Integer");
	boolean = global (env, "java/lang/Boolean");
	dispatchV = (*env)->GetStaticMethodID (env, runtime, "dispatchV", "(Ljava/lang/Object;[Ljava/lang/Object;)V");
	dispatchZ = (*env)->GetStaticMethodID (env, runtime, "dispatchZ", "(Ljava/lang/Object;[Ljava/lang/Object;)Z");
	dispatchI = (*env)->GetStaticMethodID (env, runtime, "dispatchI", "(Ljava/lang/Object;[Ljava/lang/Object;)I");
	dispatchL = (*env)->GetStaticMethodID (env, runtime, "dispatchL", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	integerValueOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
	booleanValueOf = (*env)->GetStaticMethodID (env, boolean, "valueOf", "(Z)Ljava/lang/Boolean;");
	return JNI_VERSION_1_8;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass javaClass, jstring name, jstring signature, jstring shape)
{
	const char *kind = (*env)->GetStringUTFChars (env, shape, NULL);
	void *trampoline = NULL;
	for (size_t n = 0; n < sizeof trampolines / sizeof trampolines[0]; n++)
		if (!strcmp (trampolines[n].shape, kind))
			trampoline = trampolines[n].trampoline;
	(*env)->ReleaseStringUTFChars (env, shape, kind);
	if (!trampoline) {
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"), "no trampoline for this signature");
		return;
	}
	JNINativeMethod method = {
		(char *) (*env)->GetStringUTFChars (env, name, NULL),
		(char *) (*env)->GetStringUTFChars (env, signature, NULL),
		trampoline,
	};
	(*env)->RegisterNatives (env, javaClass, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}
