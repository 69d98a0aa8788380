/*
 * Registers a managed ConstraintLayout view type with the Mono runtime and gives it an
 * Android-side peer. The class registers itself in its static block when it loads. Each
 * constructor builds the layout through ConstraintLayout and then, for this exact class only, has
 * TypeManager activate the managed object with matching arguments. A view-owned list keeps Java
 * objects added by the runtime alive until the runtime clears it.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CheckinFirstTabView extends ConstraintLayout implements IGCUserPeer
{
	/**
	 * Passed to Runtime.register; no native callback methods exist in this class.
	 */
	public static final String __md_methods;
	/**
	 * Holds runtime-added objects; null until the first add.
	 */
	private ArrayList<Object> refList;

	// Binds this Java peer to its managed type.
	static
	{
		__md_methods = "";
		mono.android.Runtime.register ("VallaNex.Droid.Widgets.CheckinFirstTabView, VallaNex.Droid", CheckinFirstTabView.class, __md_methods);
	}

	public CheckinFirstTabView (Context context)
	{
		super (context);
		// Subclasses activate their own managed peer.
		if (getClass () == CheckinFirstTabView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinFirstTabView, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object [] { context });
	}

	public CheckinFirstTabView (Context context, AttributeSet attrs)
	{
		super (context, attrs);
		// Parameter types are listed in argument order, separated by colons: Context, then
		// IAttributeSet.
		if (getClass () == CheckinFirstTabView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinFirstTabView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object [] { context, attrs });
	}

	public CheckinFirstTabView (Context context, AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// defStyleAttr pairs with System.Int32 and is boxed to Integer in the Object array.
		if (getClass () == CheckinFirstTabView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinFirstTabView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object [] { context, attrs, defStyleAttr });
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// The list is built on first use; every call appends, so one object can appear more than
		// once.
		if (refList == null)
			refList = new ArrayList<> ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// A no-op before any add; afterwards it empties the list without discarding it.
		if (refList != null)
			refList.clear ();
	}
}
