/*
 * Java-side peer of a managed constraint-layout control with no overridden Android methods.
 * Registration happens once when the class loads, before any instance exists. Every constructor
 * finishes the layout setup and then activates the managed object with a signature matching its
 * arguments. A lazily created list keeps referenced Java objects alive until the runtime clears
 * it.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class IdentifyButton extends ConstraintLayout implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList refList;

	static {
		__md_methods = "";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.IdentifyButton, VallaNex.Droid", IdentifyButton.class,
				__md_methods);
	}

	public IdentifyButton(Context context)
	{
		super(context);
		if (getClass() == IdentifyButton.class) {
			// This runs after super returns, so the layout is fully built before the managed
			// constructor sees it. The one-element array matches the single-type signature.
			TypeManager.Activate("VallaNex.Droid.Widgets.IdentifyButton, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public IdentifyButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if (getClass() == IdentifyButton.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.IdentifyButton, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public IdentifyButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		if (getClass() == IdentifyButton.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.IdentifyButton, VallaNex.Droid",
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
		// Empties the list but keeps it allocated, so a later add reuses it. Before any add the
		// field is null and this does nothing.
		if (refList != null) {
			refList.clear();
		}
	}
}
