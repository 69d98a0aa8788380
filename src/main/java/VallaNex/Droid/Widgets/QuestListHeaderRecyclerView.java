/*
 * Gives an MvvmCross MvxRecyclerView a managed .NET peer in the VallaNex.Droid assembly and
 * forwards its detach-from-window callback to that peer. Registration binds n_onDetachedFromWindow
 * to the managed handler in the method list. Constructors build the recycler view and then
 * activate the peer, and the monodroid methods keep a list of Java references for it.
 */
package VallaNex.Droid.Widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v7.recyclerview.MvxRecyclerView;

public class QuestListHeaderRecyclerView extends MvxRecyclerView implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList refList;

	static
	{
		// One entry: native name, JNI signature ()V for no arguments and a void return, and the
		// managed handler, ending in a newline.
		__md_methods = "n_onDetachedFromWindow:()V:GetOnDetachedFromWindowHandler\n";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.QuestListHeaderRecyclerView, VallaNex.Droid",
				QuestListHeaderRecyclerView.class, __md_methods);
	}

	public QuestListHeaderRecyclerView(Context context)
	{
		super(context);
		if (getClass() == QuestListHeaderRecyclerView.class)
		{
			TypeManager.Activate("VallaNex.Droid.Widgets.QuestListHeaderRecyclerView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public QuestListHeaderRecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if (getClass() == QuestListHeaderRecyclerView.class)
		{
			TypeManager.Activate("VallaNex.Droid.Widgets.QuestListHeaderRecyclerView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public QuestListHeaderRecyclerView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		if (getClass() == QuestListHeaderRecyclerView.class)
		{
			TypeManager.Activate("VallaNex.Droid.Widgets.QuestListHeaderRecyclerView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyleAttr});
		}
	}

	@Override
	public void onDetachedFromWindow()
	{
		// The body is only this call, so base-class detach work happens only if the managed
		// handler does it.
		n_onDetachedFromWindow();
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
		if (refList != null)
		{
			refList.clear();
		}
	}

	/**
	 * Has no Java body; registration supplies it from the handler listed above.
	 */
	private native void n_onDetachedFromWindow();
}
