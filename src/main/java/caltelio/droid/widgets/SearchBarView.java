/*
 * Acts as the Java-side peer of a managed LinearLayout subclass on the Mono Android runtime.
 * Loading the class registers it under its managed type name. Each constructor finishes the
 * LinearLayout setup first and then asks TypeManager to create the matching managed object, but
 * only when this exact class is built. The two reference methods hold and release Java objects
 * that the runtime ties to this view.
 */
package caltelio.droid.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SearchBarView extends LinearLayout implements IGCUserPeer
{
	/**
	 * Method table passed to Runtime.register when the class loads; this class overrides no method
	 * with a native bridge.
	 */
	public static final String __md_methods;
	/**
	 * Stays null until the first monodroidAddReference call; its entries remain strongly reachable
	 * for as long as this view is.
	 */
	private ArrayList<Object> refList;

	// Binds this Java peer to its managed type.
	static
	{
		__md_methods = "";
		mono.android.Runtime.register ("VallaNex.Droid.Widgets.SearchBarView, VallaNex.Droid", SearchBarView.class, __md_methods);
	}

	public SearchBarView (Context context)
	{
		super (context);
		// Subclasses activate their own managed peer.
		if (getClass () == SearchBarView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.SearchBarView, VallaNex.Droid", "Android.Content.Context, Mono.Android", this, new Object [] { context });
	}

	public SearchBarView (Context context, AttributeSet attrs)
	{
		super (context, attrs);
		// The signature string lists the managed parameter types in argument order, separated by
		// colons, so Activate can pick the constructor that takes {context, attrs}.
		if (getClass () == SearchBarView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.SearchBarView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object [] { context, attrs });
	}

	public SearchBarView (Context context, AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == SearchBarView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.SearchBarView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object [] { context, attrs, defStyleAttr });
	}

	public SearchBarView (Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		// Four managed parameter types match the four entries of the argument array; both ints are
		// auto-boxed to Integer inside it.
		if (getClass () == SearchBarView.class)
			TypeManager.Activate ("VallaNex.Droid.Widgets.SearchBarView, VallaNex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new Object [] { context, attrs, defStyleAttr, defStyleRes });
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// Allocated lazily, so a view that never receives a reference carries no list; an object
		// added twice is stored twice.
		if (refList == null)
			refList = new ArrayList<> ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Does nothing before the first add; clearing keeps the emptied list for later adds.
		if (refList != null)
			refList.clear ();
	}
}
