/*
 * Java peer of a managed RecyclerView adapter. RecyclerView calls onCreateViewHolder and
 * onFailedToRecycleView here, and each call goes through a native method to the managed type
 * registered in the static block. Registration runs at class load, so the native methods are bound
 * before the first callback, and the constructor attaches the managed instance. Every other
 * adapter behaviour comes from MvxRecyclerAdapter.
 */
package md5b6d20d3e156a771652d6eaabd21a29d1;

public class BaseMvxRecyclerAdapter
	extends mvvmcross.droid.support.v7.recyclerview.MvxRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-separated entry gives a native method name, its JNI signature and the
		// managed handler getter that supplies its body. The trailing empty string closes the
		// list.
		__md_methods = 
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroid/support/v7/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"n_onFailedToRecycleView:(Landroid/support/v7/widget/RecyclerView$ViewHolder;)Z:GetOnFailedToRecycleView_Landroid_support_v7_widget_RecyclerView_ViewHolder_Handler\n" +
			"";
		mono.android.Runtime.register ("VallaNex.Droid.Adapters.Abstract.BaseMvxRecyclerAdapter, VallaNex.Droid", BaseMvxRecyclerAdapter.class, __md_methods);
	}


	public BaseMvxRecyclerAdapter ()
	{
		super ();
		// Only an exact instance of this class activates the managed peer here, with an empty
		// constructor signature; a subclass is left to do its own activation.
		if (getClass () == BaseMvxRecyclerAdapter.class)
			mono.android.TypeManager.Activate ("VallaNex.Droid.Adapters.Abstract.BaseMvxRecyclerAdapter, VallaNex.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		return n_onCreateViewHolder (parent, viewType);
	}

	private native android.support.v7.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);


	@Override
	public boolean onFailedToRecycleView (android.support.v7.widget.RecyclerView.ViewHolder holder)
	{
		// The managed result goes back to RecyclerView unchanged; true lets a view holder that
		// still has transient state be recycled anyway.
		return n_onFailedToRecycleView (holder);
	}

	private native boolean n_onFailedToRecycleView (android.support.v7.widget.RecyclerView.ViewHolder holder);

	/**
	 * Strong references held on behalf of the managed peer so the objects stay reachable from
	 * Java. The list is created on the first add, and clearing keeps it allocated.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
