/*
 * Java peer for a managed service that overrides nothing on the Java side. Its empty method table
 * means registration binds no native methods and records only the type mapping.
 */
package md5bdab9153bd587c17e642d848949c2527;

public class DroidVkLoginService
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("VallaNex.Droid.Services.DroidVkLoginService, VallaNex.Droid", DroidVkLoginService.class, __md_methods);
	}


	public DroidVkLoginService ()
	{
		super ();
		// Only an exact instance activates the managed service here, with no constructor
		// arguments.
		if (getClass () == DroidVkLoginService.class)
			mono.android.TypeManager.Activate ("VallaNex.Droid.Services.DroidVkLoginService, VallaNex.Droid", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Reference holder for the managed peer; clearing keeps the list allocated.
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
