/*
 * When the given view is a CoordinatorLayout, this code disables nested scrolling on the refresh
 * layout and registers offset listeners on its AppBarLayout children. Those listeners forward each
 * offset change to the supplied listener as two flags. Any Throwable during setup is swallowed, so
 * a failure leaves the layout in whatever partial state was reached.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

public class CoordinatorLayoutHelper {
	public static void disableNestedScroll(final View view, final RefreshKernel params, CoordinatorLayoutListener stateChangedListener) {
		try {
			if (view instanceof CoordinatorLayout) {
				params.getRefreshLayout().setEnableNestedScroll(false);
				attachOffsetListeners((ViewGroup) view, stateChangedListener);
			}
		} catch (Throwable unused) {
		}
	}

	// Reports to the listener whether each AppBarLayout is fully expanded or fully collapsed.
	private static void attachOffsetListeners(ViewGroup coordinatorLayout, final CoordinatorLayoutListener stateChangedListener) {
		// Only direct children are examined, last to first, so AppBarLayouts nested deeper get no
		// listener.
		for (int i = coordinatorLayout.getChildCount() - 1; i >= 0; i--) {
			View childAt = coordinatorLayout.getChildAt(i);
			if (childAt instanceof AppBarLayout) {
				final AppBarLayout appBarLayout = (AppBarLayout) childAt;
				appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
					@Override 
					public void onOffsetChanged(AppBarLayout appBarLayout2, int i2) {
						CoordinatorLayoutListener scrollStateListener = stateChangedListener;
						boolean z = true;
						// The offset is 0 when fully expanded and negative while collapsing. With
						// a scroll range of 200, offset 0 reports (true, false), -100 reports
						// (false, false) and -200 reports (false, true).
						boolean z2 = i2 >= 0;
						if (appBarLayout2.getTotalScrollRange() + i2 > 0) {
							z = false;
						}
						scrollStateListener.onCoordinatorUpdate(z2, z);
					}
				});
			}
		}
	}
}
