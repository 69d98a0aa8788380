/*
 * Stand-in for the Java peer of MvvmCross's MvxRecyclerView (MvvmCross is a managed library that no
 * registry serves): a RecyclerView with the three constructors that the project's views call.
 */
package mvvmcross.droid.support.v7.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MvxRecyclerView extends RecyclerView
{
	public MvxRecyclerView (Context context)
	{
		super (context);
	}

	public MvxRecyclerView (Context context, AttributeSet attrs)
	{
		super (context, attrs);
	}

	public MvxRecyclerView (Context context, AttributeSet attrs, int defStyle)
	{
		super (context, attrs, defStyle);
	}
}
