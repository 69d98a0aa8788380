/*
 * Java ConstraintLayout peer for the managed TitleArrowView type. It registers itself with the
 * Mono runtime when the class loads. Its constructors activate the managed object after the layout
 * is built. refList holds the references the runtime adds and clears.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TitleArrowView extends ConstraintLayout implements IGCUserPeer {
	public static final String __md_methods;
	// Keeps managed-side references alive for the Mono garbage collector
	private ArrayList refList;

	static {
		__md_methods = "";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.TitleArrowView, VallaNex.Droid", TitleArrowView.class, __md_methods);
	}

	public TitleArrowView(Context context) {
		super(context);
		if (getClass() == TitleArrowView.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.TitleArrowView, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object[] { context });
	}


	public TitleArrowView(Context context, AttributeSet set) {
		super(context, set);
		// The signature string lists managed parameter types separated by colons, in the same
		// order as the Object array. Here that is Context, then IAttributeSet, for context and
		// set.
		if (getClass() == TitleArrowView.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.TitleArrowView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object[] { context, set });
	}


	public TitleArrowView(Context context, AttributeSet set, int defStyleAttr) {
		super(context, set, defStyleAttr);
		if (getClass() == TitleArrowView.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.TitleArrowView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object[] { context, set, defStyleAttr });
	}

	@Override
	public void monodroidAddReference(Object o) {
		// refList is created on the first added reference, so a view that never gets one allocates
		// no list.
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
