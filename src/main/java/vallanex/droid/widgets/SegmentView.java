/*
 * Gives the managed SegmentView type a Java ConstraintLayout peer that the Mono Android runtime
 * can put in a view hierarchy. The static block registers the class once when it loads. Each
 * constructor builds the layout, then asks TypeManager to create the managed object, but only for
 * exact SegmentView instances. The two reference methods keep or release objects in refList for
 * the runtime's collector.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SegmentView extends ConstraintLayout implements IGCUserPeer {
	public static final String __md_methods;
	// Keeps managed-side references alive for the Mono garbage collector
	private ArrayList refList;

	static {
		__md_methods = "";
		// Runs once at class load, before any constructor, and links the managed type name to this
		// Java class.
		mono.android.Runtime.register("VallaNex.Droid.Widgets.SegmentView, VallaNex.Droid", SegmentView.class, __md_methods);
	}

	public SegmentView(Context context) {
		super(context);
		// The exact-class test skips activation while a subclass is being built, so the managed
		// SegmentView is never created for a subclass instance here.
		if (getClass() == SegmentView.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.SegmentView, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object[] { context });
	}


	public SegmentView(Context context, AttributeSet set) {
		super(context, set);
		if (getClass() == SegmentView.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.SegmentView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object[] { context, set });
	}


	public SegmentView(Context context, AttributeSet set, int defStyleAttr) {
		super(context, set, defStyleAttr);
		if (getClass() == SegmentView.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.SegmentView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object[] { context, set, defStyleAttr });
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
