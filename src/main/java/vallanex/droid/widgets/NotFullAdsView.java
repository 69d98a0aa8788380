/*
 * Java peer for a managed constraint-layout view that overrides nothing, so its method list is
 * empty. The static block binds the class to its managed type, and each constructor builds the
 * layout and then activates the managed instance with the same arguments. A lazily allocated list
 * pins Java objects for the managed side.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class NotFullAdsView extends ConstraintLayout implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList refList;

	static {
		__md_methods = "";
		// Binding happens when the class loads, before any constructor runs.
		mono.android.Runtime.register("VallaNex.Droid.Widgets.NotFullAdsView, VallaNex.Droid", NotFullAdsView.class,
				__md_methods);
	}

	public NotFullAdsView(Context context)
	{
		super(context);
		if (getClass() == NotFullAdsView.class) {
			// Only an exact instance triggers this. A subclass that chains here leaves activation
			// to its own constructor.
			TypeManager.Activate("VallaNex.Droid.Widgets.NotFullAdsView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public NotFullAdsView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if (getClass() == NotFullAdsView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.NotFullAdsView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public NotFullAdsView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		if (getClass() == NotFullAdsView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.NotFullAdsView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyle});
		}
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		// The list is allocated on first add. Until then the field stays null, which the clear
		// method tolerates.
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
