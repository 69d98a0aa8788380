/*
 * Checks every peer class under src/main/java. It covers registration of native methods,
 * activation of exactly one managed peer per constructor call, the inflation and subclass cases,
 * and the IGCUserPeer reference list. peerClasses finds the classes by reading each source's
 * package line and loading the class. arguments builds constructor arguments from the context and
 * attribute set prepared in setUp.
 */
package vallanex.droid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import java.lang.invoke.MethodType;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vallanex.droid.widgets.SegmentView;

/** Jobs 1, 2, 13 and 14, for every peer in src/main/java. */
@RunWith (RobolectricTestRunner.class)
public class PeerTest
{
	/** The managed name of each Java parameter type that a peer's constructor takes. */
	private static final Map<Class<?>, String> MANAGED_TYPES = Map.of (
			Context.class, "Android.Content.Context, Mono.Android",
			AttributeSet.class, "Android.Util.IAttributeSet, Mono.Android",
			int.class, "System.Int32, mscorlib",
			ModelLoader.class, "Com.Bumptech.Glide.Load.Model.IModelLoader, Glide",
			ModelCache.class, "Com.Bumptech.Glide.Load.Model.ModelCache, Glide");

	private Context context;
	private AttributeSet attrs;

	@Before
	public void setUp ()
	{
		context = RuntimeEnvironment.getApplication ();
		// A compiled attribute set, as inflation hands over (this setup can't resolve attribute names).
		attrs = Robolectric.buildAttributeSet ().build ();
	}

	/** Every peer class, found from the sources the way the runtime finds them: by loading them. */
	static List<Class<?>> peerClasses () throws Exception
	{
		// MULTILINE lets ^ match the package line anywhere in the file; group 1 is the package
		// name.
		Pattern packageLine = Pattern.compile ("^package ([\\w.]+);", Pattern.MULTILINE);
		List<Class<?>> peers = new ArrayList<> ();
		try (Stream<Path> files = Files.walk (Path.of ("src/main/java"))) {
			for (Path file : files.filter (path -> path.toString ().endsWith (".java")).collect (Collectors.toList ())) {
				Matcher matcher = packageLine.matcher (Files.readString (file));
				// A file without a package line leaves find false, and group then throws, failing
				// the test.
				matcher.find ();
				// Package plus file name without .java finds only top-level classes named after
				// their file; forName also initializes each class.
				Class<?> type = Class.forName (matcher.group (1) + "." + file.getFileName ().toString ().replace (".java", ""));
				// Only classes implementing IGCUserPeer count as peers.
				if (IGCUserPeer.class.isAssignableFrom (type))
					peers.add (type);
			}
		}
		return peers;
	}

	/** Arguments for a peer's constructor, as Android and the runtime hand them over. */
	private Object[] arguments (Constructor<?> constructor)
	{
		Class<?>[] types = constructor.getParameterTypes ();
		Object[] args = new Object [types.length];
		// For a (Context, AttributeSet, int, int) constructor this gives context, attrs, 0 and
		// android.R.style.Widget; any other int parameter gets 0.
		for (int i = 0; i < types.length; i++) {
			if (types [i] == Context.class)
				args [i] = context;
			else if (types [i] == AttributeSet.class)
				args [i] = attrs;
			else if (types [i] == ModelLoader.class)
				args [i] = new HttpGlideUrlLoader ();
			else if (types [i] == ModelCache.class)
				args [i] = new ModelCache<> (4);
			else
				args [i] = i == 3 ? android.R.style.Widget : 0; // defStyleRes, defStyleAttr
		}
		return args;
	}

	@Test
	public void loadingAPeerRegistersItsMethodListAndBindsEachNativeMethod () throws Exception
	{
		List<Class<?>> peers = peerClasses ();
		// Pins the number of peers, so adding or removing one must update this count.
		assertEquals (50, peers.size ());
		for (Class<?> peer : peers) {
			Runtime.Registration registration = Runtime.registration (peer);
			// The registered method list must equal the class's static __md_methods field exactly.
			assertEquals (peer.getName (), peer.getField ("__md_methods").get (null), registration.methods ());
			// Each native method must be bound under its name plus JVM descriptor; a native void
			// n_run() gives the key n_run()V.
			for (Method method : peer.getDeclaredMethods ())
				if (Modifier.isNative (method.getModifiers ()))
					assertTrue (method.toString (), registration.getters ().containsKey (method.getName ()
							+ MethodType.methodType (method.getReturnType (), method.getParameterTypes ()).toMethodDescriptorString ()));
		}
	}

