/*
 * Java peer for a managed recycler view built on MvxRecyclerView. Its one registered override
 * hands the detach-from-window callback to managed code. The constructors build the base view and
 * then activate the managed instance with the same arguments. The reference list pins Java objects
 * for the managed side, and the native method is bound only once the static registration has run.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v7.recyclerview.MvxRecyclerView;

public class ScrollToTopRecyclerView extends MvxRecyclerView implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList refList;

	static {
		// One entry mapping the native detach method, which takes no arguments and returns void,
		// to its managed handler getter.
		__md_methods = "n_onDetachedFromWindow:()V:GetOnDetachedFromWindowHandler\n";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.ScrollToTopRecyclerView, VallaNex.Droid",
				ScrollToTopRecyclerView.class, __md_methods);
	}

	public ScrollToTopRecyclerView(Context context)
	{
		super(context);
		if (getClass() == ScrollToTopRecyclerView.class) {
			// Activation waits until super has built the recycler view. The class check leaves
			// subclasses to activate their own type.
			TypeManager.Activate("VallaNex.Droid.Widgets.ScrollToTopRecyclerView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public ScrollToTopRecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if (getClass() == ScrollToTopRecyclerView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.ScrollToTopRecyclerView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public ScrollToTopRecyclerView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		if (getClass() == ScrollToTopRecyclerView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.ScrollToTopRecyclerView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyle});
		}
	}

	@Override
	public void onDetachedFromWindow()
	{
		// The base onDetachedFromWindow is not called here, so RecyclerView's detach cleanup runs
		// only if the managed handler chains to it.
		n_onDetachedFromWindow();
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		// Allocated on the first add. Before that, clearing finds null and does nothing.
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

	private native void n_onDetachedFromWindow();
}
