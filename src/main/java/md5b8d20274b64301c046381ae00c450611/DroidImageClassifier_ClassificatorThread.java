/*
 * Thread whose body is supplied by managed code. run forwards to a native method bound when the
 * class is registered, so start() executes that managed body on the new thread.
 */
package md5b8d20274b64301c046381ae00c450611;

public class DroidImageClassifier_ClassificatorThread
	extends java.lang.Thread
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_run:()V:GetRunHandler\n" +
			"";
		mono.android.Runtime.register ("VallaNex.Droid.Helpers.DroidImageClassifier+ClassificatorThread, VallaNex.Droid", DroidImageClassifier_ClassificatorThread.class, __md_methods);
	}


	public DroidImageClassifier_ClassificatorThread ()
	{
		super ();
		if (getClass () == DroidImageClassifier_ClassificatorThread.class)
			mono.android.TypeManager.Activate ("VallaNex.Droid.Helpers.DroidImageClassifier+ClassificatorThread, VallaNex.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void run ()
	{
		// Calling run directly instead of start executes the managed body on the caller's thread.
		n_run ();
	}

	private native void n_run ();

	/**
	 * Keeps Java objects reachable while the managed peer needs them.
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
