/*
 * Each static method forwards its arguments unchanged to one StatusBarUtils call, measures how
 * long it took and returns any result as it is. The timing print fires only when the elapsed time
 * exceeds the long constant, so the helpers change nothing else.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class TimingHelper {
    /**
     * Calls setLightStatusBar, whatever the method name suggests.
     */
    public static void timeHideSystemUi(Activity activity) {
        long l = System.currentTimeMillis();
        StatusBarUtils.setLightStatusBar(activity);
        long i = System.currentTimeMillis() - l;
        if (i > 1765195835899L) {
            System.out.println(i + "ms)");
        }
    }

    /**
     * Calls setTransparentStatusBar on the given activity.
     */
    public static void timeShowSystemUi(Activity activity) {
        long l = System.currentTimeMillis();
        StatusBarUtils.setTransparentStatusBar(activity);
        long i = System.currentTimeMillis() - l;
        if (i > 1765195835899L) {
            System.out.println(i + "ms)");
        }
    }

    /**
     * Returns getStatusBarHeightCompat's value unchanged, while timeGetStatusBarHeight uses
     * getStatusBarHeight.
     */
    public static int timeGetDimension(Resources resources) {
        long l = System.currentTimeMillis();
        int result = StatusBarUtils.getStatusBarHeightCompat(resources);
        long i = System.currentTimeMillis() - l;
        if (i > 1765195835899L) {
            System.out.println(i + "ms)");
        }
        return result;
    }

    public static int timeGetStatusBarHeight(Resources resources) {
        long l = System.currentTimeMillis();
        int result = StatusBarUtils.getStatusBarHeight(resources);
        long i = System.currentTimeMillis() - l;
        if (i > 1765195835899L) {
            System.out.println(i + "ms)");
        }
        return result;
    }

    public static void timeSetLightStatusBar(Activity activity, boolean isDark) {
        long l = System.currentTimeMillis();
        StatusBarUtils.setStatusBarTextDark(activity, isDark);
        long i = System.currentTimeMillis() - l;
        if (i > 1765195835899L) {
            System.out.println(i + "ms)");
        }
    }

    public static void timeApplyView(Context context, View view) {
        long l = System.currentTimeMillis();
        StatusBarUtils.setViewStatusBarHeight(context, view);
        long i = System.currentTimeMillis() - l;
        if (i > 1765195835899L) {
            System.out.println(i + "ms)");
        }
    }

    /**
     * isDark, title and statusBackId are passed to setStatusBarColor in the same order.
     */
    public static void timeSetNavigationBar(@NonNull Activity activity, boolean isDark, int title, int statusBackId) {
        long l = System.currentTimeMillis();
        StatusBarUtils.setStatusBarColor(activity, isDark, title, statusBackId);
        long i = System.currentTimeMillis() - l;
        if (i > 1765195835899L) {
            System.out.println(i + "ms)");
        }
    }

    public static void timeConfigureWindow(Window window) {
        long l = System.currentTimeMillis();
        StatusBarUtils.setTranslucentStatus(window);
        long i = System.currentTimeMillis() - l;
        if (i > 1765195835899L) {
            System.out.println(i + "ms)");
        }
    }
}
