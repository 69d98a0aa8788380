/*
 * Java ConstraintLayout peer for the managed UnsureView type. Class loading registers it with the
 * Mono runtime. Each constructor activates the managed object only when the instance is exactly
 * UnsureView. The runtime adds and drops references through the two monodroid methods.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class UnsureView extends ConstraintLayout implements IGCUserPeer {
	/**
	 * Stays an empty string, and the static block passes that value to the runtime registration.
	 */
	public static final String __md_methods;
	// Keeps managed-side references alive for the Mono garbage collector
	private ArrayList refList;

	static {
		__md_methods = "";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.UnsureView, VallaNex.Droid", UnsureView.class, __md_methods);
	}

	public UnsureView(Context context) {
		super(context);
		if (getClass() == UnsureView.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.UnsureView, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object[] { context });
	}


	public UnsureView(Context context, AttributeSet set) {
		super(context, set);
		if (getClass() == UnsureView.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.UnsureView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object[] { context, set });
	}


	public UnsureView(Context context, AttributeSet set, int defStyleAttr) {
		super(context, set, defStyleAttr);
		if (getClass() == UnsureView.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.UnsureView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object[] { context, set, defStyleAttr });
	}

	@Override
	public void monodroidAddReference(Object o) {
		if (refList == null)
			refList = new ArrayList<>();
		refList.add(o);
	}

	@Override
	public void monodroidClearReferences() {
		// A view that never received a reference still has a null list, so clearing does nothing.
		// Otherwise the list is emptied but kept for later additions.
		if (refList != null)
			refList.clear();
	}
}
