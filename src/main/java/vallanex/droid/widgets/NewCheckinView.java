/*
 * Java peer of a managed constraint-layout view with an empty method list, so layout and drawing
 * behave as in the base class. Class loading registers the managed type name, and each constructor
 * activates the managed object after the layout is built. References the managed side adds are
 * held in a list until it is cleared.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class NewCheckinView extends ConstraintLayout implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList refList;

	static {
		__md_methods = "";
		// Registration runs once per class load, so every constructor can assume the managed type
		// is already known.
		mono.android.Runtime.register("VallaNex.Droid.Widgets.NewCheckinView, VallaNex.Droid", NewCheckinView.class,
				__md_methods);
	}

	public NewCheckinView(Context context)
	{
		super(context);
		if (getClass() == NewCheckinView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.NewCheckinView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public NewCheckinView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// The signature string lists the managed parameter types in the same order as the Object
		// array that follows.
		if (getClass() == NewCheckinView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.NewCheckinView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public NewCheckinView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		if (getClass() == NewCheckinView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.NewCheckinView, VallaNex.Droid",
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
		// The null check covers a clear that arrives before any reference was added.
		if (refList != null) {
			refList.clear();
		}
	}
}
