/*
 * Stand-in for the Mono runtime's TypeManager (the runtime is a host that can't be had). Activate
 * creates a Java object's managed peer: it records the managed type, the managed constructor's
 * parameter type list and the arguments, which the managed side reads with peers (instance).
 */
package mono.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class TypeManager
{
	/** A managed peer: its type, its constructor's parameter types and the arguments it was made with. */
	public record Peer (String managedType, String signature, Object[] arguments) {}

	private static final Map<Object, List<Peer>> peers = Collections.synchronizedMap (new WeakHashMap<> ());

	public static void Activate (String typeName, String signature, Object instance, Object[] parameterList)
	{
		peers.computeIfAbsent (instance, key -> new ArrayList<> ()).add (new Peer (typeName, signature, parameterList));
	}

	/** The managed peers activated for instance, in order; empty when none was. */
	public static List<Peer> peers (Object instance)
	{
		return peers.getOrDefault (instance, List.of ());
	}
}
