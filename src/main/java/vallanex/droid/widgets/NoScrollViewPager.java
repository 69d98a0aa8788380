/*
 * Hands a view pager's touch handling to managed code. Registration binds the intercept and touch
 * native methods. Both overrides return whatever the managed handlers decide and never call the
 * ViewPager versions, so swipe paging happens only if managed code passes events on. Only the one-
 * and two-argument constructors are provided.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class NoScrollViewPager extends ViewPager implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList refList;

	static {
		// Two newline-terminated entries, each with a native name, a JNI signature taking a
		// MotionEvent and returning boolean, and a managed handler getter.
		__md_methods = "n_onInterceptTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnInterceptTouchEvent_Landroid_view_MotionEvent_Handler\nn_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\n";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.NoScrollViewPager, VallaNex.Droid",
				NoScrollViewPager.class, __md_methods);
	}

	public NoScrollViewPager(Context context)
	{
		super(context);
		if (getClass() == NoScrollViewPager.class) {
			// Activation follows super, so the pager is fully set up when the managed constructor
			// runs.
			TypeManager.Activate("VallaNex.Droid.Widgets.NoScrollViewPager, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}
	public NoScrollViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if (getClass() == NoScrollViewPager.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.NoScrollViewPager, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// Returning true takes the gesture away from child views. Returning false lets it reach
		// them. Either way, the choice is made entirely in managed code.
		return n_onInterceptTouchEvent(ev);
	}
	@Override
	public boolean onTouchEvent(MotionEvent e)
	{
		return n_onTouchEvent(e);
	}
	@Override
	public void monodroidAddReference(Object reference)
	{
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

	private native boolean n_onInterceptTouchEvent(MotionEvent ev);

	private native boolean n_onTouchEvent(MotionEvent e);
}
