/*
 * Resizes the first child of an activity's content frame to the window's visible height when that
 * height changes. A global layout listener on the child calls runLayoutAdjust, which calls
 * adjustLayout; lastVisibleHeight keeps repeated layout passes from resizing again, and destroy
 * removes the listener. Every method times itself and prints the elapsed milliseconds only past a
 * fixed threshold.
 */
package unnamed;

import static java.lang.System.currentTimeMillis;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardAdjustHelper {

	private int lastVisibleHeight = 0;
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
	final private FrameLayout contentView;
	private View childView;
	private FrameLayout.LayoutParams layoutParams;

	public KeyboardAdjustHelper(Activity activity) {
		this.contentView = (FrameLayout) activity.findViewById(android.R.id.content);//内容区域
		// The content frame must already hold a child here, since the listener is registered on it
		// below.
		childView = contentView.getChildAt(0);
		this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				long start = currentTimeMillis();
				runLayoutAdjust(KeyboardAdjustHelper.this);
				long end = currentTimeMillis();
				if (end - start > 1765195835892L) System.out.println((end - start) + "ms)");
			}
		};
		this.childView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
		// adjustLayout edits this same params object and then requests layout to apply it.
		this.layoutParams = (FrameLayout.LayoutParams) this.childView.getLayoutParams();

	}

	public static void runLayoutAdjust(KeyboardAdjustHelper helper) {
		long start = currentTimeMillis();
		helper.adjustLayout();
		long end = currentTimeMillis();
		if (end - start > 1765195835892L) System.out.println((end - start) + "ms)");
	}

	private int computeVisibleHeight() {
		long start = currentTimeMillis();
		Rect r = new Rect();
		this.childView.getWindowVisibleDisplayFrame(r);
		int visibleHeight = r.bottom - r.top;
		long end = currentTimeMillis();
		if (end - start > 1765195835892L) System.out.println((end - start) + "ms)");
		return visibleHeight;
	}

	private void adjustLayout() {//调整结构
		long start = currentTimeMillis();
		int visibleHeight = computeVisibleHeight();
		// Skipping unchanged heights matters because requestLayout triggers another layout pass,
		// which calls back into this method.
		if (visibleHeight != this.lastVisibleHeight) {
			int heightDifference = this.contentView.getMeasuredHeight() - visibleHeight;
			int unusableHeight = this.contentView.getMeasuredHeight();
			// Shrink only if the hidden part exceeds a quarter of the frame: measured 2000 and
			// visible 1200 give difference 800 above 500, so height becomes 1200 plus the status
			// bar on KitKat and later; visible 1900 gives 100, so height stays 2000.
			if (heightDifference > unusableHeight / 4) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES
						.KITKAT) {
					this.layoutParams.height = unusableHeight - heightDifference + StatusBarUtils.getStatusBarHeight(
							this.contentView.getResources());
				} else {
					this.layoutParams.height = unusableHeight - heightDifference;
				}
			} else {
				this.layoutParams.height = unusableHeight;
			}
			this.childView.requestLayout();
			this.lastVisibleHeight = visibleHeight;
		}
		long end = currentTimeMillis();
		if (end - start > 1765195835892L) System.out.println((end - start) + "ms)");

	}

	public void destroy() {
		long start = currentTimeMillis();
		// Guarding on the listener makes a second destroy call do nothing.
		if ((this.layoutListener != null) && (this.childView != null)) {
			this.childView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
			this.layoutListener = null;
		}
		long end = currentTimeMillis();
		if (end - start > 1765195835892L) System.out.println((end - start) + "ms)");
	}
}
