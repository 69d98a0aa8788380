/*
 * Glide request listener whose two callbacks are handled in managed code. Glide reports a failed
 * load through onLoadFailed and a finished one through onResourceReady, and each passes all its
 * arguments to a native method bound at registration. The boolean each returns goes straight back
 * to Glide, where true means the listener handled the event and the target is not notified.
 */
package md5b8d20274b64301c046381ae00c450611;

public class LoggingListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.bumptech.glide.request.RequestListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Both entries carry the Glide invoker type because the methods come from the
		// RequestListener interface rather than a superclass.
		__md_methods = 
			"n_onLoadFailed:(Lcom/bumptech/glide/load/engine/GlideException;Ljava/lang/Object;Lcom/bumptech/glide/request/target/Target;Z)Z:GetOnLoadFailed_Lcom_bumptech_glide_load_engine_GlideException_Ljava_lang_Object_Lcom_bumptech_glide_request_target_Target_ZHandler:Com.Bumptech.Glide.Request.IRequestListenerInvoker, Glide\n" +
			"n_onResourceReady:(Ljava/lang/Object;Ljava/lang/Object;Lcom/bumptech/glide/request/target/Target;Lcom/bumptech/glide/load/DataSource;Z)Z:GetOnResourceReady_Ljava_lang_Object_Ljava_lang_Object_Lcom_bumptech_glide_request_target_Target_Lcom_bumptech_glide_load_DataSource_ZHandler:Com.Bumptech.Glide.Request.IRequestListenerInvoker, Glide\n" +
			"";
		mono.android.Runtime.register ("VallaNex.Droid.Helpers.LoggingListener, VallaNex.Droid", LoggingListener.class, __md_methods);
	}


	public LoggingListener ()
	{
		super ();
		if (getClass () == LoggingListener.class)
			mono.android.TypeManager.Activate ("VallaNex.Droid.Helpers.LoggingListener, VallaNex.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public boolean onLoadFailed (com.bumptech.glide.load.engine.GlideException e, java.lang.Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource)
	{
		// isFirstResource tells whether the failure concerns the first resource of the request, as
		// opposed to one that follows it.
		return n_onLoadFailed (e, model, target, isFirstResource);
	}

	private native boolean n_onLoadFailed (com.bumptech.glide.load.engine.GlideException e, java.lang.Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource);


	@Override
	public boolean onResourceReady (java.lang.Object resource, java.lang.Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource)
	{
		// dataSource says where the resource came from, such as a memory or disk cache or a remote
		// fetch.
		return n_onResourceReady (resource, model, target, dataSource, isFirstResource);
	}

	private native boolean n_onResourceReady (java.lang.Object resource, java.lang.Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource);

	/**
	 * Reference holder for the managed peer; it is created on the first add and cleared in place.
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
