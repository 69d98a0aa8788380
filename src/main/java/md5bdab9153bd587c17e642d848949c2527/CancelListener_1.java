/*
 * Same dialog cancel forwarding as the non-generic listener, but bound to a managed generic type
 * with one type parameter, as the backtick-1 in the registered name shows. onCancel passes the
 * dialog to a native method bound when the class registers.
 */
package md5bdab9153bd587c17e642d848949c2527;

public class CancelListener_1
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.content.DialogInterface.OnCancelListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCancel:(Landroid/content/DialogInterface;)V:GetOnCancel_Landroid_content_DialogInterface_Handler:Android.Content.IDialogInterfaceOnCancelListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		// The backtick suffix is part of the managed type name and must match exactly for
		// registration to find the type.
		mono.android.Runtime.register ("VallaNex.Droid.Services.CancelListener`1, VallaNex.Droid", CancelListener_1.class, __md_methods);
	}


	public CancelListener_1 ()
	{
		super ();
		// Activation names the same generic type with an empty constructor signature and no
		// arguments.
		if (getClass () == CancelListener_1.class)
			mono.android.TypeManager.Activate ("VallaNex.Droid.Services.CancelListener`1, VallaNex.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCancel (android.content.DialogInterface dialog)
	{
		// Each cancellation reaches the managed handler with the dialog that caused it.
		n_onCancel (dialog);
	}

	private native void n_onCancel (android.content.DialogInterface dialog);

	/**
	 * Reference holder for the managed peer, allocated on the first add.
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
