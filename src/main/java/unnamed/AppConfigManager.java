package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app switches the SDK's server answers for this install: the token it gave the install and whether the
 * app's functions are on ({@link TaskConfig2}). The answer is asked for through {@link HttpConfigFetcher}, held
 * for the day and asked for again after a reason code ({@link #scheduleDelayed(int)}) or when the app comes back.
 */
public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private static final long DAY = 24 * 3600 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Callback3<TaskConfig2>> waiting = new ArrayList<>();
    private TaskConfig2 config;
    private String token;
    private long fetchedAt;
    private boolean fetching;
    private boolean foreground;
    private int lastReason;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    /** The app's functions are on by the last answer; off while no answer is held. */
    public boolean isEnabled() {
        return config != null && config.resolveEnabled();
    }

    /** An answer is held (the server has been heard since the start). */
    public boolean isAgreed() {
        return config != null;
    }

    /** The last answer pauses the app's notices. */
    public boolean shouldSkipNotice() {
        return config != null && config.paused;
    }

    public boolean isForeground() {
        return foreground;
    }

    public int getLastReason() {
        return lastReason;
    }

    /**
     * Asks the server for the answer; the callback gets it, or, when the server cannot be reached (or the core has
     * not started), an answer with the defaults of {@link TaskConfig2} (functions on), which is not kept.
     */
    public synchronized void fetchConfig(Callback3<TaskConfig2> callback) {
        if (callback != null) {
            waiting.add(callback);
        }
        if (fetching) {
            return;
        }
        fetching = true;
        if (SdkCore.getApplication() == null) {
            // the core has not started: there is no server address to ask yet
            deliver(new TaskConfig2());
            return;
        }
        try {
            new HttpConfigFetcher(SdkCore.getApplication()).requestConfig(this::onAnswer, error -> deliver(new TaskConfig2()));
        } catch (RuntimeException e) {
            // no request could be made (e.g. the secure queue could not be set up)
            LogUtils2.logThrowable(null, e);
            deliver(new TaskConfig2());
        }
    }

    private void onAnswer(JSONObject response) {
        TaskConfig2 answer = JSON.parseObject(response.toString(), TaskConfig2.class);
        synchronized (this) {
            config = answer;
            token = response.optString("token", null);
            fetchedAt = System.currentTimeMillis();
        }
        deliver(answer);
    }

    private void deliver(TaskConfig2 answer) {
        List<Callback3<TaskConfig2>> callbacks;
        synchronized (this) {
            fetching = false;
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Callback3<TaskConfig2> callback : callbacks) {
            callback.onSuccess(answer);
        }
    }

    /** Asks again when no answer of today is held. */
    public void refreshIfNeeded() {
        if (config == null || System.currentTimeMillis() - fetchedAt >= DAY) {
            fetchConfig(null);
        }
    }

    public void scheduleDailyRefresh() {
        refreshIfNeeded();
        handler.postDelayed(this::scheduleDailyRefresh, DAY);
    }

    /** Something the answer depends on changed (device id, permissions: the reason code); asks again shortly. */
    public void scheduleDelayed(int reason) {
        lastReason = reason;
        handler.postDelayed(() -> fetchConfig(null), reason * 1000L);
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
        if (foreground) {
            refreshIfNeeded();
        }
    }
}
