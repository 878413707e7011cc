/*
 * Wraps an AdProviderFactory so that overlapping initialize calls start only one loadAd: the first
 * caller takes the loading flag and triggers the load, later callers are queued, and finishLoad
 * reports the single outcome to the first caller and then to each queued one. The outcome also
 * switches the inherited component through enable or disable. Every method times its work and
 * prints the elapsed milliseconds only when they exceed the constant 1765195835870L.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleFlightLoader extends TimedComponent {

    private final AdProviderFactory delegate;
    /**
     * True from a winning compareAndSet in initialize until finishLoad clears it; it alone decides
     * who starts a load.
     */
    private final AtomicBoolean loading;
    /**
     * Callbacks from callers that arrived while a load was running; drained and cleared in
     * finishLoad.
     */
    private final List<ResultCallback> pendingCallbacks;

    public SingleFlightLoader(AdProviderFactory adProviderFactory) {
        this.delegate = adProviderFactory;
        this.loading = new AtomicBoolean(false);
        this.pendingCallbacks = new ArrayList<>();
    }

    @Override
    @Deprecated
    public void setup(Context context, AdConfig3 config) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835870L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isClosed() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835870L) {
            System.out.println(elapsed + "");
        }
        // Reports closed unconditionally, whatever has been loaded.
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        long startTime = System.currentTimeMillis();
        delegate.bindActivity(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835870L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getName() {
        long startTime = System.currentTimeMillis();
        String name = delegate.getAdUnitName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835870L) {
            System.out.println(elapsed + "");
        }
        return name;
    }

    @Override
    public void initialize(Context context, AdConfig3 config, ResultCallback callback) {
        long startTime = System.currentTimeMillis();
        LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + getName());

        // compareAndSet succeeds for exactly one caller while the flag is false, so two concurrent
        // calls yield one loadAd and one queued callback.
        if (!loading.compareAndSet(false, true)) {
            pendingCallbacks.add(callback);
            LogUtils2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + getName() + StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835870L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // The lambda carries the first caller's callback to finishLoad; queued callbacks are
        // reached through the shared list instead.
        delegate.loadAd(context, config, (success, message) -> {
            finishLoad(callback, success, message);
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835870L) {
            System.out.println(elapsed + "");
        }
    }

    private void finishLoad(ResultCallback callback, boolean success, String message) {
        long startTime = System.currentTimeMillis();
        if (success) {
            enable();
        } else {
            disable();
        }

        // The flag is cleared before any callback runs, so a callback that calls initialize again
        // starts a new load rather than being queued.
        loading.set(false);
        if (callback != null) {
            callback.onResult(success, message);
        }

        // If a queued callback throws, the ones after it are skipped and the list is not cleared;
        // the throwable is rethrown after the timing check.
        try {
            synchronized (pendingCallbacks) {
                if (pendingCallbacks.size() > 0) {
                    for (ResultCallback pendingCallback : pendingCallbacks) {
                        pendingCallback.onResult(success, message);
                    }
                    pendingCallbacks.clear();
                }
            }
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835870L) {
                System.out.println(elapsed + "");
            }
            throw e;
        }

        LogUtils2.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + getName() + StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835870L) {
            System.out.println(elapsed + "");
        }
    }
}
