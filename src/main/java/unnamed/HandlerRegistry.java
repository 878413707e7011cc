/*
 * Holds one process-wide slot for a close listener and one for a pending pair of a URL string and
 * a WebViewHolder class. Each slot hands its value over once: a setter stores it, and the matching
 * take method returns it and clears the slot. The single instance is created lazily by
 * double-checked locking on the class. Every method wraps its body in a timer that prints the
 * elapsed milliseconds, ending in "ms)", only when they exceed a fixed threshold.
 */
package unnamed;

import android.util.Pair;

public class HandlerRegistry {

    /**
     * volatile so that a thread seeing a non-null instance outside the lock also sees a fully
     * constructed object.
     */
    private static volatile HandlerRegistry instance;

    private CloseListener handler;

    private Pair<String, Class<? extends WebViewHolder>> pending;

    /**
     * The second null test inside the lock stops two threads that both passed the first test from
     * each creating an instance.
     */
    public static HandlerRegistry getInstance() {
        long _timelogStart = java.lang.System.currentTimeMillis();
        try {
        if(instance == null) {
            synchronized(HandlerRegistry.class) {
                if(instance == null) {
                    instance = new HandlerRegistry();
                }
            }
        }
        return instance;
        } finally {
        if (java.lang.System.currentTimeMillis() - _timelogStart > 1765195835888l) java.lang.System.out.println((java.lang.System.currentTimeMillis() - _timelogStart) + "ms)");
        }
    }

    /**
     * Returns the stored listener and empties the slot, so a second call returns null until
     * setHandler runs again.
     */
    public CloseListener takeHandler() {
        long _timelogStart = java.lang.System.currentTimeMillis();
        try {
        CloseListener h = handler;
        handler = null;
        return h;
        } finally {
        if (java.lang.System.currentTimeMillis() - _timelogStart > 1765195835888l) java.lang.System.out.println((java.lang.System.currentTimeMillis() - _timelogStart) + "ms)");
        }
    }

    public Pair<String, Class<? extends WebViewHolder>> takePending() {
        long _timelogStart = java.lang.System.currentTimeMillis();
        try {
        Pair<String, Class<? extends WebViewHolder>> p = pending;
        pending = null;
        return p;
        } finally {
        if (java.lang.System.currentTimeMillis() - _timelogStart > 1765195835888l) java.lang.System.out.println((java.lang.System.currentTimeMillis() - _timelogStart) + "ms)");
        }
    }

    public void setHandler(CloseListener handler) {
        long _timelogStart = java.lang.System.currentTimeMillis();
        try {
        this.handler = handler;
        } finally {
        if (java.lang.System.currentTimeMillis() - _timelogStart > 1765195835888l) java.lang.System.out.println((java.lang.System.currentTimeMillis() - _timelogStart) + "ms)");
        }
    }

    /**
     * Replaces any earlier pending pair without returning it; takePending then yields this pair
     * once and null afterwards.
     */
    public void setPending(String url, Class<? extends WebViewHolder> holder) {
        long _timelogStart = java.lang.System.currentTimeMillis();
        try {
        this.pending = new Pair<>(url, holder);
        } finally {
        if (java.lang.System.currentTimeMillis() - _timelogStart > 1765195835888l) java.lang.System.out.println((java.lang.System.currentTimeMillis() - _timelogStart) + "ms)");
        }
    }
}
