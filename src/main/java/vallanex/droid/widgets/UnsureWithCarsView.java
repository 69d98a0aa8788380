/*
 * Java ConstraintLayout peer for the managed UnsureWithCarsView type. It is registered with the
 * Mono runtime at class load. Each constructor activates the managed counterpart with matching
 * parameter types, and only for exact instances. refList keeps the runtime's references until it
 * clears them.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class UnsureWithCarsView extends ConstraintLayout implements IGCUserPeer {
	public static final String __md_methods;
	// Keeps managed-side references alive for the Mono garbage collector
	private ArrayList refList;

	static {
		__md_methods = "";
		// Registration uses the assembly-qualified name, with the type first and the assembly
		// after the comma, to match this class to its managed type.
		mono.android.Runtime.register("VallaNex.Droid.Widgets.UnsureWithCarsView, VallaNex.Droid", UnsureWithCarsView.class, __md_methods);
	}

	public UnsureWithCarsView(Context context) {
		// The ConstraintLayout constructor runs first, so the Java view already exists when the
		// managed peer is activated for it.
		super(context);
		if (getClass() == UnsureWithCarsView.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.UnsureWithCarsView, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object[] { context });
	}


	public UnsureWithCarsView(Context context, AttributeSet set) {
		super(context, set);
		if (getClass() == UnsureWithCarsView.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.UnsureWithCarsView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object[] { context, set });
	}


	public UnsureWithCarsView(Context context, AttributeSet set, int defStyleAttr) {
		super(context, set, defStyleAttr);
		if (getClass() == UnsureWithCarsView.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.UnsureWithCarsView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object[] { context, set, defStyleAttr });
	}

	@Override
	public void monodroidAddReference(Object o) {
		if (refList == null)
			refList = new ArrayList<>();
		refList.add(o);
	}

	@Override
	public void monodroidClearReferences() {
		if (refList != null)
			refList.clear();
	}
}
