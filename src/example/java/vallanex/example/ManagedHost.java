/*
 * Runs as one JUnit test under Robolectric and stands in for the managed side. supply registers a
 * handler for a managed type and handler getter that prints each call and its answer. The numbered
 * jobs in run then create peers and drive them only through Android, Glide, the Facebook SDK and
 * thread calls, so each handler fires the way the real caller would reach it. The jobs run in
 * order, all share the application context, and job 12 reuses the activity built in job 3.
 */
package vallanex.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.WeakHashMap;

import caltelio.droid.widgets.SearchBarView;
import caltelio.droid.widgets.SegmentedView;
import md5b6d20d3e156a771652d6eaabd21a29d1.BaseMvxRecyclerAdapter;
import md5b8d20274b64301c046381ae00c450611.CustomGlideLoader;
import md5b8d20274b64301c046381ae00c450611.CustomGlideLoader_Factory;
import md5b8d20274b64301c046381ae00c450611.DroidImageClassifier_ClassificatorThread;
import md5b8d20274b64301c046381ae00c450611.LoggingListener;
import md5bdab9153bd587c17e642d848949c2527.AndroidFacebookService;
import md5bdab9153bd587c17e642d848949c2527.CancelListener;
import md5bdab9153bd587c17e642d848949c2527.CancelListener_1;
import md5bdab9153bd587c17e642d848949c2527.DroidGoogleSignInService;
import md5bdab9153bd587c17e642d848949c2527.DroidMNSSDService_DetectorThread;
import md5bdab9153bd587c17e642d848949c2527.DroidShareService;
import md5bdab9153bd587c17e642d848949c2527.DroidVkLoginService;
import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import VallaNex.Droid.Widgets.CarModelsRecyclerView;
import VallaNex.Droid.Widgets.GradientTextView;
import VallaNex.Droid.Widgets.QuestListHeaderRecyclerView;
import vallanex.droid.widgets.BindableViewPager;
import vallanex.droid.widgets.CheckinFirstTabView;
import vallanex.droid.widgets.CustomImageView;
import vallanex.droid.widgets.NoScrollViewPager;
import vallanex.droid.widgets.ScrollToTopRecyclerView;

/**
 * The start: plays the part of the host (the managed app and the Mono runtime) under Robolectric. It
 * supplies the managed side's handlers, which print what they receive and answer from it, creates the
 * peers as Android and the runtime do, drives each job through Android's and the libraries' own
 * calls, and prints what came back.
 */
@RunWith (RobolectricTestRunner.class)
public class ManagedHost
{
	// Runs the test through JUnitCore and prints each failure's stack trace. It exits with 0 on
	// success and 1 otherwise, so a shell or build step can check the outcome.
	public static void main (String[] args)
	{
		Result result = JUnitCore.runClasses (ManagedHost.class);
		result.getFailures ().forEach (failure -> System.out.println (failure.getTrace ()));
		System.exit (result.wasSuccessful () ? 0 : 1);
	}

	// The managed type under which job 7 supplies the item-count and bind handlers. The app's own
	// adapter type gets the create and failed-recycle handlers.
	private static final String MVX_ADAPTER = "MvvmCross.Droid.Support.V7.RecyclerView.MvxRecyclerAdapter, MvvmCross.Droid.Support.V7.RecyclerView";

	// Builds the app's assembly-qualified managed name; for example, "Widgets.SegmentView" becomes
	// "VallaNex.Droid.Widgets.SegmentView, VallaNex.Droid".
	private static String managed (String name)
	{
		return "VallaNex.Droid." + name + ", VallaNex.Droid";
	}

