/*
 * Provides the Java peer for a managed ConstraintLayout-based view on the Mono runtime. Loading
 * the class registers it with the managed type named in the static block. The constructors let
 * ConstraintLayout initialise the view first, then activate the managed object with the same
 * arguments when this class itself, not a subclass, is built. The runtime adds Java objects to a
 * private list to keep them reachable, and can empty that list in one call.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CheckinDataEditableView extends ConstraintLayout implements IGCUserPeer
{
	/**
	 * Method table for Runtime.register; this class overrides no method with a native bridge.
	 */
	public static final String __md_methods;
	/**
	 * Created lazily by monodroidAddReference and holds strong references until cleared.
	 */
	private ArrayList<Object> refList;

	// Binds this Java peer to its managed type.
	static
	{
		__md_methods = "";
		mono.android.Runtime.register ("VallaNex.Droid.Widgets.CheckinDataEditableView, VallaNex.Droid", CheckinDataEditableView.class, __md_methods);
	}

	public CheckinDataEditableView (Context context)
	{
		super (context);
		// Subclasses activate their own managed peer.
		if (getClass () == CheckinDataEditableView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinDataEditableView, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object [] { context });
	}

	public CheckinDataEditableView (Context context, AttributeSet attrs)
	{
		super (context, attrs);
		// The colon-separated managed types must line up with the arguments: Context first,
		// IAttributeSet second.
		if (getClass () == CheckinDataEditableView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinDataEditableView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object [] { context, attrs });
	}

	public CheckinDataEditableView (Context context, AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// A third type name, System.Int32, covers defStyleAttr, which is auto-boxed in the array.
		if (getClass () == CheckinDataEditableView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinDataEditableView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object [] { context, attrs, defStyleAttr });
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// Deferring allocation avoids a list for views that never get references; duplicates are
		// appended as well.
		if (refList == null)
			refList = new ArrayList<> ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Guards against a list that was never created; clearing keeps the allocation for later
		// adds.
		if (refList != null)
			refList.clear ();
	}
}
