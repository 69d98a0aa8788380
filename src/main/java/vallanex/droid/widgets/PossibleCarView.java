/*
 * Java peer linking a constraint layout to a managed view type. No Android method is overridden,
 * so registration passes an empty list. Each constructor completes the layout through super and
 * then activates the managed object whose signature matches its arguments. The reference list
 * keeps Java objects alive for the managed peer until cleared.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PossibleCarView extends ConstraintLayout implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList refList;

	static {
		__md_methods = "";
		// The assembly-qualified type name tells the runtime which managed class backs this Java
		// class.
		mono.android.Runtime.register("VallaNex.Droid.Widgets.PossibleCarView, VallaNex.Droid",
				PossibleCarView.class, __md_methods);
	}

	public PossibleCarView(Context context)
	{
		super(context);
		if (getClass() == PossibleCarView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.PossibleCarView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public PossibleCarView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if (getClass() == PossibleCarView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.PossibleCarView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public PossibleCarView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		// The exact-class test keeps a subclass from activating this managed type; the subclass's
		// own constructor does that.
		if (getClass() == PossibleCarView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.PossibleCarView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyle});
		}
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		// Created lazily, so views that are never pinned never allocate the list.
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null) {
			refList.clear();
		}
	}
}
