/*
 * Backs a ConstraintLayout with a managed .NET peer in the VallaNex.Droid assembly. The static
 * block registers the class with the Mono runtime. The three constructors mirror the standard view
 * constructors and activate the peer with matching managed signatures, and the monodroid methods
 * store Java references for the peer.
 */
package VallaNex.Droid.Widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AutocompleteFilterView extends ConstraintLayout implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList refList;

	static
	{
		__md_methods = "";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.AutocompleteFilterView, VallaNex.Droid",
				AutocompleteFilterView.class, __md_methods);
	}

	public AutocompleteFilterView(Context context)
	{
		super(context);
		// getClass() is compared exactly, so a subclass instance does not activate this type's
		// peer here.
		if (getClass() == AutocompleteFilterView.class)
		{
			TypeManager.Activate("VallaNex.Droid.Widgets.AutocompleteFilterView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public AutocompleteFilterView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if (getClass() == AutocompleteFilterView.class)
		{
			TypeManager.Activate("VallaNex.Droid.Widgets.AutocompleteFilterView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public AutocompleteFilterView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		if (getClass() == AutocompleteFilterView.class)
		{
			// Three type names for three arguments; defStyleAttr is autoboxed to an Integer to fit
			// the Object array.
			TypeManager.Activate("VallaNex.Droid.Widgets.AutocompleteFilterView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyleAttr});
		}
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		// Holding the object in this field keeps it reachable for as long as the view is.
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null)
		{
			refList.clear();
		}
	}
}
