/*
 * Bridges a managed ViewPager subclass to Android through the Mono runtime, and routes touch
 * interception into managed code. Loading the class registers the managed type along with one
 * callback entry that binds the native n_onInterceptTouchEvent. The constructors build the
 * ViewPager and then activate the managed peer for this exact class. A lazily built list keeps
 * runtime-linked Java objects alive.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BindableViewPager extends ViewPager implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList<Object> refList;

	// Binds this Java peer to its managed type and its overridden methods.
	static
	{
		// One newline-terminated entry, with colon-separated fields: the native method name, its
		// JNI signature taking a MotionEvent and returning boolean, and the managed handler
		// getter.
		__md_methods = "n_onInterceptTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnInterceptTouchEvent_Landroid_view_MotionEvent_Handler\n";
		mono.android.Runtime.register ("VallaNex.Droid.Widgets.BindableViewPager, VallaNex.Droid", BindableViewPager.class, __md_methods);
	}

	public BindableViewPager (Context context)
	{
		super (context);
		// Subclasses activate their own managed peer.
		if (getClass () == BindableViewPager.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.BindableViewPager, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object [] { context });
	}

	public BindableViewPager (Context context, AttributeSet attrs)
	{
		super (context, attrs);
		// The type list matches the argument array, Context then IAttributeSet.
		if (getClass () == BindableViewPager.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.BindableViewPager, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object [] { context, attrs });
	}

	@Override
	public boolean onInterceptTouchEvent (MotionEvent event)
	{
		// Android's touch dispatch gets its answer from managed code; returning true makes the
		// pager take over the gesture from its children.
		return n_onInterceptTouchEvent (event);
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// Created on first use; each add appends, even for an object already present.
		if (refList == null)
			refList = new ArrayList<> ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Safe before any add; afterwards it empties the list but keeps it allocated.
		if (refList != null)
			refList.clear ();
	}

	/**
	 * Bound at class load through the entry in __md_methods; calling it before registration would
	 * have no implementation to run.
	 */
	private native boolean n_onInterceptTouchEvent (MotionEvent event);
}
