/*
 * Couples a constraint layout with a managed view type of the same name. With no overrides, its
 * method list is empty and all drawing and layout stay with the base class. The three constructors
 * run the layout setup first and then activate the managed instance with the matching signature.
 * References added by the runtime stay reachable through a list until it is cleared.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ProbabilityCorrectView extends ConstraintLayout implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList refList;

	static {
		// Empty because this class forwards no methods to managed code. The class is registered
		// anyway so activation can find the type.
		__md_methods = "";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.ProbabilityCorrectView, VallaNex.Droid",
				ProbabilityCorrectView.class, __md_methods);
	}

	public ProbabilityCorrectView(Context context)
	{
		super(context);
		if (getClass() == ProbabilityCorrectView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.ProbabilityCorrectView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public ProbabilityCorrectView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if (getClass() == ProbabilityCorrectView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.ProbabilityCorrectView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public ProbabilityCorrectView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		// Activation follows the super call, so the view exists before the managed constructor
		// receives it. Subclasses activate themselves.
		if (getClass() == ProbabilityCorrectView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.ProbabilityCorrectView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyle});
		}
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
		// Clearing keeps the list allocated for reuse. With no prior add the field is null and
		// nothing happens.
		if (refList != null) {
			refList.clear();
		}
	}
}
