/*
 * Single receiver for several Facebook SDK callbacks of one managed service. It serves as a Graph
 * request callback, with or without a parsed JSON object, and as a FacebookCallback with success,
 * cancel and error outcomes. Each callback forwards to a native method bound when the class
 * registers, so all handling, and any state kept across callbacks, lives in the managed peer.
 */
package md5bdab9153bd587c17e642d848949c2527;

public class AndroidFacebookService
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.facebook.GraphRequest.GraphJSONObjectCallback,
		com.facebook.GraphRequest.Callback,
		com.facebook.FacebookCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// The two onCompleted entries share a name but differ in JNI signature and invoker type,
		// which is how each overload is bound to its own managed handler.
		__md_methods = 
			"n_onCompleted:(Lorg/json/JSONObject;Lcom/facebook/GraphResponse;)V:GetOnCompleted_Lorg_json_JSONObject_Lcom_facebook_GraphResponse_Handler:Xamarin.Facebook.GraphRequest/IGraphJSONObjectCallbackInvoker, Xamarin.Facebook.Core.Android\n" +
			"n_onCompleted:(Lcom/facebook/GraphResponse;)V:GetOnCompleted_Lcom_facebook_GraphResponse_Handler:Xamarin.Facebook.GraphRequest/ICallbackInvoker, Xamarin.Facebook.Core.Android\n" +
			"n_onCancel:()V:GetOnCancelHandler:Xamarin.Facebook.IFacebookCallbackInvoker, Xamarin.Facebook.Common.Android\n" +
			"n_onError:(Lcom/facebook/FacebookException;)V:GetOnError_Lcom_facebook_FacebookException_Handler:Xamarin.Facebook.IFacebookCallbackInvoker, Xamarin.Facebook.Common.Android\n" +
			"n_onSuccess:(Ljava/lang/Object;)V:GetOnSuccess_Ljava_lang_Object_Handler:Xamarin.Facebook.IFacebookCallbackInvoker, Xamarin.Facebook.Common.Android\n" +
			"";
		mono.android.Runtime.register ("VallaNex.Droid.Services.AndroidFacebookService, VallaNex.Droid", AndroidFacebookService.class, __md_methods);
	}


	public AndroidFacebookService ()
	{
		super ();
		if (getClass () == AndroidFacebookService.class)
			mono.android.TypeManager.Activate ("VallaNex.Droid.Services.AndroidFacebookService, VallaNex.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCompleted (org.json.JSONObject object, com.facebook.GraphResponse response)
	{
		// The object argument is the response body parsed as JSON, passed alongside the full
		// GraphResponse.
		n_onCompleted (object, response);
	}

	private native void n_onCompleted (org.json.JSONObject object, com.facebook.GraphResponse response);


	@Override
	public void onCompleted (com.facebook.GraphResponse response)
	{
		n_onCompleted (response);
	}

	private native void n_onCompleted (com.facebook.GraphResponse response);


	@Override
	public void onCancel ()
	{
		n_onCancel ();
	}

	private native void n_onCancel ();


	@Override
	public void onError (com.facebook.FacebookException error)
	{
		// Error details arrive as a FacebookException, which is passed to managed code as is.
		n_onError (error);
	}

	private native void n_onError (com.facebook.FacebookException error);


	@Override
	public void onSuccess (java.lang.Object result)
	{
		// The result arrives as a plain Object because FacebookCallback is generic, so the managed
		// handler has to treat it as the expected result type.
		n_onSuccess (result);
	}

	private native void n_onSuccess (java.lang.Object result);

	/**
	 * Holds Java references for the managed peer; it is allocated lazily.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
