/*
 * Pairs a constraint layout with a managed view type of the same name. Registration maps the class
 * to that type with no overridden methods. Each of the three constructors runs the layout
 * constructor first and then asks the type manager to build the managed instance from the matching
 * signature. The reference list pins Java objects on behalf of the managed peer.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GradientedTitleView extends ConstraintLayout implements IGCUserPeer {
	public static final String __md_methods;
	private ArrayList refList;

	static {
		// Empty because no Android method is overridden here. Registration still ties the class to
		// its managed type name.
		__md_methods = "";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.GradientedTitleView, VallaNex.Droid",
				GradientedTitleView.class, __md_methods);
	}

	public GradientedTitleView(Context context) {
		super(context);
		if (getClass() == GradientedTitleView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.GradientedTitleView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public GradientedTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (getClass() == GradientedTitleView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.GradientedTitleView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public GradientedTitleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (getClass() == GradientedTitleView.class) {
			// defStyle is boxed into the argument array, and the signature names it as
			// System.Int32 so that the three-argument managed constructor is chosen.
			TypeManager.Activate("VallaNex.Droid.Widgets.GradientedTitleView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyle});
		}
	}

	@Override
	public void monodroidAddReference(Object reference) {
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences() {
		if (refList != null) {
			refList.clear();
		}
	}
}
