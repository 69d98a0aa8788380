/*
 * Java peer with no overridden methods. The method table is empty, so the class only gives a
 * managed service instance a Java counterpart that the runtime can hold references for.
 */
package md5bdab9153bd587c17e642d848949c2527;

public class DroidGoogleSignInService
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("VallaNex.Droid.Services.DroidGoogleSignInService, VallaNex.Droid", DroidGoogleSignInService.class, __md_methods);
	}


	public DroidGoogleSignInService ()
	{
		super ();
		// Activation attaches the managed instance only when this exact class is constructed.
		if (getClass () == DroidGoogleSignInService.class)
			mono.android.TypeManager.Activate ("VallaNex.Droid.Services.DroidGoogleSignInService, VallaNex.Droid", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Keeps Java objects reachable for the managed peer; it is created lazily.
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
