/*
 * Java ConstraintLayout peer for the managed TryAgainButton type. Its class is registered with the
 * Mono runtime once, in the static block. Each constructor hands its arguments to TypeManager so
 * the managed counterpart is created alongside the Java view. References given by the runtime are
 * held in refList until cleared.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TryAgainButton extends ConstraintLayout implements IGCUserPeer {
	public static final String __md_methods;
	// Keeps managed-side references alive for the Mono garbage collector
	private ArrayList refList;

	static {
		__md_methods = "";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.TryAgainButton, VallaNex.Droid", TryAgainButton.class, __md_methods);
	}

	public TryAgainButton(Context context) {
		super(context);
		if (getClass() == TryAgainButton.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.TryAgainButton, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object[] { context });
	}


	public TryAgainButton(Context context, AttributeSet set) {
		super(context, set);
		if (getClass() == TryAgainButton.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.TryAgainButton, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object[] { context, set });
	}


	public TryAgainButton(Context context, AttributeSet set, int defStyleAttr) {
		super(context, set, defStyleAttr);
		// defStyleAttr is declared to the managed side as System.Int32 and is autoboxed into the
		// Object array.
		if (getClass() == TryAgainButton.class)
			TypeManager.Activate("VallaNex.Droid.Widgets.TryAgainButton, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object[] { context, set, defStyleAttr });
	}

	@Override
	public void monodroidAddReference(Object o) {
		if (refList == null)
			refList = new ArrayList<>();
		// Each call appends, so the same object added twice is held twice until the next clear.
		refList.add(o);
	}

	@Override
	public void monodroidClearReferences() {
		if (refList != null)
			refList.clear();
	}
}
