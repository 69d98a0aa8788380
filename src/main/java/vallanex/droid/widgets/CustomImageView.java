/*
 * Connects an image view to its managed peer in the Mono runtime. The static block registers the
 * class and its overridden methods, and each constructor builds the view and then activates the
 * managed constructor with the same arguments. Reads and writes of visibility go through native
 * methods to managed handlers. The reference list keeps Java objects reachable for the managed
 * side until it is cleared.
 */
package vallanex.droid.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CustomImageView extends AppCompatImageView implements IGCUserPeer {
	/**
	 * Each newline-separated entry gives a native method name, its JNI signature and the managed
	 * handler getter. Both n_ methods declared below appear here, so they are bound when the class
	 * is registered.
	 */
	public static final String __md_methods;
	private ArrayList refList;

	// Registers the Java callable wrapper and its overridden methods with the Mono runtime.
	static {
		__md_methods = "n_getVisibility:()I:GetGetVisibilityHandler\nn_setVisibility:(I)V:GetSetVisibility_IHandler\n";
		mono.android.Runtime.register("VallaNex.Droid.Widgets.CustomImageView, VallaNex.Droid",
				CustomImageView.class, __md_methods);
	}

	public CustomImageView (Context context) {
		super(context);
		// Subclasses activate their own managed peer.
		if (getClass() == CustomImageView.class) {
			// The second argument is the managed constructor signature, with parameter types
			// separated by colons. It must line up in order with the argument array.
			TypeManager.Activate("VallaNex.Droid.Widgets.CustomImageView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public CustomImageView (Context context, AttributeSet attrs) {
		super(context, attrs);
		if (getClass() == CustomImageView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.CustomImageView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public CustomImageView (Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (getClass() == CustomImageView.class) {
			TypeManager.Activate("VallaNex.Droid.Widgets.CustomImageView, VallaNex.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyle});
		}
	}

	@Override
	public int getVisibility () {
		// This does not call super, so the result comes only from the managed handler. The
		// ImageView's own visibility is read only if managed code asks for it.
		return n_getVisibility();
	}

	@Override
	public void setVisibility (int visibility) {
		n_setVisibility(visibility);
	}

	@Override
	public void monodroidAddReference (Object reference) {
		// The list is created on first use, so a view that is never pinned allocates nothing.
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

	private native int n_getVisibility ();

	private native void n_setVisibility (int visibility);
}
