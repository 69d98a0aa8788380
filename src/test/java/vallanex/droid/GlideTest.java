/*
 * Checks that Glide's registry and request code reach the managed CustomGlideLoader, its factory
 * and LoggingListener, and that their answers steer Glide. One test drives a Registry directly,
 * checking when the factory builds and tears down, which models the loader accepts and which URL
 * it yields. The other loads through the Glide singleton and checks what the target receives for
 * each listener answer. Glide is torn down after each test so the next one starts from a fresh
 * singleton.
 */
package vallanex.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import md5b8d20274b64301c046381ae00c450611.CustomGlideLoader;
import md5b8d20274b64301c046381ae00c450611.CustomGlideLoader_Factory;
import md5b8d20274b64301c046381ae00c450611.LoggingListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: Glide's own calls reach the managed loader, factory and listener, and their answers count. */
@RunWith (RobolectricTestRunner.class)
public class GlideTest
{
	private static final String LOADER = Managed.type ("Helpers.CustomGlideLoader");
	private static final String FACTORY = Managed.type ("Helpers.CustomGlideLoader+Factory");
	private static final String LISTENER = Managed.type ("Helpers.LoggingListener");
	// The handler getters for the listener's onLoadFailed and onResourceReady, both of which
	// answer a boolean.
	private static final String FAILED = "GetOnLoadFailed_Lcom_bumptech_glide_load_engine_GlideException_Ljava_lang_Object_Lcom_bumptech_glide_request_target_Target_ZHandler";
	private static final String READY = "GetOnResourceReady_Ljava_lang_Object_Ljava_lang_Object_Lcom_bumptech_glide_request_target_Target_Lcom_bumptech_glide_load_DataSource_ZHandler";

	@After
	public void tearDown ()
	{
		Glide.tearDown ();
	}

	@Test
	@SuppressWarnings ("unchecked")
	public void theRegistryBuildsAsksAndTearsDownTheManagedLoaders ()
	{
		// The build handler gets the MultiModelLoaderFactory and wraps the GlideUrl loader it
		// builds. That loader comes from the HttpGlideUrlLoader factory appended first.
		List<List<Object>> builds = Managed.handle (FACTORY, "GetBuild_Lcom_bumptech_glide_load_model_MultiModelLoaderFactory_Handler",
				(self, args) -> new CustomGlideLoader (((MultiModelLoaderFactory) args [0]).build (GlideUrl.class, InputStream.class)));
		List<List<Object>> handles = Managed.handle (LOADER, "GetHandles_Ljava_lang_Object_Handler",
				(self, args) -> ((String) args [0]).startsWith ("car:"));
		// "car:" alone maps to the empty URL, the case checked at the end. Otherwise the prefix is
		// cut, so "car:1" at 100 by 50 gives a URL ending 1?w=100&h=50.
		List<List<Object>> urls = Managed.handle (LOADER, "GetGetUrl_Ljava_lang_Object_IILcom_bumptech_glide_load_Options_Handler",
				(self, args) -> args [0].equals ("car:") ? "" : "https://cars.test/" + ((String) args [0]).substring (4) + "?w=" + args [1] + "&h=" + args [2]);
		List<List<Object>> teardowns = Managed.handle (FACTORY, "GetTeardownHandler", (self, args) -> null);
		Registry registry = new Registry ();
		registry.append (GlideUrl.class, InputStream.class, new HttpGlideUrlLoader.Factory ());
		CustomGlideLoader_Factory factory = new CustomGlideLoader_Factory ();
		registry.append (String.class, InputStream.class, factory);
		Options options = new Options ();

		// The registry builds the String loaders once and reuses them. Both lookups therefore
		// return the same loader, and build ran once, with the factory as its receiver.
		ModelLoader<String, ?> first = registry.getModelLoaders ("car:1").get (0);
		ModelLoader<String, ?> second = registry.getModelLoaders ("car:2").get (0);
		assertSame (first, second);
		assertEquals (1, builds.size ());
		assertSame (factory, builds.get (0).get (0));
		assertEquals ("https://cars.test/1?w=100&h=50", ((GlideUrl) first.buildLoadData ("car:1", 100, 50, options).sourceKey).toStringUrl ());
		assertEquals ("https://cars.test/2?w=20&h=30", ((GlideUrl) first.buildLoadData ("car:2", 20, 30, options).sourceKey).toStringUrl ());
		// Each call is recorded as receiver, model, width, height and options; index 1 is the
		// second call, for car:2.
		assertEquals (List.of (first, "car:2", 20, 30, options), urls.get (1));

		// The managed answers decide: a model it doesn't handle has no loader, an empty URL no load data.
		assertThrows (Registry.NoModelLoaderAvailableException.class, () -> registry.getModelLoaders ("bike:1"));
		// handles ran for car:1, car:2 and then bike:1, so index 2 is the rejected model.
		assertEquals (List.of (first, "bike:1"), handles.get (2));
		// "car:" is accepted but maps to the empty URL, and the expected result is no load data at
		// all.
		assertNull (first.buildLoadData ("car:", 100, 50, options));

		// replace tears down only the factory it removes, so exactly one teardown is recorded,
		// with the old factory as receiver.
		registry.replace (String.class, InputStream.class, new CustomGlideLoader_Factory ());
		assertEquals (List.of (List.of (factory)), teardowns);
	}

