/*
 * Receives media scanner results for a managed service. After MediaScannerConnection scans a file,
 * it calls onScanCompleted with the scanned path and its content Uri, and the call goes to a
 * native method bound when the class registers.
 */
package md5bdab9153bd587c17e642d848949c2527;

public class DroidShareService
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.media.MediaScannerConnection.OnScanCompletedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// A single entry, since onScanCompleted is the only callback this class overrides.
		__md_methods = 
			"n_onScanCompleted:(Ljava/lang/String;Landroid/net/Uri;)V:GetOnScanCompleted_Ljava_lang_String_Landroid_net_Uri_Handler:Android.Media.MediaScannerConnection/IOnScanCompletedListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("VallaNex.Droid.Services.DroidShareService, VallaNex.Droid", DroidShareService.class, __md_methods);
	}


	public DroidShareService ()
	{
		super ();
		if (getClass () == DroidShareService.class)
			mono.android.TypeManager.Activate ("VallaNex.Droid.Services.DroidShareService, VallaNex.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onScanCompleted (java.lang.String path, android.net.Uri uri)
	{
		// uri is null when the scan failed, so the managed handler has to allow for that case.
		n_onScanCompleted (path, uri);
	}

	private native void n_onScanCompleted (java.lang.String path, android.net.Uri uri);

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
