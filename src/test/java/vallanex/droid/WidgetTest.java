/*
 * Robolectric tests that drive the project's widgets and the recycler adapter through ordinary
 * Android calls (layout passes, visibility reads and writes, touch dispatch, removal from an
 * activity, filling a list). Each test first installs managed handlers with Managed.handle, then
 * checks the calls that reached them. The assertions expect each call as the Java instance
 * followed by the native method's arguments. A handler must be installed before the widget is
 * used, because the call it answers can come during construction, layout or dispatch.
 */
package vallanex.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import md5b6d20d3e156a771652d6eaabd21a29d1.BaseMvxRecyclerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import VallaNex.Droid.Widgets.CarModelsRecyclerView;
import VallaNex.Droid.Widgets.GradientTextView;
import VallaNex.Droid.Widgets.QuestListHeaderRecyclerView;
import vallanex.droid.widgets.BindableViewPager;
import vallanex.droid.widgets.CustomImageView;
import vallanex.droid.widgets.NoScrollViewPager;
import vallanex.droid.widgets.ScrollToTopRecyclerView;

/** Jobs 3 to 7: Android's own calls on the widgets and the adapter reach the managed handlers. */
@RunWith (RobolectricTestRunner.class)
public class WidgetTest
{
	// The one handler getter both pager types answer through, so each pager is keyed under its own
	// managed type.
	private static final String INTERCEPT = "GetOnInterceptTouchEvent_Landroid_view_MotionEvent_Handler";
	// Item count and binding are native methods of the library adapter class, so their handlers
	// are keyed under this assembly-qualified type rather than one built by Managed.type.
	private static final String MVX_ADAPTER = "MvvmCross.Droid.Support.V7.RecyclerView.MvxRecyclerAdapter, MvvmCross.Droid.Support.V7.RecyclerView";

	private Context context;

	@Before
	public void setUp ()
	{
		context = RuntimeEnvironment.getApplication ();
	}

