/*
 * Java peer for a managed constraint-layout view that overrides no Android methods, so its
 * registration list is empty. Each constructor builds the layout through super and then activates
 * the managed instance with the same arguments. The reference list holds Java objects the managed
 * side wants kept alive.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class EmptyView extends ConstraintLayout implements IGCUserPeer {
	public static final String __md_methods;
	private ArrayList refList;

	static {
		__md_methods = "";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.EmptyView, VallaNex.Droid", EmptyView.class,
				__md_methods);
	}

	public EmptyView (Context context) {
		super(context);
		// The exact-class check stops a subclass, which reaches this constructor through super,
		// from activating this managed type instead of its own.
		if (getClass() == EmptyView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.EmptyView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public EmptyView (Context context, AttributeSet attrs) {
		super(context, attrs);
		if (getClass() == EmptyView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.EmptyView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public EmptyView (Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (getClass() == EmptyView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.EmptyView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyle});
		}
	}

	@Override
	public void monodroidAddReference (Object reference) {
		// Allocated on first use. A clear call made before any add finds null and does nothing.
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences () {
		if (refList != null) {
			refList.clear();
		}
	}
}
