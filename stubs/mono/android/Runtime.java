/*
 * Stand-in for the Mono runtime's Runtime (the runtime is a host that can't be had). register binds
 * each native method that a peer's __md_methods names, through JNI (runtime.c), to one dispatcher
 * here; the dispatcher calls the handler that the managed side supplied for the peer's managed type
 * and the method's handler getter, and hands its answer back to the Java caller unchanged.
 */
package mono.android;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Runtime
{
	/** A managed handler: it gets the Java instance and the native method's arguments. */
	public interface Handler
	{
		Object invoke (Object self, Object[] args);
	}

	/** A class's registration: its managed type, its method list and each native method's handler getter. */
	public record Registration (String managedType, String methods, Map<String, String> getters) {}

	private static final Map<Class<?>, Registration> registrations = new ConcurrentHashMap<> ();
	private static final Map<String, Handler> handlers = new ConcurrentHashMap<> ();
	private static final StackWalker walker = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE);

	static
	{
		System.loadLibrary ("monoandroid-stub");
	}

	public static void register (String managedType, Class<?> javaClass, String methods)
	{
		Map<String, String> getters = new HashMap<> ();
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			// name:JNI signature:handler getter[:invoker type]
			String[] fields = line.split (":");
			bind (javaClass, fields [0], fields [1], fields [1].replaceAll ("L[^;]*;", "L"));
			getters.put (fields [0] + fields [1], fields [2]);
		}
		registrations.put (javaClass, new Registration (managedType, methods, getters));
	}

	/** The registration of javaClass, or null when it has none. */
	public static Registration registration (Class<?> javaClass)
	{
		return registrations.get (javaClass);
	}

	/** The managed side supplies its handler for a managed type and a handler getter. */
	public static void supplyHandler (String managedType, String handlerGetter, Handler handler)
	{
		handlers.put (managedType + "\n" + handlerGetter, handler);
	}

	/** Binds a native method of javaClass to the trampoline for its signature's shape. */
	private static native void bind (Class<?> javaClass, String name, String signature, String shape);

	// Called by the trampolines, one entry per kind of answer.
	static void dispatchV (Object self, Object[] args) { dispatch (self, args); }

	static boolean dispatchZ (Object self, Object[] args) { return (Boolean) dispatch (self, args); }

	static int dispatchI (Object self, Object[] args) { return (Integer) dispatch (self, args); }

	static Object dispatchL (Object self, Object[] args) { return dispatch (self, args); }

	private static Object dispatch (Object self, Object[] args)
	{
		// The first frame outside this class is the native method that the trampoline stands for.
		StackWalker.StackFrame method = walker.walk (frames -> frames
				.filter (frame -> frame.getDeclaringClass () != Runtime.class).findFirst ().get ());
		Registration registration = registrations.get (method.getDeclaringClass ());
		String getter = registration.getters ().get (method.getMethodName () + method.getDescriptor ());
		Handler handler = handlers.get (registration.managedType () + "\n" + getter);
		if (handler == null)
			throw new IllegalStateException ("No managed handler " + getter + " for " + registration.managedType ());
		return handler.invoke (self, args);
	}
}
