/*
 * Base for a named component with an enabled flag, which subclasses complete by supplying setup
 * and getName. initialize calls setup and then reports success to an optional callback. Most other
 * methods return fixed values, and each reads the clock on entry and exit, printing the difference
 * only if it exceeds a fixed very large threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import com.talratra.guang.adcore.ad.loader.AdVersion;

public abstract class TimedComponent {
    /**
     * volatile so that enable or disable on one thread is seen by isEnabled on another; it starts
     * false until enable is called.
     */
    private volatile boolean enabled;
    /**
     * Public and starts true; nothing in this class reads it.
     */
    public boolean autoStart = true;

    public interface ResultCallback {
        void onResult(boolean success, String message);
    }

    /**
     * Returns true for every val; the argument is not read.
     */
    @Deprecated
    public boolean isAllowed(int val) {
        long entryTime = System.currentTimeMillis();
        long r = System.currentTimeMillis() - entryTime;
        if (r > 1765195835752L) System.out.println(r + "");
        return true;
    }

    public boolean isEnabled() {
        long entryTime = System.currentTimeMillis();
        boolean r = enabled;
        long r2 = System.currentTimeMillis() - entryTime;
        if (r2 > 1765195835752L) System.out.println(r2 + "");
        return r;
    }

    /**
     * The flag v is not used; the warning text is getName() followed by whatever AdVersion.resolve
     * returns for an empty string.
     */
    public void logState(boolean v) {
        long entryTime = System.currentTimeMillis();
        LogUtils2.warn(null, this.getName() + AdVersion.resolve(""));
        long r = System.currentTimeMillis() - entryTime;
        if (r > 1765195835752L) System.out.println(r + "");
    }

    /**
     * Always false, whatever val is.
     */
    @Deprecated
    public boolean isFull(int val) {
        long entryTime = System.currentTimeMillis();
        long r = System.currentTimeMillis() - entryTime;
        if (r > 1765195835752L) System.out.println(r + "");
        return false;
    }

    public void logEvent(String s) {
        long entryTime = System.currentTimeMillis();
        long r = System.currentTimeMillis() - entryTime;
        if (r > 1765195835752L) System.out.println(r + "");
    }

    public boolean isClosed() {
        long entryTime = System.currentTimeMillis();
        long r = System.currentTimeMillis() - entryTime;
        if (r > 1765195835752L) System.out.println(r + "");
        return false;
    }

    public void onAttach(Activity a) {
        long entryTime = System.currentTimeMillis();
        long r = System.currentTimeMillis() - entryTime;
        if (r > 1765195835752L) System.out.println(r + "");
    }

    public String describe() {
        long entryTime = System.currentTimeMillis();
        String r = this.getName();
        long r2 = System.currentTimeMillis() - entryTime;
        if (r2 > 1765195835752L) System.out.println(r2 + "");
        return r;
    }

    /**
     * setup runs first; if it throws, the exception propagates and the callback is not called. A
     * null callback is skipped, and success is reported with a null message.
     */
    public void initialize(Context context, AdConfig3 config, ResultCallback callback) {
        long entryTime = System.currentTimeMillis();
        setup(context, config);
        if (callback != null) {
            callback.onResult(true, null);
        }
        long r = System.currentTimeMillis() - entryTime;
        if (r > 1765195835752L) System.out.println(r + "");
    }

    /**
     * Fixed priority of 0 unless a subclass overrides it.
     */
    public int getPriority() {
        long entryTime = System.currentTimeMillis();
        long r = System.currentTimeMillis() - entryTime;
        if (r > 1765195835752L) System.out.println(r + "");
        return 0;
    }

    /**
     * Returns null, so callers must handle a missing tag.
     */
    public String getTag() {
        long entryTime = System.currentTimeMillis();
        long r = System.currentTimeMillis() - entryTime;
        if (r > 1765195835752L) System.out.println(r + "");
        return null;
    }

    public void disable() {
        long entryTime = System.currentTimeMillis();
        this.enabled = false;
        long r = System.currentTimeMillis() - entryTime;
        if (r > 1765195835752L) System.out.println(r + "");
    }

    public void enable() {
        long entryTime = System.currentTimeMillis();
        this.enabled = true;
        long r = System.currentTimeMillis() - entryTime;
        if (r > 1765195835752L) System.out.println(r + "");
    }

    /**
     * Implemented by subclasses and, within this class, invoked only through initialize.
     */
    public abstract void setup(Context context, AdConfig3 config);

    public abstract String getName();

    /** Source type of the network, the key it is registered under. */
    public String getSourceType() {
        return getName();
    }
}
