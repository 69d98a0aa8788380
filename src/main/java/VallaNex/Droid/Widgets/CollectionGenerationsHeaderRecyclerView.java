/*
 * Gives an MvvmCross MvxRecyclerView a managed .NET peer in the VallaNex.Droid assembly. Class
 * initialization registers the type with the Mono runtime. Each constructor delegates to the
 * matching MvxRecyclerView constructor before activating the peer through TypeManager.
 * monodroidAddReference and monodroidClearReferences keep and release a list of Java references
 * for that peer, and no Java method here is forwarded to managed code.
 */
package VallaNex.Droid.Widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v7.recyclerview.MvxRecyclerView;

public class CollectionGenerationsHeaderRecyclerView extends MvxRecyclerView implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList refList;

	/**
	 * Runs once per class load, ahead of every constructor, so registration always precedes
	 * activation.
	 */
	static
	{
		__md_methods = "";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.CollectionGenerationsHeaderRecyclerView, VallaNex.Droid",
				CollectionGenerationsHeaderRecyclerView.class, __md_methods);
	}

	public CollectionGenerationsHeaderRecyclerView(Context context)
	{
		super(context);
		// Exact match only; subclass instances skip activation of this peer.
		if (getClass() == CollectionGenerationsHeaderRecyclerView.class)
		{
			TypeManager.Activate("VallaNex.Droid.Widgets.CollectionGenerationsHeaderRecyclerView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public CollectionGenerationsHeaderRecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if (getClass() == CollectionGenerationsHeaderRecyclerView.class)
		{
			// Colon-separated managed types, in the same order as the argument array.
			TypeManager.Activate("VallaNex.Droid.Widgets.CollectionGenerationsHeaderRecyclerView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public CollectionGenerationsHeaderRecyclerView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		if (getClass() == CollectionGenerationsHeaderRecyclerView.class)
		{
			TypeManager.Activate("VallaNex.Droid.Widgets.CollectionGenerationsHeaderRecyclerView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyleAttr});
		}
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		if (refList == null)
		{
			// Allocated on first use only.
			refList = new ArrayList<>();
		}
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
