/*
 * Hosts an ad view inside a full-screen activity that is started through static launch methods
 * keyed by a string. A launch stores the caller's view and close callbacks in static maps under
 * the key. onCreate registers a weak reference to the new instance under that key and hands the
 * layout's container to the view callback; onDestroy calls the close callback and clears the key's
 * entries. While allowClose is false the back button is ignored, until a ten-second timer, release
 * or requestClose sets it to true. Static helpers look up, finish or describe instances by key
 * through the weak-reference registry.
 */
package com.talratra.guang.adsource.csjsource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.LogUtils2;
import unnamed.StringDecoder;

public class CSJContainerActivity extends Activity {

    /**
     * Receives the layout's ad container once the activity is created, or null when the activity
     * could not be started.
     */
    public interface ViewCallback {
        void onViewReady(FrameLayout container);
    }

    /**
     * Called with the launch key when the activity registered under that key is destroyed.
     */
    public interface CloseCallback {
        void onClose(String key);
    }

    /**
     * Static and keyed by the launch key, so the callbacks outlive the launching call and onCreate
     * can find them. A second launch with the same key overwrites the first one's entries.
     */
    private static final Map<String, ViewCallback> viewCallbacks = new ConcurrentHashMap<>();
    private static final Map<String, CloseCallback> closeCallbacks = new ConcurrentHashMap<>();
    /**
     * Weak references, so the registry alone never keeps a destroyed activity in memory. Each one
     * is tied to refQueue, which receives the reference once the collector clears it.
     */
    private static final Map<String, WeakReference<CSJContainerActivity>> activityRefs = new ConcurrentHashMap<>();
    private static final ReferenceQueue<CSJContainerActivity> refQueue = new ReferenceQueue<>();

    private static final long AUTO_CLOSE_DELAY_MS = 10_000L;

    private String containerKey;
    private boolean isTransparent = false;
    private boolean callbackNotified = false;

    /**
     * Gates onBackPressed. It starts from the intent extra and can only be switched to true
     * afterwards, by the timer, release or setAllowClose.
     */
    private boolean allowClose = false;

