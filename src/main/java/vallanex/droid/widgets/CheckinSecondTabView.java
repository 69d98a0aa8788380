/*
 * Serves as the Android peer of a managed ConstraintLayout view on the Mono runtime. The class
 * registers with its managed type when it loads. Each constructor first lets ConstraintLayout set
 * up the view, then activates the managed object with the same arguments and matching managed
 * types, skipping this step when a subclass is built. A lazily made list keeps runtime-linked Java
 * objects reachable until the runtime clears them.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CheckinSecondTabView extends ConstraintLayout implements IGCUserPeer
{
	/**
	 * Handed to Runtime.register; this class declares no native callbacks.
	 */
	public static final String __md_methods;
	/**
	 * Null until the first runtime-added reference; holds strong references afterwards.
	 */
	private ArrayList<Object> refList;

	// Binds this Java peer to its managed type.
	static
	{
		__md_methods = "";
		mono.android.Runtime.register ("VallaNex.Droid.Widgets.CheckinSecondTabView, VallaNex.Droid", CheckinSecondTabView.class, __md_methods);
	}

	public CheckinSecondTabView (Context context)
	{
		super (context);
		// Subclasses activate their own managed peer.
		if (getClass () == CheckinSecondTabView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinSecondTabView, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object [] { context });
	}

	public CheckinSecondTabView (Context context, AttributeSet attrs)
	{
		super (context, attrs);
		// Colons separate the managed types, which follow the argument order: Context, then
		// IAttributeSet.
		if (getClass () == CheckinSecondTabView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinSecondTabView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object [] { context, attrs });
	}

	public CheckinSecondTabView (Context context, AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// System.Int32 is the managed type for defStyleAttr, which is boxed when placed in the
		// array.
		if (getClass () == CheckinSecondTabView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinSecondTabView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object [] { context, attrs, defStyleAttr });
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// The list is allocated on demand, and each call appends without a duplicate check.
		if (refList == null)
			refList = new ArrayList<> ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Skipped when no list exists; clearing releases every held object but keeps the list.
		if (refList != null)
			refList.clear ();
	}
}
