/*
 * Glide URL loader whose decisions are made in managed code. Glide asks handles whether a model is
 * supported, and getUrl gives the address to fetch at the requested width and height. Both calls
 * go through native methods that are bound when the class is registered. BaseGlideUrlLoader uses
 * the ModelLoader passed to the constructor to fetch from the returned URL.
 */
package md5b8d20274b64301c046381ae00c450611;

public class CustomGlideLoader
	extends com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getUrl:(Ljava/lang/Object;IILcom/bumptech/glide/load/Options;)Ljava/lang/String;:GetGetUrl_Ljava_lang_Object_IILcom_bumptech_glide_load_Options_Handler\n" +
			"n_handles:(Ljava/lang/Object;)Z:GetHandles_Ljava_lang_Object_Handler\n" +
			"";
		mono.android.Runtime.register ("VallaNex.Droid.Helpers.CustomGlideLoader, VallaNex.Droid", CustomGlideLoader.class, __md_methods);
	}


	public CustomGlideLoader (com.bumptech.glide.load.model.ModelLoader loader)
	{
		super (loader);
		// The second Activate argument names the managed constructor's parameter type, so the
		// managed peer is built with the same loader. Only exact instances activate here.
		if (getClass () == CustomGlideLoader.class)
			mono.android.TypeManager.Activate ("VallaNex.Droid.Helpers.CustomGlideLoader, VallaNex.Droid", "Com.Bumptech.Glide.Load.Model.IModelLoader, Glide", this, new java.lang.Object[] { loader });
	}


	/**
	 * With a ModelCache, the base class can reuse a URL already derived for the same model and
	 * size instead of calling getUrl again.
	 */
	public CustomGlideLoader (com.bumptech.glide.load.model.ModelLoader loader, com.bumptech.glide.load.model.ModelCache cache)
	{
		super (loader, cache);
		// The two managed parameter types are joined by a colon, in the same order as the
		// two-element argument array.
		if (getClass () == CustomGlideLoader.class)
			mono.android.TypeManager.Activate ("VallaNex.Droid.Helpers.CustomGlideLoader, VallaNex.Droid", "Com.Bumptech.Glide.Load.Model.IModelLoader, Glide:Com.Bumptech.Glide.Load.Model.ModelCache, Glide", this, new java.lang.Object[] { loader, cache });
	}


	@Override
	public java.lang.String getUrl (java.lang.Object model, int width, int height, com.bumptech.glide.load.Options options)
	{
		// Width and height are the target size Glide is loading for, so the managed side can
		// return a size-specific URL.
		return n_getUrl (model, width, height, options);
	}

	private native java.lang.String n_getUrl (java.lang.Object model, int width, int height, com.bumptech.glide.load.Options options);


	@Override
	public boolean handles (java.lang.Object model)
	{
		return n_handles (model);
	}

	private native boolean n_handles (java.lang.Object model);

	/**
	 * Keeps Java objects reachable for as long as the managed peer needs them; it is created
	 * lazily and only emptied, never dropped.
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