	// Exact measure specs make the view take exactly width by height, so the bounds the tests
	// expect do not depend on the view's own size wishes.
	private static void layOut (View view, int width, int height)
	{
		view.measure (View.MeasureSpec.makeMeasureSpec (width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec (height, View.MeasureSpec.EXACTLY));
		view.layout (0, 0, width, height);
	}

	@Test
	public void eachLayoutPassHandsTheManagedOnLayoutTheBoundsAndroidGave ()
	{
		List<List<Object>> layouts = Managed.handle (Managed.type ("Widgets.GradientTextView"), "GetOnLayout_ZIIIIHandler", (self, args) -> null);
		FrameLayout parent = new FrameLayout (context);
		GradientTextView view = new GradientTextView (context);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams (120, 40);
		params.setMargins (10, 5, 0, 0);
		parent.addView (view, params);
		layOut (parent, 300, 200);
		// Without a fresh request the second pass would skip the child, and the unchanged-bounds
		// case would never be reached.
		view.requestLayout ();
		layOut (parent, 300, 200);
		// Margins 10 and 5 with a 120 by 40 size give bounds 10, 5, 130, 45; the first pass
		// reports them as changed, the repeat with equal bounds does not.
		assertEquals (List.of (List.of (view, true, 10, 5, 130, 45), List.of (view, false, 10, 5, 130, 45)), layouts);
	}

	@Test
	public void visibilityReadsAndWritesGoToTheManagedGetterAndSetter ()
	{
		String type = Managed.type ("Widgets.CustomImageView");
		List<List<Object>> reads = Managed.handle (type, "GetGetVisibilityHandler", (self, args) -> View.GONE);
		List<List<Object>> writes = Managed.handle (type, "GetSetVisibility_IHandler", (self, args) -> null);
		FrameLayout parent = new FrameLayout (context);
		CustomImageView view = new CustomImageView (context);
		parent.addView (view, new FrameLayout.LayoutParams (50, 50));
		layOut (parent, 100, 100);
		// The getter takes no arguments, so each read is recorded as the view alone.
		assertTrue (reads.contains (List.of (view)));
		assertEquals (0, view.getMeasuredWidth ()); // gone: the parent left it out

		// Installing again under the same key replaces the answer, so the next pass sees the view
		// as visible.
		Managed.handle (type, "GetGetVisibilityHandler", (self, args) -> View.VISIBLE);
		// The parent caches its last measurement, so it is only measured again after this request.
		parent.requestLayout ();
		layOut (parent, 100, 100);
		assertEquals (50, view.getMeasuredWidth ());

		view.setVisibility (View.GONE);
		assertEquals (List.of (List.of (view, View.GONE)), writes);
	}

	/** Touches a pager over a child that takes touches; answers whether the child got it. */
	private boolean touch (ViewPager pager, MotionEvent down)
	{
		List<View> touched = new ArrayList<> ();
		View child = new View (context);
		child.setOnTouchListener ((view, event) -> touched.add (view));
		pager.addView (child);
		layOut (pager, 100, 100);
		// Placed by hand so that the touch point at 10, 10 lies over the child whatever the
		// pager's own layout does with it.
		child.layout (0, 0, 100, 100);
		pager.dispatchTouchEvent (down);
		// The listener returns the result of add, which is true, so the child consumes every touch
		// it receives.
		return !touched.isEmpty ();
	}

	@Test
	public void theManagedInterceptAnswerDecidesWhoGetsTheTouch ()
	{
		String bindable = Managed.type ("Widgets.BindableViewPager");
		String noScroll = Managed.type ("Widgets.NoScrollViewPager");
		MotionEvent down = MotionEvent.obtain (0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);

		List<List<Object>> intercepts = Managed.handle (bindable, INTERCEPT, (self, args) -> true);
		BindableViewPager pager = new BindableViewPager (context);
		// An intercept answer of true makes the pager keep the touch, so the child's listener
		// never runs.
		assertFalse (touch (pager, down));
		assertEquals (List.of (List.of (pager, down)), intercepts);
		Managed.handle (bindable, INTERCEPT, (self, args) -> false);
		// A new pager, because each call to touch adds one more child to the pager it is given.
		assertTrue (touch (new BindableViewPager (context), down));

		Managed.handle (noScroll, INTERCEPT, (self, args) -> true);
		List<List<Object>> touches = Managed.handle (noScroll, "GetOnTouchEvent_Landroid_view_MotionEvent_Handler", (self, args) -> true);
		NoScrollViewPager noScrollPager = new NoScrollViewPager (context);
		assertFalse (touch (noScrollPager, down));
		assertEquals (List.of (List.of (noScrollPager, down)), touches);
		Managed.handle (noScroll, INTERCEPT, (self, args) -> false);
		assertTrue (touch (new NoScrollViewPager (context), down));
		// When the child consumes the touch, the pager's own touch handler is not called, so the
		// count stays at one.
		assertEquals (1, touches.size ());
	}

	@Test
	public void removingARecyclerViewFromAnActivityReachesTheManagedDetachHandler ()
	{
		List<List<Object>> scrollDetaches = Managed.handle (Managed.type ("Widgets.ScrollToTopRecyclerView"), "GetOnDetachedFromWindowHandler", (self, args) -> null);
		List<List<Object>> questDetaches = Managed.handle (Managed.type ("Widgets.QuestListHeaderRecyclerView"), "GetOnDetachedFromWindowHandler", (self, args) -> null);
		Activity activity = Robolectric.buildActivity (Activity.class).setup ().get ();
		FrameLayout content = new FrameLayout (activity);
		ScrollToTopRecyclerView scroll = new ScrollToTopRecyclerView (activity);
		QuestListHeaderRecyclerView quest = new QuestListHeaderRecyclerView (activity);
		content.addView (scroll);
		content.addView (quest);
		activity.setContentView (content);
		// Only an attached view can be detached, so this confirms setContentView put it in a
		// window.
		assertTrue (scroll.isAttachedToWindow ());

		content.removeView (scroll);
		assertEquals (List.of (List.of (scroll)), scrollDetaches);
		// Removing one view detaches only that view.
		assertTrue (questDetaches.isEmpty ());
		content.removeView (quest);
		assertEquals (List.of (List.of (quest)), questDetaches);
	}

	@Test
	public void aRecyclerViewAsksTheManagedAdapterForHoldersAndReportsFailedRecycling ()
	{
		String type = Managed.type ("Adapters.Abstract.BaseMvxRecyclerAdapter");
		Managed.handle (MVX_ADAPTER, "GetGetItemCountHandler", (self, args) -> 2);
		List<List<Object>> binds = Managed.handle (MVX_ADAPTER, "GetOnBindViewHolder_Landroid_support_v7_widget_RecyclerView_ViewHolder_IHandler", (self, args) -> null);
		List<List<Object>> creates = Managed.handle (type, "GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler",
				(self, args) -> new RecyclerView.ViewHolder (new View (context)) {});
		List<List<Object>> failures = Managed.handle (type, "GetOnFailedToRecycleView_Landroid_support_v7_widget_RecyclerView_ViewHolder_Handler", (self, args) -> true);
		CarModelsRecyclerView list = new CarModelsRecyclerView (context);
		list.setLayoutManager (new LinearLayoutManager (context));
		BaseMvxRecyclerAdapter adapter = new BaseMvxRecyclerAdapter ();
		list.setAdapter (adapter);
		// With a count of 2, this layout pass creates two holders, both of view type 0 with the
		// list as parent, and binds them to positions 0 and 1.
		layOut (list, 100, 100);

		assertEquals (List.of (List.of (adapter, list, 0), List.of (adapter, list, 0)), creates);
		RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition (0);
		assertEquals (List.of (List.of (adapter, first, 0), List.of (adapter, list.findViewHolderForAdapterPosition (1), 1)), binds);

		// A holder with transient state cannot be recycled normally, so dropping the adapter asks
		// the adapter about it through the failed-recycle handler.
		first.itemView.setHasTransientState (true);
		list.setAdapter (null);
		assertEquals (List.of (List.of (adapter, first)), failures);
	}
}
