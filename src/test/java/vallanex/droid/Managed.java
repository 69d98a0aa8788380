package vallanex.droid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mono.android.Runtime;

/** Plays the managed side in the tests: supplies handlers that record each call and answer as told. */
final class Managed
{
	/** The assembly-qualified name of one of the app's managed types, e.g. "Widgets.GradientTextView". */
	static String type (String name)
	{
		return "VallaNex.Droid." + name + ", VallaNex.Droid";
	}

	/** Supplies answer as a handler and records its calls: each the instance, then the arguments. */
	static List<List<Object>> handle (String managedType, String getter, Runtime.Handler answer)
	{
		List<List<Object>> calls = new CopyOnWriteArrayList<> ();
		Runtime.supplyHandler (managedType, getter, (self, args) -> {
			List<Object> call = new ArrayList<> ();
			call.add (self);
			call.addAll (Arrays.asList (args));
			calls.add (call);
			return answer.invoke (self, args);
		});
		return calls;
	}
}