	/** A target that records what Glide delivers to it. */
	static class Target extends SimpleTarget<Drawable>
	{
		/**
		 * Holds the drawable on success and the string "failed" on failure, so the test can tell
		 * the two apart.
		 */
		final List<Object> delivered = new ArrayList<> ();

		Target ()
		{
			// A fixed 10 by 10 size, so Glide never waits to measure a view.
			super (10, 10);
		}

		@Override
		public void onResourceReady (Drawable resource, Transition<? super Drawable> transition)
		{
			delivered.add (resource);
		}

		@Override
		public void onLoadFailed (Drawable errorDrawable)
		{
			delivered.add ("failed");
		}
	}

	/** Loads model with a LoggingListener whose handlers answer answer; gives the target. */
	private static Target load (Object model, boolean answer, List<List<Object>> calls) throws InterruptedException
	{
		// add returns true, so each handler answers answer after recording its arguments. The list
		// holds the listener's arguments without the receiver.
		Managed.handle (LISTENER, READY, (self, args) -> calls.add (List.of (args)) && answer);
		Managed.handle (LISTENER, FAILED, (self, args) -> calls.add (List.of (args)) && answer);
		Target target = new Target ();
		Glide.with (RuntimeEnvironment.getApplication ()).load (model).listener (new LoggingListener ()).into (target);
		// Glide delivers on the main looper, so this idles it every 10 ms until a listener call is
		// recorded, giving up after 500 rounds.
		for (int i = 0; i < 500 && calls.isEmpty (); i++) {
			shadowOf (Looper.getMainLooper ()).idle ();
			Thread.sleep (10);
		}
		return target;
	}

	@Test
	public void theManagedListenerAnswerDecidesWhetherGlideStillDeliversToTheTarget () throws Exception
	{
		ColorDrawable red = new ColorDrawable (Color.RED);
		List<List<Object>> readies = new ArrayList<> ();
		Target target = load (red, false, readies);
		List<Object> ready = readies.get (0);
		// Index 0 is the resource. It is followed by the model, the target, DataSource.LOCAL and
		// isFirstResource true.
		assertEquals (List.of (red, target, DataSource.LOCAL, true), ready.subList (1, 5));
		// With the answer false, Glide still hands the same resource on to the target.
		assertEquals (List.of (ready.get (0)), target.delivered);
		// With the answer true, the listener has handled the resource and the target receives
		// nothing.
		assertTrue (load (new ColorDrawable (Color.BLUE), true, new ArrayList<> ()).delivered.isEmpty ());

		Uri missing = Uri.parse ("content://vallanex.test/cars/1"); // no provider serves it
		List<List<Object>> failures = new ArrayList<> ();
		target = load (missing, false, failures);
		assertTrue (failures.get (0).get (0) instanceof GlideException);
		// The failure call carries the exception, then the model, the target and isFirstResource
		// true.
		assertEquals (List.of (missing, target, true), failures.get (0).subList (1, 4));
		// Answering false lets the target's onLoadFailed run.
		assertEquals (List.of ("failed"), target.delivered);
		assertTrue (load (missing, true, new ArrayList<> ()).delivered.isEmpty ());
	}
}
