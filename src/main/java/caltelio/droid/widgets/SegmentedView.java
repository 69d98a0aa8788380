/*
 * Serves as the Java-side peer of a managed ConstraintLayout subclass on the Mono Android runtime.
 * The static block registers the class with its managed type when it loads. The constructors run
 * the ConstraintLayout setup and then activate the managed counterpart with matching argument
 * types, unless a subclass is being built. A lazily created list keeps the Java objects the
 * runtime attaches to this view alive until they are cleared.
 */
package caltelio.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SegmentedView extends ConstraintLayout implements IGCUserPeer
{
	/**
	 * Method table for Runtime.register; no method here is routed to managed code.
	 */
	public static final String __md_methods;
	/**
	 * Null until a reference is added; it holds the objects passed in from the runtime.
	 */
	private ArrayList<Object> refList;

	// Binds this Java peer to its managed type.
	static
	{
		__md_methods = "";
		mono.android.Runtime.register ("VallaNex.Droid.Widgets.SegmentedView, VallaNex.Droid", SegmentedView.class, __md_methods);
	}

	public SegmentedView (Context context)
	{
		super (context);
		// Subclasses activate their own managed peer.
		if (getClass () == SegmentedView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.SegmentedView, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object [] { context });
	}

	public SegmentedView (Context context, AttributeSet attrs)
	{
		super (context, attrs);
		// The colon-separated type list must match the order and count of the argument array, here
		// Context then IAttributeSet.
		if (getClass () == SegmentedView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.SegmentedView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object [] { context, attrs });
	}

	public SegmentedView (Context context, AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// The third entry, System.Int32, pairs with defStyleAttr, which is boxed to Integer in the
		// array.
		if (getClass () == SegmentedView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.SegmentedView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object [] { context, attrs, defStyleAttr });
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// Created on first use; each call appends, so duplicates accumulate until cleared.
		if (refList == null)
			refList = new ArrayList<> ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Safe to call before any add, since a null list is skipped.
		if (refList != null)
			refList.clear ();
	}
}
