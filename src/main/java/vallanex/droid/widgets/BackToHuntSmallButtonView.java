/*
 * Forms the Android-facing half of a managed ConstraintLayout view on the Mono runtime. Class
 * loading registers the Java class against the managed type. Every constructor lets the superclass
 * build the layout and then, only when the runtime class is exactly this one, activates the
 * managed object with the same arguments and their managed type names. The view keeps a private
 * list of Java objects the runtime adds, which stays reachable until it is cleared.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BackToHuntSmallButtonView extends ConstraintLayout implements IGCUserPeer
{
	/**
	 * Runtime.register method table; this class overrides no method with a native bridge.
	 */
	public static final String __md_methods;
	/**
	 * Holds objects added by the runtime; stays null until the first add.
	 */
	private ArrayList<Object> refList;

	// Binds this Java peer to its managed type.
	static
	{
		__md_methods = "";
		mono.android.Runtime.register ("VallaNex.Droid.Widgets.BackToHuntSmallButtonView, VallaNex.Droid", BackToHuntSmallButtonView.class, __md_methods);
	}

	public BackToHuntSmallButtonView (Context context)
	{
		super (context);
		// Subclasses activate their own managed peer.
		if (getClass () == BackToHuntSmallButtonView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.BackToHuntSmallButtonView, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object [] { context });
	}

	public BackToHuntSmallButtonView (Context context, AttributeSet attrs)
	{
		super (context, attrs);
		// Managed types are joined by colons in the same order as the arguments that follow,
		// Context then IAttributeSet.
		if (getClass () == BackToHuntSmallButtonView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.BackToHuntSmallButtonView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object [] { context, attrs });
	}

	public BackToHuntSmallButtonView (Context context, AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// Three type names for three arguments; defStyleAttr is boxed automatically when the array
		// is built.
		if (getClass () == BackToHuntSmallButtonView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.BackToHuntSmallButtonView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object [] { context, attrs, defStyleAttr });
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// The list is made on demand, so views that receive no references allocate nothing;
		// repeated objects are not merged.
		if (refList == null)
			refList = new ArrayList<> ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Skips the call if no list exists yet; clearing drops all held references at once.
		if (refList != null)
			refList.clear ();
	}
}
