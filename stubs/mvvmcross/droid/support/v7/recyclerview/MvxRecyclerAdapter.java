/*
 * Stand-in for the Java peer of MvvmCross's MvxRecyclerAdapter (MvvmCross is a managed library that
 * no registry serves). What MvvmCross decides in managed code, the item count and the binding of a
 * holder, reaches the managed side through the Mono runtime stand-in, as in the project's own peers.
 */
package mvvmcross.droid.support.v7.recyclerview;

import android.support.v7.widget.RecyclerView;

public abstract class MvxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	public static final String __md_methods;

	static
	{
		__md_methods =
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"n_onBindViewHolder:(Landroid/support/v7/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroid_support_v7_widget_RecyclerView_ViewHolder_IHandler\n";
		mono.android.Runtime.register ("MvvmCross.Droid.Support.V7.RecyclerView.MvxRecyclerAdapter, MvvmCross.Droid.Support.V7.RecyclerView", MvxRecyclerAdapter.class, __md_methods);
	}

	@Override
	public int getItemCount ()
	{
		return n_getItemCount ();
	}

	private native int n_getItemCount ();

	@Override
	public void onBindViewHolder (RecyclerView.ViewHolder holder, int position)
	{
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (RecyclerView.ViewHolder holder, int position);
}
