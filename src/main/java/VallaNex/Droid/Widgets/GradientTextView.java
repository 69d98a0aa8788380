/*
 * Pairs a TextView with a managed .NET peer in the VallaNex.Droid assembly and hands its layout
 * pass to that peer. Registration binds the native n_onLayout to the managed handler named in the
 * method list, and onLayout forwards its five arguments to it. Constructors activate the peer
 * after building the TextView, and the monodroid methods hold Java references for it.
 */
package VallaNex.Droid.Widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GradientTextView extends TextView implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList refList;

	static
	{
		// Entry format is native name, JNI signature, then managed handler, ending with a newline;
		// (ZIIII)V is a boolean and four ints returning void.
		__md_methods = "n_onLayout:(ZIIII)V:GetOnLayout_ZIIIIHandler\n";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.GradientTextView, VallaNex.Droid",
				GradientTextView.class, __md_methods);
	}

	public GradientTextView(Context context)
	{
		super(context);
		if (getClass() == GradientTextView.class)
		{
			TypeManager.Activate("VallaNex.Droid.Widgets.GradientTextView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public GradientTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if (getClass() == GradientTextView.class)
		{
			TypeManager.Activate("VallaNex.Droid.Widgets.GradientTextView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		if (getClass() == GradientTextView.class)
		{
			TypeManager.Activate("VallaNex.Droid.Widgets.GradientTextView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyleAttr});
		}
	}

	// Layout is handled by the managed side
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		// This is the whole body; super.onLayout is not called in Java.
		n_onLayout(changed, left, top, right, bottom);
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
	 * Its parameters must match the (ZIIII)V signature registered above.
	 */
	private native void n_onLayout(boolean changed, int left, int top, int right, int bottom);
}