    /**
     * Bound to the main looper, so the auto-close runnable runs on the UI thread alongside the
     * lifecycle methods.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Static setter used by the timer runnable. It returns the value it stored so callers can
     * chain on it.
     */
    public static boolean setAllowClose(CSJContainerActivity act, boolean allow) {
        long beginTime = System.currentTimeMillis();
        act.allowClose = allow;
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825823L) {
            System.out.println(costTime + "");
        }
        return allow;
    }

    /**
     * Does nothing when the layout lacks the container or no key is set. The callback runs
     * synchronously inside onCreate, so it may add views to the container at once.
     */
    private void attachAdView() {
        long beginTime = System.currentTimeMillis();
        FrameLayout container = findViewById(R.id.ad_container);
        if (container != null && containerKey != null) {
            ViewCallback cb = viewCallbacks.get(containerKey);
            if (cb != null) cb.onViewReady(container);
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825823L) {
            System.out.println(costTime + "");
        }
    }

    private void applyTranslucentWindow() {
        long beginTime = System.currentTimeMillis();
        // Replaces the transparent background set by setImmersiveWindow, since onCreate calls this
        // method afterwards.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringDecoder.decode(""))));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Window alpha 0.8 makes the whole window, content included, 80% opaque.
        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825822L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Hides the status and navigation bars with sticky immersive mode, so the bars reappear only
     * briefly on a swipe. onResume calls this again, so the bars are hidden again each time the
     * activity returns to the front.
     */
    private void setImmersiveWindow() {
        long beginTime = System.currentTimeMillis();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825822L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Not translucent, and the caller decides whether back works from the start.
     */
    public static void launch(Context context, String key, ViewCallback viewCallback, CloseCallback closeCallback, boolean allowClose) {
        long beginTime = System.currentTimeMillis();
        launchInternal(context, key, viewCallback, closeCallback, allowClose, false);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825821L) {
            System.out.println(costTime + "");
        }
    }

    public static void launchInternal(Context context, String key, ViewCallback viewCallback, CloseCallback closeCallback, boolean allowClose, boolean transparentWindow) {
        long beginTime = System.currentTimeMillis();
        // A null key or callback stores nothing. Callbacks passed with a null key are therefore
        // reachable only on the failure path below.
        if (key != null && viewCallback != null) viewCallbacks.put(key, viewCallback);
        if (key != null && closeCallback != null) closeCallbacks.put(key, closeCallback);

        Intent intent = new Intent(context, CSJContainerActivity.class);
        intent.putExtra(StringDecoder.decode(""), key);
        intent.putExtra(StringDecoder.decode(""), allowClose);
        intent.putExtra(StringDecoder.decode(""), transparentWindow);
        // Android requires a new task when starting an activity from a context that is not an
        // activity, for example an Application.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // On failure the key's callbacks are dropped so no later onCreate or onDestroy uses
            // them. onViewReady(null) then tells the caller that no container will come.
            LogUtils2.error(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            if (key != null) {
                viewCallbacks.remove(key);
                closeCallbacks.remove(key);
            }
            if (viewCallback != null) viewCallback.onViewReady(null);
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825821L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Starts with back blocked and no close callback, so only the ten-second timer or release
     * unlocks back.
     */
    public static void launchWithViewCallback(Context context, String key, ViewCallback viewCallback) {
        long beginTime = System.currentTimeMillis();
        launch(context, key, viewCallback, null, false);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825821L) {
            System.out.println(costTime + "");
        }
    }

    public static void launchWithCallbacks(Context context, String key, ViewCallback viewCallback, CloseCallback closeCallback) {
        long beginTime = System.currentTimeMillis();
        launchInternal(context, key, viewCallback, closeCallback, false, false);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825821L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * The timer does not finish the activity; after AUTO_CLOSE_DELAY_MS it only lets back close
     * it. It is skipped if the activity is already finishing by then.
     */
    private void scheduleAutoClose() {
        long beginTime = System.currentTimeMillis();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                long beginTime = System.currentTimeMillis();
                if (!isFinishing()) {
                    CSJContainerActivity.setAllowClose(CSJContainerActivity.this, true);
                    LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                long costTime = System.currentTimeMillis() - beginTime;
                if (costTime > 1765195825819L) {
                    System.out.println(costTime + "");
                }
            }
        }, AUTO_CLOSE_DELAY_MS);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825822L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Counts entries whose activity has not been collected. Finishing activities still count until
     * their onDestroy removes the entry.
     */
    public static int countAliveActivities() {
        long beginTime = System.currentTimeMillis();
        int alive = 0;
        for (WeakReference<CSJContainerActivity> ref : activityRefs.values()) {
            if (ref.get() != null) alive++;
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825822L) {
            System.out.println(costTime + "");
        }
        return alive;
    }

    public static void launchWithFlag(Context context, String key, ViewCallback viewCallback, boolean allowClose) {
        long beginTime = System.currentTimeMillis();
        launch(context, key, viewCallback, null, allowClose);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825821L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * The only shown launcher that requests the translucent window. Back stays blocked until the
     * timer fires.
     */
    public static void launchForced(Context context, String key, ViewCallback viewCallback, CloseCallback closeCallback) {
        long beginTime = System.currentTimeMillis();
        launchInternal(context, key, viewCallback, closeCallback, false, true);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825821L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * First drains the queue of references the collector has cleared, removing the entry that
     * holds that exact reference. A reference whose key has since been reused by a newer launch
     * matches nothing and is skipped. The second pass catches cleared references not yet enqueued.
     * Removing entries while iterating is allowed because ConcurrentHashMap iterators do not throw
     * ConcurrentModificationException.
     */
    private static void removeDeadRefs() {
        long beginTime = System.currentTimeMillis();
        Reference<? extends CSJContainerActivity> ref;
        while ((ref = refQueue.poll()) != null) {
            for (Map.Entry<String, WeakReference<CSJContainerActivity>> e : activityRefs.entrySet()) {
                if (e.getValue() == ref) {
                    activityRefs.remove(e.getKey());
                    break;
                }
            }
        }
        for (Map.Entry<String, WeakReference<CSJContainerActivity>> e : activityRefs.entrySet()) {
            if (e.getValue().get() == null) activityRefs.remove(e.getKey());
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825822L) {
            System.out.println(costTime + "");
        }
    }

    private void cancelAutoClose() {
        long beginTime = System.currentTimeMillis();
        // A null token removes everything posted to this handler. In this class that is only the
        // auto-close runnable.
        handler.removeCallbacksAndMessages(null);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825822L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Does not finish the activity. It only unlocks back and stops the timer through release, so
     * the user can then leave.
     */
    public static void requestClose(String key) {
        long beginTime = System.currentTimeMillis();
        WeakReference<CSJContainerActivity> ref = activityRefs.get(key);
        if (ref != null) {
            CSJContainerActivity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.release();
            }
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825822L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * A live activity is finished and its own onDestroy clears the key. A cleared reference, or an
     * activity already finishing, has its entry removed here directly.
     */
    public static void finishByKey(String key) {
        long beginTime = System.currentTimeMillis();
        WeakReference<CSJContainerActivity> ref = activityRefs.get(key);
        if (ref != null) {
            CSJContainerActivity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            } else {
                activityRefs.remove(key);
            }
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825821L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Starts with back enabled, so onCreate schedules no timer.
     */
    public static void launchPersistent(Context context, String key, ViewCallback viewCallback) {
        long beginTime = System.currentTimeMillis();
        launchInternal(context, key, viewCallback, null, true, false);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825821L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Entries of activities finished here stay until their onDestroy runs; removeDeadRefs only
     * drops entries whose activity has already been collected.
     */
    public static void finishAll() {
        long beginTime = System.currentTimeMillis();
        for (Map.Entry<String, WeakReference<CSJContainerActivity>> e : activityRefs.entrySet()) {
            WeakReference<CSJContainerActivity> ref = e.getValue();
            if (ref != null) {
                CSJContainerActivity activity = ref.get();
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        removeDeadRefs();
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825821L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * The raw map size, which also counts entries whose activity has been collected but not yet
     * removed.
     */
    public static int getRegisteredCount() {
        long beginTime = System.currentTimeMillis();
        int count = activityRefs.size();
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825822L) {
            System.out.println(costTime + "");
        }
        return count;
    }

    /**
     * Gives one of three texts: no entry for the key, an entry whose activity has been collected,
     * or a live activity together with its isFinishing value.
     */
    public static String describeState(String key) {
        long beginTime = System.currentTimeMillis();
        WeakReference<CSJContainerActivity> ref = activityRefs.get(key);
        if (ref == null) {
            String str = StringDecoder.decode("") + key + StringDecoder.decode("");
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1765195825821L) {
                System.out.println(costTime + "");
            }
            return str;
        }
        CSJContainerActivity a = ref.get();
        if (a == null) {
            String str = StringDecoder.decode("") + key + StringDecoder.decode("");
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1765195825821L) {
                System.out.println(costTime + "");
            }
            return str;
        }
        String str = StringDecoder.decode("") + key + StringDecoder.decode("") + a.isFinishing();
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825821L) {
            System.out.println(costTime + "");
        }
        return str;
    }

    /**
     * Public counterpart of the timer. It also cancels the pending timer so that the timer does
     * not fire later.
     */
    public void release() {
        long beginTime = System.currentTimeMillis();
        this.allowClose = true;
        cancelAutoClose();
        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825822L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onBackPressed() {
        long beginTime = System.currentTimeMillis();
        // While closing is not allowed, back is swallowed and only logged.
        if (allowClose) {
            super.onBackPressed();
        } else {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825822L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long beginTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);

        // Runs before the extras are read, so a translucent launch overrides the transparent
        // background applied here.
        setImmersiveWindow();
        isTransparent = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        allowClose = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        if (isTransparent) applyTranslucentWindow();
        // A launch that starts closable needs no timer.
        if (!allowClose) scheduleAutoClose();

        // Must come before attachAdView, which looks the container up in this layout.
        setContentView(R.layout.activity_csjcontainer);
        containerKey = getIntent().getStringExtra(StringDecoder.decode(""));
        // A launch without a key still gets a non-null key, so the registry and onDestroy cleanup
        // work for it.
        if (containerKey == null) containerKey = StringDecoder.decode("");

        // Registering before attachAdView lets the view callback already use requestClose or
        // finishByKey with this key. The put replaces any earlier instance's entry under the same
        // key, which onDestroy detects as replaced.
        activityRefs.put(containerKey, new WeakReference<>(this, refQueue));
        attachAdView();

        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825822L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onDestroy() {
        long beginTime = System.currentTimeMillis();
        super.onDestroy();
        // Removes the pending timer so it does not fire for a destroyed activity.
        cancelAutoClose();

        // a later launch with the same key owns the key's callbacks and entry once it is created
        WeakReference<CSJContainerActivity> ref = containerKey != null ? activityRefs.get(containerKey) : null;
        CSJContainerActivity current = ref != null ? ref.get() : null;
        // Example: A and B are both launched with key k and A is destroyed after B's onCreate. A
        // sees B in the registry, skips the close callback and leaves k's entries to B. If the
        // entry was already removed or cleared, current is null and this instance cleans up.
        boolean replaced = current != null && current != this;
        if (containerKey != null && !replaced && !callbackNotified) {
            CloseCallback cb = closeCallbacks.get(containerKey);
            if (cb != null) {
                // Set before the call so the close callback fires at most once for this instance.
                callbackNotified = true;
                cb.onClose(containerKey);
            }
        }

        if (containerKey != null && !replaced) {
            viewCallbacks.remove(containerKey);
            closeCallbacks.remove(containerKey);
            activityRefs.remove(containerKey);
        }

        // Also clears other keys' entries whose activities were collected without reaching this
        // cleanup.
        removeDeadRefs();
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825823L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onResume() {
        long beginTime = System.currentTimeMillis();
        super.onResume();
        setImmersiveWindow();
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825822L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Reports whether back will currently close the activity.
     */
    public boolean isClosable() {
        long beginTime = System.currentTimeMillis();
        boolean returnData = this.allowClose;
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825822L) {
            System.out.println(costTime + "");
        }
        return returnData;
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        long beginTime = System.currentTimeMillis();
        super.onNewIntent(intent);
        // Passes the new intent to the Sensors Data push tracking helper, as its annotation-based
        // instrumentation expects.
        PushAutoTrackHelper.onNewIntent(this, intent);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1765195825823L) {
            System.out.println(costTime + "");
        }
    }
}
