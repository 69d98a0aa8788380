/*
 * Gives a managed ConstraintLayout view type its Java-side peer on the Mono runtime. Loading the
 * class registers the managed type. The constructors call the matching ConstraintLayout
 * constructor and then, when the exact runtime class is this one, activate the managed object
 * through TypeManager with managed type names for each argument. The two monodroid methods let the
 * runtime pin Java objects to this view through a private list and drop them together.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CheckinMainButtonView extends ConstraintLayout implements IGCUserPeer
{
	/**
	 * Runtime.register method table; this class overrides no method with a native bridge.
	 */
	public static final String __md_methods;
	/**
	 * Stays null until a reference is added; entries are kept reachable through the view.
	 */
	private ArrayList<Object> refList;

	// Binds this Java peer to its managed type.
	static
	{
		__md_methods = "";
		mono.android.Runtime.register ("VallaNex.Droid.Widgets.CheckinMainButtonView, VallaNex.Droid", CheckinMainButtonView.class, __md_methods);
	}

	public CheckinMainButtonView (Context context)
	{
		super (context);
		// Subclasses activate their own managed peer.
		if (getClass () == CheckinMainButtonView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinMainButtonView, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object [] { context });
	}

	public CheckinMainButtonView (Context context, AttributeSet attrs)
	{
		super (context, attrs);
		// The type list mirrors the argument array one-to-one: Context, then IAttributeSet.
		if (getClass () == CheckinMainButtonView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinMainButtonView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object [] { context, attrs });
	}

	public CheckinMainButtonView (Context context, AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// The three managed types match the three arguments; defStyleAttr is auto-boxed.
		if (getClass () == CheckinMainButtonView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinMainButtonView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object [] { context, attrs, defStyleAttr });
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// Lazy creation means no list for views without references; a repeated object is appended
		// again.
		if (refList == null)
			refList = new ArrayList<> ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Safe when nothing was added; after clearing, the empty list is reused by later adds.
		if (refList != null)
			refList.clear ();
	}
}
