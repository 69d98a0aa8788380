/*
 * Links a managed ConstraintLayout view type to its Android peer on the Mono runtime. The static
 * block registers the class when it loads. Each constructor runs the ConstraintLayout constructor
 * with the same arguments and then, for this exact class only, activates the managed object
 * through TypeManager using matching managed parameter types. The monodroid reference methods let
 * the runtime attach Java objects to this view and later release them all together.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CheckinColorEditableView extends ConstraintLayout implements IGCUserPeer
{
	/**
	 * Handed to Runtime.register; this class has no native callbacks to list.
	 */
	public static final String __md_methods;
	/**
	 * Null until the runtime adds a reference; entries stay reachable through this view.
	 */
	private ArrayList<Object> refList;

	// Binds this Java peer to its managed type.
	static
	{
		__md_methods = "";
		mono.android.Runtime.register ("VallaNex.Droid.Widgets.CheckinColorEditableView, VallaNex.Droid", CheckinColorEditableView.class, __md_methods);
	}

	public CheckinColorEditableView (Context context)
	{
		super (context);
		// Subclasses activate their own managed peer.
		if (getClass () == CheckinColorEditableView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinColorEditableView, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object [] { context });
	}

	public CheckinColorEditableView (Context context, AttributeSet attrs)
	{
		super (context, attrs);
		// The signature string names Context and IAttributeSet, in the same order as the array.
		if (getClass () == CheckinColorEditableView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinColorEditableView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object [] { context, attrs });
	}

	public CheckinColorEditableView (Context context, AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// System.Int32 matches defStyleAttr, which is boxed to Integer when the Object array is
		// built.
		if (getClass () == CheckinColorEditableView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.CheckinColorEditableView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object [] { context, attrs, defStyleAttr });
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// The list is allocated on the first add only; adding the same object again stores it a
		// second time.
		if (refList == null)
			refList = new ArrayList<> ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Does nothing when no reference was ever added; clearing leaves an empty list in place.
		if (refList != null)
			refList.clear ();
	}
}