	// Turns a handler's receiver, argument or answer into short text. Plain values print as
	// themselves, a MotionEvent as its action name such as ACTION_DOWN, and anything else as its
	// class's simple name.
	private static String describe (Object value)
	{
		if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
				|| value instanceof Uri || value instanceof JSONObject || value instanceof Enum)
			return String.valueOf (value);
		if (value instanceof MotionEvent)
			return MotionEvent.actionToString (((MotionEvent) value).getAction ());
		// An anonymous class has an empty simple name, so its superclass is named instead. The
		// anonymous SegmentedView in job 2 prints as SegmentedView, and the Glide target in job 8
		// as SimpleTarget.
		Class<?> type = value.getClass ().isAnonymousClass () ? value.getClass ().getSuperclass () : value.getClass ();
		return type.getSimpleName ();
	}

	/** Supplies the managed handler for a type and a handler getter, printing each call and its answer. */
	private static void supply (String managedType, String getter, Runtime.Handler handler)
	{
		Runtime.supplyHandler (managedType, getter, (self, args) -> {
			StringJoiner received = new StringJoiner (", ");
			for (Object arg : args)
				received.add (describe (arg));
			// The handler runs before the line is printed. A call it makes that reaches another
			// supplied handler therefore prints its own line first, and a handler that throws
			// prints nothing.
			Object answer = handler.invoke (self, args);
			// The thread name shows where Android or the library made the call; in job 9 it is the
			// name given to the started thread.
			System.out.println ("  managed " + getter + " got " + describe (self) + " (" + received + ") on "
					+ Thread.currentThread ().getName () + ", answers " + describe (answer));
			return answer;
		});
	}

	private static void job (String title)
	{
		System.out.println (title);
	}

	// Prints each managed peer TypeManager recorded for the instance, with its managed type,
	// constructor signature and argument count. When there is none it prints a single line
	// instead, which is the outcome expected for the anonymous subclass in job 2.
	private static void activated (Object instance)
	{
		if (TypeManager.peers (instance).isEmpty ())
			System.out.println ("  a subclass of " + describe (instance) + " activated no managed peer");
		for (TypeManager.Peer peer : TypeManager.peers (instance))
			System.out.println ("  " + describe (instance) + " activated " + peer.managedType () + " with ["
					+ peer.signature () + "], " + peer.arguments ().length + " arguments");
	}

	// Measures with EXACTLY specs and lays the view out at the origin, giving it exactly width by
	// height even without an attached window. Jobs 4 to 7 use this to run one full measure and
	// layout pass.
	private static void layOut (View view, int width, int height)
	{
		view.measure (View.MeasureSpec.makeMeasureSpec (width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec (height, View.MeasureSpec.EXACTLY));
		view.layout (0, 0, width, height);
	}

	@Test
	public void run () throws Exception
	{
		Context context = RuntimeEnvironment.getApplication ();
		job ("1. Registration: loading a peer registers it under its managed type");
		// Class.forName loads and initializes each class by name before its registration is read.
		for (String name : List.of ("vallanex.droid.widgets.CustomImageView", "md5bdab9153bd587c17e642d848949c2527.AndroidFacebookService")) {
			Runtime.Registration registration = Runtime.registration (Class.forName (name));
			System.out.println ("  " + name + " -> " + registration.managedType () + ", binds " + registration.getters ().keySet ());
		}

		job ("2. Layout widgets: each constructor activates one managed peer");
		activated (new SegmentedView (context));
		// The four-argument constructor gets an empty attribute set, defStyleAttr 0 and
		// defStyleRes android.R.style.Widget.
		activated (new SearchBarView (context, Robolectric.buildAttributeSet ().build (), 0, android.R.style.Widget));
		// createView calls the (Context, AttributeSet) constructor by reflection, as layout
		// inflation does.
		activated (LayoutInflater.from (context).createView (context, CheckinFirstTabView.class.getName (), null, Robolectric.buildAttributeSet ().build ()));
		// The empty anonymous subclass is not the registered peer type, so the expected line is
		// that it activated no managed peer.
		activated (new SegmentedView (context) {});

		job ("3. Recycler views: removing them from an activity hands detachment to managed code");
		// Both handlers answer null because onDetachedFromWindow returns void.
		supply (managed ("Widgets.ScrollToTopRecyclerView"), "GetOnDetachedFromWindowHandler", (self, args) -> null);
		supply (managed ("Widgets.QuestListHeaderRecyclerView"), "GetOnDetachedFromWindowHandler", (self, args) -> null);
		Activity activity = Robolectric.buildActivity (Activity.class).setup ().get ();
		FrameLayout content = new FrameLayout (activity);
		View scroll = new ScrollToTopRecyclerView (activity);
		View quest = new QuestListHeaderRecyclerView (activity);
		content.addView (scroll);
		content.addView (quest);
		// setContentView attaches content, and so both recycler views, to the activity's window.
		// Without it the removals below would detach nothing and the handlers would never be
		// reached.
		activity.setContentView (content);
		// Each removal detaches that view from the window, which is when its onDetachedFromWindow
		// reaches the managed handler.
		content.removeView (scroll);
		content.removeView (quest);

		job ("4. View pagers: managed code answers touch interception (and NoScrollViewPager's touches)");
		// BindableViewPager answers false, leaving the touch to its child. NoScrollViewPager
		// answers true, so it takes the touch and its own onTouchEvent handler answers it.
		supply (managed ("Widgets.BindableViewPager"), "GetOnInterceptTouchEvent_Landroid_view_MotionEvent_Handler", (self, args) -> false);
		supply (managed ("Widgets.NoScrollViewPager"), "GetOnInterceptTouchEvent_Landroid_view_MotionEvent_Handler", (self, args) -> true);
		supply (managed ("Widgets.NoScrollViewPager"), "GetOnTouchEvent_Landroid_view_MotionEvent_Handler", (self, args) -> true);
		for (ViewPager pager : List.of (new BindableViewPager (context), new NoScrollViewPager (context))) {
			View child = new View (context);
			// The child consumes any touch it receives, so both pagers print true by different
			// paths. BindableViewPager's goes through the child; NoScrollViewPager's goes through
			// the managed onTouchEvent.
			child.setOnTouchListener ((view, event) -> true);
			pager.addView (child);
			layOut (pager, 100, 100);
			// The child is laid out over the whole pager so that the down event at 10,10 falls
			// inside it.
			child.layout (0, 0, 100, 100);
			// The arguments are downTime 0, eventTime 0, ACTION_DOWN, x 10, y 10 and metaState 0.
			// dispatchTouchEvent asks onInterceptTouchEvent first, so the intercept handler prints
			// ACTION_DOWN.
			boolean handled = pager.dispatchTouchEvent (MotionEvent.obtain (0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
			System.out.println ("  " + describe (pager) + " handled the touch: " + handled);
		}

		job ("5. GradientTextView: each layout pass reaches the managed onLayout");
		// The getter name marks onLayout(boolean, int, int, int, int); the handler answers null
		// because the method returns void.
		supply (managed ("Widgets.GradientTextView"), "GetOnLayout_ZIIIIHandler", (self, args) -> null);
		FrameLayout parent = new FrameLayout (context);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams (120, 40);
		// FrameLayout's default gravity is top-start, so laying out the 300 by 200 parent places
		// the child at left 10, top 5, right 130, bottom 45. The managed onLayout should therefore
		// print true, 10, 5, 130, 45.
		params.setMargins (10, 5, 0, 0);
		parent.addView (new GradientTextView (context), params);
		layOut (parent, 300, 200);

		job ("6. CustomImageView: Android's visibility reads and writes go to the managed property");
		// Holds each view's visibility for the managed property. The weak keys let a dropped view
		// leave the map, and a view that was never set reads as VISIBLE.
		Map<Object, Integer> visibility = new WeakHashMap<> ();
		supply (managed ("Widgets.CustomImageView"), "GetGetVisibilityHandler", (self, args) -> visibility.getOrDefault (self, View.VISIBLE));
		// The setter answers whatever put returns: the previous value, or null the first time.
		supply (managed ("Widgets.CustomImageView"), "GetSetVisibility_IHandler", (self, args) -> visibility.put (self, (Integer) args [0]));
		parent = new FrameLayout (context);
		CustomImageView image = new CustomImageView (context);
		parent.addView (image, new FrameLayout.LayoutParams (50, 50));
		image.setVisibility (View.GONE);
		layOut (parent, 100, 100);
		// FrameLayout skips measuring children whose getVisibility is GONE. A width of 0 shows
		// that Android read GONE back through the managed getter; a child that was measured would
		// be 50 wide from its exact layout params.
		System.out.println ("  measured width after GONE: " + image.getMeasuredWidth ());

		job ("7. BaseMvxRecyclerAdapter: a RecyclerView asks managed code for holders and reports failed recycling");
		List<String> cars = List.of ("Volga", "Chaika", "Pobeda");
		// Three items, so the adapter reports positions 0 to 2.
		supply (MVX_ADAPTER, "GetGetItemCountHandler", (self, args) -> cars.size ());
		// args[0] is the holder and args[1] its position; position 1 shows the second name in the
		// list.
		supply (MVX_ADAPTER, "GetOnBindViewHolder_Landroid_support_v7_widget_RecyclerView_ViewHolder_IHandler", (self, args) -> {
			((TextView) ((RecyclerView.ViewHolder) args [0]).itemView).setText (cars.get ((Integer) args [1]));
			return null;
		});
		// ViewHolder is abstract, hence the empty anonymous subclass. args[0] is the parent
		// RecyclerView, whose context the TextView takes.
		supply (managed ("Adapters.Abstract.BaseMvxRecyclerAdapter"), "GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler",
				(self, args) -> new RecyclerView.ViewHolder (new TextView (((View) args [0]).getContext ())) {});
		// Answering true tells RecyclerView to recycle the holder despite its transient state.
		supply (managed ("Adapters.Abstract.BaseMvxRecyclerAdapter"), "GetOnFailedToRecycleView_Landroid_support_v7_widget_RecyclerView_ViewHolder_Handler", (self, args) -> true);
		RecyclerView list = new CarModelsRecyclerView (context);
		list.setLayoutManager (new LinearLayoutManager (context));
		list.setAdapter (new BaseMvxRecyclerAdapter ());
		// Once a layout manager is set, this layout pass makes RecyclerView ask for the count and
		// then create and bind holders for the rows that fit. Child 0 is position 0.
		layOut (list, 100, 300);
		System.out.println ("  first row shows: " + ((TextView) list.getChildAt (0)).getText ());
		// A view with transient state can't be recycled normally. When setAdapter(null) removes
		// and recycles the rows, RecyclerView asks the adapter's onFailedToRecycleView about this
		// one.
		list.getChildAt (0).setHasTransientState (true);
		list.setAdapter (null);

		job ("8. Glide: the managed factory, loader and listener");
		// The handler wraps the GlideUrl-to-InputStream loader built by the HttpGlideUrlLoader
		// factory appended below. That entry has to be registered before the String entry is first
		// looked up, or this build finds no loader.
		supply (managed ("Helpers.CustomGlideLoader+Factory"), "GetBuild_Lcom_bumptech_glide_load_model_MultiModelLoaderFactory_Handler",
				(self, args) -> new CustomGlideLoader (((MultiModelLoaderFactory) args [0]).build (GlideUrl.class, InputStream.class)));
		supply (managed ("Helpers.CustomGlideLoader+Factory"), "GetTeardownHandler", (self, args) -> null);
		// Only strings starting with "car:" are taken by the custom loader.
		supply (managed ("Helpers.CustomGlideLoader"), "GetHandles_Ljava_lang_Object_Handler", (self, args) -> ((String) args [0]).startsWith ("car:"));
		// substring(4) drops the "car:" prefix. For "car:volga" at 320 by 240 the URL ends in
		// volga?w=320&h=240.
		supply (managed ("Helpers.CustomGlideLoader"), "GetGetUrl_Ljava_lang_Object_IILcom_bumptech_glide_load_Options_Handler",
				(self, args) -> "https://cars.test/" + ((String) args [0]).substring (4) + "?w=" + args [1] + "&h=" + args [2]);
		Registry registry = new Registry ();
		registry.append (GlideUrl.class, InputStream.class, new HttpGlideUrlLoader.Factory ());
		registry.append (String.class, InputStream.class, new CustomGlideLoader_Factory ());
		for (String model : List.of ("car:volga", "car:chaika")) {
			// Index 0 is the custom loader, the only loader registered for String.
			ModelLoader<String, ?> loader = registry.getModelLoaders (model).get (0);
			// sourceKey is the GlideUrl made from the managed URL, printed as its text.
			System.out.println ("  Glide loads " + model + " from " + loader.buildLoadData (model, 320, 240, new Options ()).sourceKey);
		}
		try {
			// No loader accepts "bike:ural", so the registry throws, and its message is printed
			// instead.
			registry.getModelLoaders ("bike:ural");
		} catch (Registry.NoModelLoaderAvailableException e) {
			System.out.println ("  Glide: " + e.getMessage ());
		}
		// Replacing the String entry tears down the factory appended earlier, which reaches the
		// teardown handler.
		registry.replace (String.class, InputStream.class, new CustomGlideLoader_Factory ());
		// Collects the models the listener has seen; the wait loop below ends as soon as this list
		// is not empty.
		List<Object> answered = new ArrayList<> ();
		// args[1] is the model. ArrayList.add returns true, so after recording the model the
		// negation answers false.
		supply (managed ("Helpers.LoggingListener"), "GetOnResourceReady_Ljava_lang_Object_Ljava_lang_Object_Lcom_bumptech_glide_request_target_Target_Lcom_bumptech_glide_load_DataSource_ZHandler",
				(self, args) -> !answered.add (args [1])); // false: Glide still delivers the resource
		// Here the add's true is itself the answer, given after recording the model.
		supply (managed ("Helpers.LoggingListener"), "GetOnLoadFailed_Lcom_bumptech_glide_load_engine_GlideException_Ljava_lang_Object_Lcom_bumptech_glide_request_target_Target_ZHandler",
				(self, args) -> answered.add (args [1])); // true: the failure is handled here
		// The red drawable loads without I/O and succeeds. The content URI has nothing serving it
		// here, so that load fails.
		for (Object model : List.of (new ColorDrawable (Color.RED), Uri.parse ("content://vallanex.test/cars/1"))) {
			// Cleared so the wait loop waits for this model's callback instead of ending on the
			// previous model's.
			answered.clear ();
			List<Object> delivered = new ArrayList<> ();
			// SimpleTarget(10, 10) fixes the size, so Glide does not wait to measure a view.
			Glide.with (context).load (model).listener (new LoggingListener ()).into (new SimpleTarget<Drawable> (10, 10) {
				@Override
				public void onResourceReady (Drawable resource, Transition<? super Drawable> transition)
				{
					delivered.add (describe (resource));
				}

				@Override
				public void onLoadFailed (Drawable errorDrawable)
				{
					delivered.add ("the failure");
				}
			});
			// Glide finishes off the main thread and delivers through the main looper. The loop
			// idles that looper every 10 ms until the listener answers, giving up after 500
			// rounds, about five seconds.
			for (int i = 0; i < 500 && answered.isEmpty (); i++) {
				shadowOf (Looper.getMainLooper ()).idle ();
				Thread.sleep (10);
			}
			// The expected output is the drawable's class name for the first model and an empty
			// list for the second, whose failure the listener handled.
			System.out.println ("  the target got: " + delivered);
		}

		job ("9. Threads: the managed run handler runs on the started thread");
		supply (managed ("Helpers.DroidImageClassifier+ClassificatorThread"), "GetRunHandler", (self, args) -> null);
		supply (managed ("Services.DroidMNSSDService+DetectorThread"), "GetRunHandler", (self, args) -> null);
		for (Thread thread : List.of (new DroidImageClassifier_ClassificatorThread (), new DroidMNSSDService_DetectorThread ())) {
			// Naming each thread after its class makes the handler's printed thread name show that
			// run happened on that thread.
			thread.setName (describe (thread));
			thread.start ();
			// Joining before the next start keeps the two runs, and their output, in order.
			thread.join ();
		}

		job ("10. Facebook callbacks");
		String facebook = managed ("Services.AndroidFacebookService");
		// One handler for each callback: completion with a JSON object, completion with only a
		// response, login success, cancel and error.
		for (String getter : List.of ("GetOnCompleted_Lorg_json_JSONObject_Lcom_facebook_GraphResponse_Handler", "GetOnCompleted_Lcom_facebook_GraphResponse_Handler",
				"GetOnSuccess_Ljava_lang_Object_Handler", "GetOnCancelHandler", "GetOnError_Lcom_facebook_FacebookException_Handler"))
			supply (facebook, getter, (self, args) -> null);
		AndroidFacebookService service = new AndroidFacebookService ();
		JSONObject me = new JSONObject ("{\"id\":\"7\",\"name\":\"Driver\"}");
		// The constructor takes request, connection, raw response text and graph object; nulls
		// serve for the request and the connection.
		Constructor<GraphResponse> response = GraphResponse.class.getDeclaredConstructor (GraphRequest.class, HttpURLConnection.class, String.class, JSONObject.class);
		response.setAccessible (true); // the SDK makes its responses itself
		// newMeRequest makes the service its JSON callback. The request's own callback takes the
		// JSON object from the response and passes it, with the response, to the service.
		GraphRequest.newMeRequest (null, service).getCallback ().onCompleted (response.newInstance (null, null, me.toString (), me));
		// The service is called directly here as a plain Graph callback, with only the response.
		service.onCompleted (response.newInstance (null, null, me.toString (), me));
		// The LoginResult has no access token, "email" granted and no declined permissions.
		service.onSuccess (new LoginResult (null, Set.of ("email"), Set.of ()));
		service.onCancel ();
		service.onError (new FacebookException ("login failed"));

		job ("11. DroidShareService: the media scanner's scan-completed callback");
		supply (managed ("Services.DroidShareService"), "GetOnScanCompleted_Ljava_lang_String_Landroid_net_Uri_Handler", (self, args) -> null);
		DroidShareService share = new DroidShareService ();
		share.onScanCompleted ("/sdcard/Pictures/volga.jpg", Uri.parse ("content://media/external/images/media/7"));
		// A null URI, as the media scanner reports for a file it could not add, must still reach
		// the handler and print as null.
		share.onScanCompleted ("/sdcard/Pictures/notes.txt", null);

		job ("12. Cancel listeners: cancelling a dialog hands it to managed code");
		supply (managed ("Services.CancelListener"), "GetOnCancel_Landroid_content_DialogInterface_Handler", (self, args) -> null);
		supply (managed ("Services.CancelListener`1"), "GetOnCancel_Landroid_content_DialogInterface_Handler", (self, args) -> null);
		// CancelListener_1 is the peer of the generic managed type CancelListener`1, which has its
		// own handler above.
		for (Object listener : List.of (new CancelListener (), new CancelListener_1 ())) {
			Dialog dialog = new Dialog (activity);
			dialog.setOnCancelListener ((android.content.DialogInterface.OnCancelListener) listener);
			// Dialog.cancel sends its cancel message through the main looper. Idling the looper
			// delivers onCancel before the next dialog is made.
			dialog.cancel ();
			shadowOf (Looper.getMainLooper ()).idle ();
		}

		job ("13. Sign-in services: created and activated");
		activated (new DroidGoogleSignInService ());
		activated (new DroidVkLoginService ());

		job ("14. Reference pinning");
		// The peer is used only through IGCUserPeer's reference-list calls.
		IGCUserPeer peer = new DroidVkLoginService ();
		Object token = new Object ();
		WeakReference<Object> pinned = new WeakReference<> (token);
		peer.monodroidAddReference (token);
		peer.monodroidAddReference (token);
		// Dropping the local reference leaves the peer's list as the only strong path to the
		// token, so the first print should show true.
		token = null;
		System.gc ();
		System.out.println ("  added twice, after a collection still reachable: " + (pinned.get () != null));
		// After the clear, up to 20 collections run until the weak reference empties, because a
		// single System.gc may not collect the token.
		peer.monodroidClearReferences ();
		for (int i = 0; i < 20 && pinned.get () != null; i++)
			System.gc ();
		System.out.println ("  cleared, after a collection still reachable: " + (pinned.get () != null));
	}
}
