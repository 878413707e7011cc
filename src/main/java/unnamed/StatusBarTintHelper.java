/*
 * The constructor adds a hidden view, as tall as StatusBarUtils reports the status bar, to the top
 * of the window's decor view. setStatusBarTintEnabled switches it between VISIBLE and GONE, and
 * setStatusBarTintColor paints its background; the two calls work in either order.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 4.4 半透明状态栏下的状态栏着色：在窗口顶部放一块状态栏高度的色块，启用后才显示
 */
public class StatusBarTintHelper {

    private final View tintView;

    public StatusBarTintHelper(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        tintView = new View(activity);
        // FrameLayout params with TOP gravity fit the decor view, which is a FrameLayout on
        // Android.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeightCompat(activity.getResources()));
        params.gravity = Gravity.TOP;
        tintView.setLayoutParams(params);
        // Starts GONE, so it takes no space until it is enabled.
        tintView.setVisibility(View.GONE);
        decor.addView(tintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        tintView.setBackgroundColor(color);
    }
}
