package com.talratra.guang.statistics.cache;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonHandler;
import unnamed.JsonRequestBuilder2;
import unnamed.SdkCore;
import unnamed.VolleyManager;

/**
 * Cache of the statistics events: events wait here until {@link #flush()} posts them in one batch to the report
 * address of the SDK config. Handlers given to {@link #saveEntry} see each event first and may take it.
 */
public class StatCacheManager {
    private static volatile StatCacheManager instance;
    private static Context appContext;

    private final List<JSONObject> events = new ArrayList<>();
    private final List<JsonHandler> handlers = new ArrayList<>();

    private StatCacheManager(Context context) {
        appContext = context.getApplicationContext();
    }

    public static StatCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StatCacheManager.class) {
                if (instance == null) {
                    instance = new StatCacheManager(context);
                }
            }
        }
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    public synchronized void saveEntry(JsonHandler handler) {
        handlers.add(handler);
    }

    /** Queues one event (its name and data) unless a handler takes it. */
    public synchronized void cacheEvent(String name, JSONObject data) {
        for (JsonHandler handler : handlers) {
            if (handler.handle(name, data)) {
                return;
            }
        }
        JSONObject event = new JSONObject();
        try {
            event.put("name", name);
            event.put("data", data);
        } catch (Exception ignored) {
            return;
        }
        events.add(event);
    }

    /** Posts the queued events in one batch and empties the queue; without a report address they stay queued. */
    public void flush() {
        String url = SdkCore.getConfig().getReportUrl();
        JSONArray batch;
        synchronized (this) {
            if (events.isEmpty() || TextUtils.isEmpty(url)) {
                return;
            }
            batch = new JSONArray(events);
            events.clear();
        }
        JSONObject body = new JSONObject();
        try {
            body.put("events", batch);
        } catch (Exception ignored) {
            return;
        }
        new JsonRequestBuilder2(appContext, VolleyManager.getQueue(appContext))
                .url(url).params(body).method(1).build().sendAsync();
    }
}
