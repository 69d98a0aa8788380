/*
 * Glide factory that produces the custom URL loader. Glide calls build with its
 * MultiModelLoaderFactory when it needs a loader from this factory, and teardown when the factory
 * is no longer needed. Both calls cross into managed code through native methods that the static
 * block binds before any instance exists.
 */
package md5b8d20274b64301c046381ae00c450611;

public class CustomGlideLoader_Factory
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.bumptech.glide.load.model.ModelLoaderFactory
{
/** @hide */
	public static final String __md_methods;
	static {
		// The fourth field of each entry names the managed invoker type for the Glide interface
		// the method belongs to, since neither method overrides a superclass.
		__md_methods = 
			"n_build:(Lcom/bumptech/glide/load/model/MultiModelLoaderFactory;)Lcom/bumptech/glide/load/model/ModelLoader;:GetBuild_Lcom_bumptech_glide_load_model_MultiModelLoaderFactory_Handler:Com.Bumptech.Glide.Load.Model.IModelLoaderFactoryInvoker, Glide\n" +
			"n_teardown:()V:GetTeardownHandler:Com.Bumptech.Glide.Load.Model.IModelLoaderFactoryInvoker, Glide\n" +
			"";
		mono.android.Runtime.register ("VallaNex.Droid.Helpers.CustomGlideLoader+Factory, VallaNex.Droid", CustomGlideLoader_Factory.class, __md_methods);
	}


	public CustomGlideLoader_Factory ()
	{
		super ();
		if (getClass () == CustomGlideLoader_Factory.class)
			mono.android.TypeManager.Activate ("VallaNex.Droid.Helpers.CustomGlideLoader+Factory, VallaNex.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public com.bumptech.glide.load.model.ModelLoader build (com.bumptech.glide.load.model.MultiModelLoaderFactory factory)
	{
		// The factory argument is passed through unchanged; which loader comes back is decided
		// entirely in managed code.
		return n_build (factory);
	}

	private native com.bumptech.glide.load.model.ModelLoader n_build (com.bumptech.glide.load.model.MultiModelLoaderFactory factory);


	@Override
	public void teardown ()
	{
		n_teardown ();
	}

	private native void n_teardown ();

	/**
	 * Java-side reference holder for the managed peer, allocated on first use.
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
