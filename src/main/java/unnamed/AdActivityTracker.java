/*
 * Singleton lifecycle listener that matches each created activity's local class name against
 * keyword lists stored per rule key, and remembers which rule keys have matched so removeRule can
 * drop them. It also keeps a set of seen values per key for duplicate checks. A sticky flag is set
 * by updatePosition when the same non-zero coordinates arrive twice in a row, and the destruction
 * of any activity clears it. Rules must be registered through setActivityRule before an activity
 * is created for markMatchingRules to see them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告界面监听
 */
public class AdActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile AdActivityTracker instance;

    private final String tag = StringDecoder.decode("");

    /**
     * 处理完成的列表
     */
    public HashSet<String> wrappedActivities = new HashSet<>();

    /**
     * 已匹配到界面的规则 key
     */
    private HashSet<String> matchedActivities = new HashSet<>();

    /**
     * 规则 key 对应的界面类名关键字
     */
    private ConcurrentHashMap<String, ArrayList<String>> activityRules = new ConcurrentHashMap<>();


    /**
     * 每个 key 已记录的值
     */
    private ConcurrentHashMap<String, HashSet<String>> valueSets = new ConcurrentHashMap<>();

    /**
     * 标记的最后坐标
     */
    private float lastX, lastY;

    /**
     * 位置不变
     */
    private boolean positionUnchanged;


    /**
     * Private so that getInstance is the only way to obtain the shared tracker.
     */
    private AdActivityTracker() {
    }

    /**
     * Records every rule key with at least one keyword contained in the activity's local class
     * name; for example, keyword "Splash" marks its key for an activity named "ui.SplashActivity".
     * A key is added once however many of its keywords match. Matched keys stay marked until
     * setActivityRule or removeRule clears them.
     */
    private void markMatchingRules(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        for (Map.Entry<String, ArrayList<String>> entry : activityRules.entrySet()) {
            if (entry.getValue() != null) {
                for (String keyword : entry.getValue()) {
                    if (activity.getLocalClassName().contains(keyword)) {
                        matchedActivities.add(entry.getKey());
                    }
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835721L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Does nothing unless some rule's keyword occurs in the class name, and acts at most once per
     * class name until releaseActivity removes it from wrappedActivities. It moves every current
     * child of the window's decor view into a new ProxyAdFrameLayout, then attaches that layout to
     * the decor view.
     */
    private void wrapDecorView(Activity activity) {
        long startTime = System.currentTimeMillis();
        String name = activity.getLocalClassName();
        boolean anyMatch = false;
        for (ArrayList<String> ruleList : activityRules.values()) {
            if (ruleList != null && ruleList.stream().anyMatch(c -> activity.getLocalClassName().contains(c))) {
                anyMatch = true;
                break;
            }
        }
        if (!anyMatch) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835721L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (!wrappedActivities.contains(name)) {
            Window window = activity.getWindow();
            if (window != null) {
                ViewGroup decorView = (ViewGroup) window.getDecorView();
                if (decorView != null) {
                    FrameLayout proxyAdFrameLayout = new ProxyAdFrameLayout(activity);
                    // Removing from the last index down keeps the indexes of the children not yet
                    // visited valid while the decor view shrinks.
                    for (int i = decorView.getChildCount() - 1; i >= 0; i--) {
                        View child = decorView.getChildAt(i);
                        if (child != null) {
                            decorView.removeView(child);
                            proxyAdFrameLayout.addView(child);
                        }
                    }
                    decorView.addView(proxyAdFrameLayout);
                }
            }
            // Recorded even when the window or decor view is null, so that class name is not tried
            // again until it is released.
            wrappedActivities.add(name);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835721L) {
            System.out.println(elapsed + "");
        }
    }

    private void releaseActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        String name = activity.getLocalClassName();
        // Cleared on every destruction, so a position repeat seen during one activity does not
        // outlive it.
        positionUnchanged = false;
        // Removing the class name lets a later instance of the same activity be processed again.
        wrappedActivities.remove(name);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835722L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取单例实例
     */
    public static AdActivityTracker getInstance() {
        long startTime = System.currentTimeMillis();
        // The unsynchronized check keeps later calls lock-free; the second check inside the lock
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (AdActivityTracker.class) {
                if (instance == null) {
                    instance = new AdActivityTracker();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835721L) {
            System.out.println(elapsed + "");
        }
        return instance;
    }

    /**
     * Returns true only when value was already recorded under bizCode, so the first sighting of
     * each value yields false and repeats yield true; for example, adding "x" under "a" twice
     * returns false, then true. An empty or null value is never stored and returns false.
     */
    public boolean addKeyedValue(String bizCode, String value) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(value)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835722L) {
                System.out.println(elapsed + "");
            }
            return false;
        } else {
            try {
                HashSet<String> orDefault = valueSets.get(bizCode);
                // A new key gets its set with the value already in it, so this path always reports
                // a first sighting.
                if (orDefault == null) {
                    orDefault = new HashSet<>();
                    orDefault.add(value);
                    valueSets.put(bizCode, orDefault);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765195835722L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                } else {
                    boolean result = !orDefault.add(value);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765195835722L) {
                        System.out.println(elapsed + "");
                    }
                    return result;
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195835722L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
        }
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        try {
            // Exceptions from matching are swallowed, so they never propagate into the activity's
            // creation.
            markMatchingRules(activity);
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835721L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835721L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835721L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835721L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835721L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835721L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            // Any exception while releasing is discarded rather than raised into the lifecycle
            // dispatch.
            releaseActivity(activity);
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835721L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Replacing a rule forgets whether its key had matched, so removeRule returns false for it
     * until a newly created activity matches again. A null key or keyword list makes the put throw
     * inside ConcurrentHashMap; that exception is swallowed, which leaves the match mark cleared
     * but no rule stored.
     */
    public void setActivityRule(String bizCode, ArrayList<String> keyword) {
        long startTime = System.currentTimeMillis();
        try {
            matchedActivities.remove(bizCode);
            activityRules.put(bizCode, keyword);
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835722L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean removeRule(String bizCode) {
        long startTime = System.currentTimeMillis();
        try {
            // Only keys that have matched a created activity are removed; an unmatched key keeps
            // its rule and the call returns false.
            if (matchedActivities.contains(bizCode)) {
                matchedActivities.remove(bizCode);
                activityRules.remove(bizCode);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195835722L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835722L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835722L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * 记录坐标，与上次相同且不为 0 时标记位置不变
     */
    public void updatePosition(float currentX, float currentY) {
        long startTime = System.currentTimeMillis();
        // The first call can never set the flag, because lastX and lastY start at 0 and zero
        // coordinates are excluded. For example, (10, 20) followed by (10, 20) sets it, while (0,
        // 5) twice does not. Once set, the flag stays true until releaseActivity runs.
        if (lastX == currentX && lastY == currentY && currentX != 0 && currentY != 0) {
            positionUnchanged = true;
        }
        lastX = currentX;
        lastY = currentY;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835722L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 是否出现过位置不变
     */
    public boolean isPositionUnchanged() {
        long startTime = System.currentTimeMillis();
        // Reports whether any repeat was seen since the last activity destruction, not whether the
        // latest two positions matched.
        boolean result = positionUnchanged;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835722L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
