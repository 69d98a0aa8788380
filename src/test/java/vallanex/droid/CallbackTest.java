/*
 * Checks that thread, Facebook, media-scan and dialog-cancel callbacks reach the managed handlers
 * supplied through Managed.handle, which records each call as the receiver followed by its
 * arguments. Each test supplies its handlers and drives the peers through the platform or SDK call
 * that normally invokes them. It then compares the recorded calls with what it handed over.
 */
package vallanex.droid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import md5b8d20274b64301c046381ae00c450611.DroidImageClassifier_ClassificatorThread;
import md5bdab9153bd587c17e642d848949c2527.AndroidFacebookService;
import md5bdab9153bd587c17e642d848949c2527.CancelListener;
import md5bdab9153bd587c17e642d848949c2527.CancelListener_1;
import md5bdab9153bd587c17e642d848949c2527.DroidMNSSDService_DetectorThread;
import md5bdab9153bd587c17e642d848949c2527.DroidShareService;

import mono.android.Runtime;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 9 to 12: the threads, the Facebook, share and cancel callbacks reach their managed handlers. */
@RunWith (RobolectricTestRunner.class)
public class CallbackTest
{
	@Test
	public void startRunsTheManagedRunHandlerOnTheStartedThread () throws Exception
	{
		// Copy-on-write because the handler adds from the started threads, while the test thread
		// reads the list afterwards.
		List<Thread> ranOn = new CopyOnWriteArrayList<> ();
		// One handler serves both types, recording the thread it runs on.
		Runtime.Handler run = (self, args) -> {
			ranOn.add (Thread.currentThread ());
			return null;
		};
		Managed.handle (Managed.type ("Helpers.DroidImageClassifier+ClassificatorThread"), "GetRunHandler", run);
		Managed.handle (Managed.type ("Services.DroidMNSSDService+DetectorThread"), "GetRunHandler", run);
		Thread classificator = new DroidImageClassifier_ClassificatorThread ();
		Thread detector = new DroidMNSSDService_DetectorThread ();
		// Each thread is joined before the next starts, so the list order is fixed. It equals the
		// two thread objects only if each run happened on its own thread.
		classificator.start ();
		classificator.join ();
		detector.start ();
		detector.join ();
		assertEquals (List.of (classificator, detector), ranOn);
	}

	@Test
	public void eachFacebookCallbackReachesItsOwnHandler () throws Exception
	{
		String type = Managed.type ("Services.AndroidFacebookService");
		// Each list records only its own getter's calls, so a callback that reaches the wrong
		// handler fails the comparison.
		List<List<Object>> json = Managed.handle (type, "GetOnCompleted_Lorg_json_JSONObject_Lcom_facebook_GraphResponse_Handler", (self, args) -> null);
		List<List<Object>> graph = Managed.handle (type, "GetOnCompleted_Lcom_facebook_GraphResponse_Handler", (self, args) -> null);
		List<List<Object>> success = Managed.handle (type, "GetOnSuccess_Ljava_lang_Object_Handler", (self, args) -> null);
		List<List<Object>> cancel = Managed.handle (type, "GetOnCancelHandler", (self, args) -> null);
		List<List<Object>> error = Managed.handle (type, "GetOnError_Lcom_facebook_FacebookException_Handler", (self, args) -> null);
		AndroidFacebookService service = new AndroidFacebookService ();
		JSONObject me = new JSONObject ("{\"id\":\"7\",\"name\":\"Driver\"}");
		// The SDK makes responses itself; its constructor is not public.
		Constructor<GraphResponse> constructor = GraphResponse.class.getDeclaredConstructor (
				GraphRequest.class, HttpURLConnection.class, String.class, JSONObject.class);
		constructor.setAccessible (true);
		GraphResponse response = constructor.newInstance (null, null, me.toString (), me);

		// A me-request's own callback hands the JSON object over with the response.
		GraphRequest.newMeRequest (null, service).getCallback ().onCompleted (response);
		// JSONObject has no value equality, so this holds only if the very object given to the
		// response reached the handler, followed by the same response.
		assertEquals (List.of (List.of (service, me, response)), json);
		service.onCompleted (response);
		assertEquals (List.of (List.of (service, response)), graph);
		LoginResult result = new LoginResult (null, Set.of ("email"), Set.of ());
		service.onSuccess (result);
		// onCancel takes no argument, so its recorded call holds only the service.
		service.onCancel ();
		FacebookException failure = new FacebookException ("login failed");
		service.onError (failure);
		assertEquals (List.of (List.of (service, result)), success);
		assertEquals (List.of (List.of (service)), cancel);
		assertEquals (List.of (List.of (service, failure)), error);
	}

	@Test
	public void scanCompletionsReachTheManagedHandlerWithPathAndUri ()
	{
		List<List<Object>> scans = Managed.handle (Managed.type ("Services.DroidShareService"),
				"GetOnScanCompleted_Ljava_lang_String_Landroid_net_Uri_Handler", (self, args) -> null);
		DroidShareService share = new DroidShareService ();
		Uri added = Uri.parse ("content://media/external/images/media/7");
		share.onScanCompleted ("/sdcard/Pictures/car-1.jpg", added);
		share.onScanCompleted ("/sdcard/Pictures/car-2.jpg", null);
		// Arrays.asList because List.of rejects the null element.
		assertEquals (List.of (List.of (share, "/sdcard/Pictures/car-1.jpg", added),
				Arrays.asList (share, "/sdcard/Pictures/car-2.jpg", null)), scans);
	}

	@Test
	public void cancellingADialogHandsThatDialogToTheManagedHandler ()
	{
		String getter = "GetOnCancel_Landroid_content_DialogInterface_Handler";
		List<List<Object>> cancels = Managed.handle (Managed.type ("Services.CancelListener"), getter, (self, args) -> null);
		List<List<Object>> genericCancels = Managed.handle (Managed.type ("Services.CancelListener`1"), getter, (self, args) -> null);
		DialogInterface.OnCancelListener listener = new CancelListener ();
		DialogInterface.OnCancelListener genericListener = new CancelListener_1 ();
		// One dialog per listener, so each recorded call can be matched to the dialog that was
		// cancelled.
		Dialog dialog = new Dialog (RuntimeEnvironment.getApplication ());
		Dialog other = new Dialog (RuntimeEnvironment.getApplication ());
		dialog.setOnCancelListener (listener);
		other.setOnCancelListener (genericListener);
		dialog.cancel ();
		other.cancel ();
		// Dialog.cancel posts its cancel message, so onCancel runs only once the main looper is
		// idled; without this both lists would stay empty.
		shadowOf (Looper.getMainLooper ()).idle ();
		assertEquals (List.of (List.of (listener, dialog)), cancels);
		assertEquals (List.of (List.of (genericListener, other)), genericCancels);
	}
}
