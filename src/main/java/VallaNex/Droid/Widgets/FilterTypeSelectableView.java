/*
 * Backs this ConstraintLayout with a managed .NET peer in the VallaNex.Droid assembly. The class
 * is registered with the Mono runtime at initialization with an empty method list. Constructors
 * run the layout constructor and then activate the peer for exact instances, and the monodroid
 * methods maintain a list of Java references for the peer.
 */
package VallaNex.Droid.Widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class FilterTypeSelectableView extends ConstraintLayout implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList refList;

	static
	{
		__md_methods = "";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.FilterTypeSelectableView, VallaNex.Droid",
				FilterTypeSelectableView.class, __md_methods);
	}

	public FilterTypeSelectableView(Context context)
	{
		super(context);
		if (getClass() == FilterTypeSelectableView.class)
		{
			TypeManager.Activate("VallaNex.Droid.Widgets.FilterTypeSelectableView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public FilterTypeSelectableView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Compared with ==, so instances of a subclass skip activation here.
		if (getClass() == FilterTypeSelectableView.class)
		{
			TypeManager.Activate("VallaNex.Droid.Widgets.FilterTypeSelectableView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public FilterTypeSelectableView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		if (getClass() == FilterTypeSelectableView.class)
		{
			// The three type names line up with context, attrs and defStyleAttr in the array.
			TypeManager.Activate("VallaNex.Droid.Widgets.FilterTypeSelectableView, VallaNex.Droid",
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
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		// Skipped while no reference has been added, since the list is still null.
		if (refList != null)
		{
			refList.clear();
		}
	}
}
