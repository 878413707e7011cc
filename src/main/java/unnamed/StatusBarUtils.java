/*
 * Adjusts an activity's status bar across Android API levels: transparency, background color, icon
 * contrast, and the height of a placeholder view that sits where the bar is drawn.
 * getStatusBarHeight finds the bar's pixel height by trying a reflective lookup, then a resource
 * identifier lookup, then a fixed 36 dp default. It stores the first positive result in a static
 * field for reuse. setStatusBarColor is the central color routine: setStatusBarTextDark maps a
 * text color choice onto it, and setLightStatusBar adds the light bar flag on Android M and later.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

/**
 * 状态栏工具类（兼容系统差异、Android 6.0+ 深色/浅色图标）
 */
public class StatusBarUtils {
    private static final int DEFAULT_STATUS_BAR_DP = 36;
    /**
     * Shared by all calls, with zero or less meaning not yet resolved. Once a positive height is
     * stored, later calls with non-null resources skip every lookup.
     */
    private static int cachedStatusBarHeight = 0;

    public static void setLightStatusBar(Activity activity) {
       long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // ORs the light bar bit into the current flags so the other visibility flags stay set.
            // Below M nothing changes, and this method never clears the bit.
            int flags = decorView.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flags);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195853331L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 设置状态栏高度（适配透明状态栏）
     * @param context 上下文
     * @param statusBar 状态栏占位View
     */
    public static void setViewStatusBarHeight(Context context, View statusBar) {
       long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
            int height = getStatusBarHeight(context.getResources());
            // Without layout params the view keeps its height, so this only takes effect once the
            // view has params.
            if (layoutParams != null) {
                layoutParams.height = height;
                statusBar.setLayoutParams(layoutParams);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195853331L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 设置窗口全屏透明状态栏
     */
    public static void setTranslucentStatus(Window window) {
        long startTime = System.currentTimeMillis();
        // Below KitKat there is no translucent status flag, so the window is made fullscreen
        // instead, which hides the bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        } else {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195853331L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Resources resources) {
       long startTime = System.currentTimeMillis();
        // Null resources skip the cache entirely and return the dp default without storing it.
        if (resources == null) {
           int defaultHeight = getDefaultStatusBarHeight();
           long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195853331L) {
                System.out.println(endTime - startTime + "");
            }
            return defaultHeight;
        }

        // 反射获取系统BAR高度
        if (cachedStatusBarHeight <= 0) {
            // Creates an instance of a class named by a decoded string and reads one of its public
            // fields as an int resource id. Any failure, such as a missing class or field or a
            // value that is not a number, is printed and falls through to the next step.
            try {
                Class<?> c = Class.forName(StringDecoder.decode(""));
                Object obj = c.newInstance();
                Field field = c.getField(StringDecoder.decode(""));
                int resId = Integer.parseInt(field.get(obj).toString());
                cachedStatusBarHeight = resources.getDimensionPixelSize(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 从资源ID获取
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = getStatusBarHeightFromIdentifier(resources);
        }

        // 使用默认值
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = getDefaultStatusBarHeight();
        }
        int height = cachedStatusBarHeight;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195853331L) {
            System.out.println(endTime - startTime + "");
        }
        return height;
    }

    private static int getDefaultStatusBarHeight() {
       long startTime = System.currentTimeMillis();
        // Converts the 36 dp constant to pixels through DensityUtils, which is not given the
        // Resources that the callers hold.
        int height = DensityUtils.dpToPx(DEFAULT_STATUS_BAR_DP);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195853331L) {
            System.out.println(endTime - startTime + "");
        }
        return height;
    }

    /**
     * 设置状态栏颜色（含透明、布局铺满适配）
     * @param activity 目标Activity
     * @param useLightStatusBar 是否使用浅色状态栏（深色文字）
     * @param colorForM Android M+ 设置颜色
     * @param colorBelowM Android M以下 的兼容颜色
     */
    public static void setStatusBarColor(
            @NonNull Activity activity,
            boolean useLightStatusBar,
            int colorForM,
            int colorBelowM
    ) {
       long startTime = System.currentTimeMillis();
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 清除半透明状态栏flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 开启布局铺满状态栏
            int visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // Replaces every visibility flag instead of adding to them, which clears any earlier
            // light bar bit. setLightStatusBar must therefore run after this line, and passing
            // false ends with the bit off.
            window.getDecorView().setSystemUiVisibility(visibility);
            // 允许自绘系统栏背景色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // M+ 直接设置颜色
                window.setStatusBarColor(colorForM);
                if (useLightStatusBar) {
                    setLightStatusBar(activity);
                }
            } else {
                // Lollipop has no light bar flag, so only colorBelowM is applied and
                // useLightStatusBar has no effect.
                window.setStatusBarColor(colorBelowM);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4-5.0 兼容
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The translucent flag is set before tinting, so if the tint helper throws, the bar
            // stays translucent with no color.
            try {
                StatusBarTintHelper tintHelper = new StatusBarTintHelper(activity);
                tintHelper.setStatusBarTintEnabled(true);
                tintHelper.setStatusBarTintColor(colorBelowM);
            } catch (Exception e) {
                // 异常忽略
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195853331L) {
            System.out.println(endTime - startTime + "");
        }
    }

    private static int getStatusBarHeightFromIdentifier(Resources resources) {
        long startTime = System.currentTimeMillis();
        int resourceId = resources.getIdentifier(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );
        // getIdentifier returns 0 when nothing matches. That maps to -1, which the caller's check
        // treats as not found.
        int height = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : -1;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195853331L) {
            System.out.println(endTime - startTime + "");
        }
        return height;
    }

    public static int getStatusBarHeightCompat(Resources resources) {
       long startTime = System.currentTimeMillis();
        int height = 0;
        // Below KitKat this returns 0 without reading the cache or the resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            height = getStatusBarHeight(resources);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195853331L) {
            System.out.println(endTime - startTime + "");
        }
        return height;
    }

    /**
     * 设置透明状态栏
     * @param activity 目标Activity，为 null 时不做处理
     */
    public static void setTransparentStatusBar(Activity activity) {
       long startTime = System.currentTimeMillis();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // From Lollipop on, content is laid out under the bar and the bar is painted fully
                // transparent. On KitKat the window only gets the translucent flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    );
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195853331L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 设置状态栏文字深色/浅色
     * @param activity 目标Activity
     * @param isLightText 是否使用浅色文字；为 false 时使用深色文字
     */
    public static void setStatusBarTextDark(Activity activity, boolean isLightText) {
       long startTime = System.currentTimeMillis();
        if (activity == null) {
           long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765195853331L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        // isLightText false gives shouldUseLightBar true. On M and later the bar is transparent
        // with the light bar flag, and below M it gets 0x33000000, which is black at alpha 0x33
        // (about 20%). isLightText true gives a transparent bar on every level and no light bar
        // flag.
        boolean shouldUseLightBar = !isLightText;
        int bgM = Color.TRANSPARENT;
        int fallbackMask = shouldUseLightBar ? 0x33000000 : Color.TRANSPARENT;
        StatusBarUtils.setStatusBarColor(activity, shouldUseLightBar, bgM, fallbackMask);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765195853331L) {
            System.out.println(endTime - startTime + "");
        }
    }
}
