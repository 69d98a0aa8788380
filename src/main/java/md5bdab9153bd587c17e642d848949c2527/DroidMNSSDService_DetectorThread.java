/*
 * Thread whose work lives in managed code. run is bound to a managed handler when the class
 * registers, so starting the thread executes that handler away from the caller's thread.
 */
package md5bdab9153bd587c17e642d848949c2527;

public class DroidMNSSDService_DetectorThread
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
		mono.android.Runtime.register ("VallaNex.Droid.Services.DroidMNSSDService+DetectorThread, VallaNex.Droid", DroidMNSSDService_DetectorThread.class, __md_methods);
	}


	public DroidMNSSDService_DetectorThread ()
	{
		super ();
		if (getClass () == DroidMNSSDService_DetectorThread.class)
			mono.android.TypeManager.Activate ("VallaNex.Droid.Services.DroidMNSSDService+DetectorThread, VallaNex.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void run ()
	{
		// When the managed handler returns, the thread ends, and a Java thread cannot be started a
		// second time.
		n_run ();
	}

	private native void n_run ();

	/**
	 * Holds Java references on behalf of the managed peer.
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
