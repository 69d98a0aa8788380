/*
 * Connects a managed ConstraintLayout-based view type to Android through the Mono runtime. The
 * class registers itself with that managed type when it loads. Each of the three constructors lets
 * ConstraintLayout build the view and then, for this exact class only, has TypeManager activate
 * the managed object with the same arguments. A list owned by the view holds Java objects the
 * runtime links to it, and the runtime can release them all at once.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AutocompletePickView extends ConstraintLayout implements IGCUserPeer
{
	/**
	 * Passed to Runtime.register; this class declares no native callback methods to list.
	 */
	public static final String __md_methods;
	/**
	 * Lazily created store of runtime-added references; stays null if none is added.
	 */
	private ArrayList<Object> refList;

	// Binds this Java peer to its managed type.
	static
	{
		__md_methods = "";
		mono.android.Runtime.register ("VallaNex.Droid.Widgets.AutocompletePickView, VallaNex.Droid", AutocompletePickView.class, __md_methods);
	}

	public AutocompletePickView (Context context)
	{
		super (context);
		// Subclasses activate their own managed peer.
		if (getClass () == AutocompletePickView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.AutocompletePickView, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object [] { context });
	}

	public AutocompletePickView (Context context, AttributeSet attrs)
	{
		super (context, attrs);
		// The parameter-type string has one colon-separated entry per argument: Context and
		// IAttributeSet.
		if (getClass () == AutocompletePickView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.AutocompletePickView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object [] { context, attrs });
	}

	public AutocompletePickView (Context context, AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// The int defStyleAttr maps to System.Int32 and travels boxed in the Object array.
		if (getClass () == AutocompletePickView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.AutocompletePickView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object [] { context, attrs, defStyleAttr });
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// Allocation is deferred to the first reference; every call appends, with no check for
		// duplicates.
		if (refList == null)
			refList = new ArrayList<> ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// A no-op when nothing was ever added; otherwise it empties the list but keeps it
		// allocated.
		if (refList != null)
			refList.clear ();
	}
}
