/*
 * Provides the Java-side peer through which a managed ConstraintLayout view runs on Android under
 * the Mono runtime. Class loading registers the managed type. The constructors let
 * ConstraintLayout build the view and then, for this exact class, activate the managed object with
 * the same arguments, described by colon-separated managed type names. The runtime can attach Java
 * objects to the view through a private list and later release them in one call.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CheckinThirdTabView extends ConstraintLayout implements IGCUserPeer
{
	/**
	 * Method table passed to Runtime.register; no method here has a native bridge.
	 */
	public static final String __md_methods;
	/**
	 * Created on the first add; keeps the runtime's objects reachable from this view.
	 */
	private ArrayList<Object> refList;

	// Binds this Java peer to its managed type.
	static
	{
		__md_methods = "";
		mono.android.Runtime.register ("VallaNex.Droid.Widgets.CheckinThirdTabView, VallaNex.Droid", CheckinThirdTabView.class, __md_methods);
	}

	public CheckinThirdTabView (Context context)
	{
		super (context);
		// Subclasses activate their own managed peer.
		if (getClass () == CheckinThirdTabView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinThirdTabView, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object [] { context });
	}

	public CheckinThirdTabView (Context context, AttributeSet attrs)
	{
		super (context, attrs);
		// One managed type per argument, joined by colons in order: Context, then IAttributeSet.
		if (getClass () == CheckinThirdTabView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinThirdTabView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object [] { context, attrs });
	}

	public CheckinThirdTabView (Context context, AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// defStyleAttr corresponds to System.Int32 and is auto-boxed into the Object array.
		if (getClass () == CheckinThirdTabView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinThirdTabView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object [] { context, attrs, defStyleAttr });
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// Views that never receive references never allocate the list; adding an object twice
		// stores it twice.
		if (refList == null)
			refList = new ArrayList<> ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Does nothing before the first add; otherwise it empties the list and keeps it for reuse.
		if (refList != null)
			refList.clear ();
	}
}