	static class Mismatched
	{
		static
		{
			// The list names n_run while the class declares only n_start, so initializing the
			// class must fail.
			Runtime.register ("Mismatched, Tests", Mismatched.class, "n_run:()V:GetRunHandler\n");
		}

		private native void n_start ();
	}

	@Test
	public void aMethodListNamingNoSuchNativeMethodFailsTheClassLoad ()
	{
		// The nested class is first initialized here, which runs its static block and the
		// registration.
		assertThrows (NoSuchMethodError.class, () -> Class.forName (Mismatched.class.getName ()));
	}

	@Test
	public void eachConstructorActivatesOneManagedPeerOfItsTypeWithItsArguments () throws Exception
	{
		for (Class<?> peer : peerClasses ()) {
			for (Constructor<?> constructor : peer.getConstructors ()) {
				Object[] args = arguments (constructor);
				// The expected signature is each parameter's managed name from MANAGED_TYPES,
				// joined by ":". A type missing from the map adds "null" and fails the comparison.
				StringJoiner signature = new StringJoiner (":");
				for (Class<?> type : constructor.getParameterTypes ())
					signature.add (MANAGED_TYPES.get (type));
				Object instance = constructor.newInstance (args);
				List<TypeManager.Peer> managed = TypeManager.peers (instance);
				assertEquals (constructor.toString (), 1, managed.size ());
				assertEquals (Runtime.registration (peer).managedType (), managed.get (0).managedType ());
				assertEquals (constructor.toString (), signature.toString (), managed.get (0).signature ());
				// The activation must carry the very arguments the constructor received, in order.
				assertArrayEquals (args, managed.get (0).arguments ());
			}
		}
	}

	@Test
	public void aViewInflatedWithAttributesActivatesWithThem () throws Exception
	{
		LayoutInflater inflater = LayoutInflater.from (context);
		// createView passes the attribute set through the (Context, AttributeSet) constructor, as
		// inflation would.
		View view = inflater.createView (context, SegmentView.class.getName (), null, attrs);
		TypeManager.Peer managed = TypeManager.peers (view).get (0);
		assertEquals (Managed.type ("Widgets.SegmentView"), managed.managedType ());
		assertArrayEquals (new Object[] { context, attrs }, managed.arguments ());
	}

	@Test
	public void aSubclassActivatesNoManagedPeerOfItsParent ()
	{
		// The anonymous subclass is not the registered type, so no peer is activated.
		assertTrue (TypeManager.peers (new SegmentView (context) {}).isEmpty ());
	}

	@Test
	public void referencesStayReachableUntilClearedAndTheListIsReused () throws Exception
	{
		List<IGCUserPeer> peers = new ArrayList<> ();
		for (Class<?> peer : peerClasses ()) {
			// The first public constructor of each peer is enough, since only the reference list
			// is exercised.
			Constructor<?> constructor = peer.getConstructors () [0];
			IGCUserPeer instance = (IGCUserPeer) constructor.newInstance (arguments (constructor));
			instance.monodroidClearReferences (); // before any add: nothing to do
			peers.add (instance);
		}
		// The second round checks that the list still works after being cleared.
		for (int round = 0; round < 2; round++) {
			List<WeakReference<Object>> added = new ArrayList<> ();
			for (IGCUserPeer peer : peers) {
				Object reference = new Object ();
				peer.monodroidAddReference (reference);
				// The same object is added twice, and one clear must release it.
				peer.monodroidAddReference (reference);
				added.add (new WeakReference<> (reference));
			}
			// Only the peers hold the references, so each must survive this collection.
			System.gc ();
			for (WeakReference<Object> reference : added)
				assertNotNull (reference.get ());
			peers.forEach (IGCUserPeer::monodroidClearReferences);
			// Runs up to 20 collections until every weak reference has emptied, since one gc call
			// may not clear them all.
			for (int i = 0; i < 20 && added.stream ().anyMatch (reference -> reference.get () != null); i++)
				System.gc ();
			for (WeakReference<Object> reference : added)
				assertNull (reference.get ());
		}
	}
}
