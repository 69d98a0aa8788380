/*
 * Links this ConstraintLayout to a managed .NET peer of the same type name in the VallaNex.Droid
 * assembly. Registration happens once at class initialization. Every constructor runs the
 * superclass constructor and then activates the peer for exact instances, and the monodroid
 * methods keep a list of Java objects alive for that peer.
 */
package VallaNex.Droid.Widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AchievementsImageView extends ConstraintLayout implements IGCUserPeer
{
	public static final String __md_methods;
	private ArrayList refList;

	/**
	 * Runs once, before the first constructor, so the class is registered before any
	 * TypeManager.Activate call.
	 */
	static
	{
		__md_methods = "";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.AchievementsImageView, VallaNex.Droid",
				AchievementsImageView.class, __md_methods);
	}

	public AchievementsImageView(Context context)
	{
		super(context);
		if (getClass() == AchievementsImageView.class)
		{
			TypeManager.Activate("VallaNex.Droid.Widgets.AchievementsImageView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public AchievementsImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if (getClass() == AchievementsImageView.class)
		{
			// The signature names one managed parameter type per array element, separated by a
			// colon, in argument order.
			TypeManager.Activate("VallaNex.Droid.Widgets.AchievementsImageView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public AchievementsImageView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		if (getClass() == AchievementsImageView.class)
		{
			TypeManager.Activate("VallaNex.Droid.Widgets.AchievementsImageView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyleAttr});
		}
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		// Duplicates are kept; the list only grows until monodroidClearReferences empties it.
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null)
		{
			refList.clear();
		}
	}
}
