/*
 * Peer for a managed recycler view built on the MvvmCross MvxRecyclerView. It adds no overridden
 * methods, so all list behaviour comes from that base class. The constructors delegate to the base
 * first and then activate the managed instance with the same arguments. The reference list keeps
 * objects reachable that the managed side has asked to retain.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v7.recyclerview.MvxRecyclerView;

public class MyCarsRecyclerView extends MvxRecyclerView implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList refList;

	static {
		__md_methods = "";
		// The managed type name here must match the managed class, or the runtime cannot link the
		// two.
		mono.android.Runtime.register("VallaNex.Droid.Widgets.MyCarsRecyclerView, VallaNex.Droid",
				MyCarsRecyclerView.class, __md_methods);
	}

	public MyCarsRecyclerView(Context context)
	{
		super(context);
		// Only an exact instance activates here. A subclass calling through super skips this step
		// and activates its own managed type.
		if (getClass() == MyCarsRecyclerView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.MyCarsRecyclerView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public MyCarsRecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if (getClass() == MyCarsRecyclerView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.MyCarsRecyclerView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public MyCarsRecyclerView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		if (getClass() == MyCarsRecyclerView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.MyCarsRecyclerView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyle});
		}
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		// The list is created only when the first reference arrives. Duplicate references are
		// stored again, not merged.
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null) {
			refList.clear();
		}
	}
}
