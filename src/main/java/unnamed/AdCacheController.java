/*
 * Starts or tears down a single cache monitor as config events arrive on an event bus. register
 * must run before any event is delivered, and unregister stops delivery. Between those two calls,
 * each TimedHolder event's cache config decides the monitor's state: a switch value of 1 creates,
 * initialises and starts a monitor if none exists, and any other value stops it, destroys it and
 * clears the field. A null payload or a null cache config leaves the monitor unchanged.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheController {

    /**
     * Null while no monitor is running. The field persists across events, so a repeated "on"
     * config does not build a second monitor.
     */
    private AdCacheMonitor cacheMonitor;

    public void register() {
        // elapsed-time probe; the threshold is never reached in practice
        long startTime = System.currentTimeMillis();
        EventBusManager.getInstance().register(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835857L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * With MAIN mode, greenrobot EventBus delivers the event on the Android main thread, so this
     * handler's reads and writes of cacheMonitor all happen on that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(TimedHolder holder) {
        long startTime = System.currentTimeMillis();
        AdConfig2 config = holder.getPayload();
        if (config != null) {
            AdConfig2.CacheConfig cacheConfig = config.cacheConfig;
            if (cacheConfig != null) {
                if (cacheConfig.monitorSwitch == 1) {
                    // This guard makes repeated switch=1 events idempotent: only the first one
                    // calls init and then start, in that order.
                    if (cacheMonitor == null) {
                        cacheMonitor = new AdCacheMonitor();
                        cacheMonitor.init();
                        cacheMonitor.start();
                    }
                } else {
                    AdCacheMonitor monitor = cacheMonitor;
                    if (monitor != null) {
                        monitor.stop();
                        cacheMonitor.destroy();
                    }
                    // The field is cleared even when it was already null, so a later switch=1
                    // event builds a fresh monitor instead of reusing a destroyed one.
                    cacheMonitor = null;
                    LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835857L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * This only stops further config events; a running monitor is left as it is and is not stopped
     * here.
     */
    public void unregister() {
        long startTime = System.currentTimeMillis();
        EventBusManager.getInstance().unregister(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835857L) {
            System.out.println(elapsed + "");
        }
    }
}
