/*
 * Wraps a named Logger2 and forwards every logging call to whatever getDelegate picks at the
 * moment of the call. Before setDelegate supplies a target, calls go to the NOP logger when
 * nopWhenUnset is true; otherwise they go to an AdapterLogger built over this wrapper and the
 * event queue. Because the target is looked up again on every call, setting a delegate takes
 * effect for the next call without re-wiring. logEvent forwards an event by reflection to a public
 * log(LogEvent2) method on the delegate, when the delegate's class has one. Equality and hashing
 * use only the name.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;

import org.slf4j.Marker;
import org.slf4j.helpers.NOPLogger;

public class DelegatingLogger implements Logger2 {
    /**
     * Volatile, so a delegate set on one thread is seen by other threads calling getDelegate; null
     * means not yet set.
     */
    private volatile Logger2 delegate;
    /**
     * Filled by hasLogMethod together with logMethodAvailable. It stays null when the lookup
     * failed.
     */
    private Method logMethod;
    /**
     * Three-state cache: null means the lookup has not run yet, TRUE or FALSE is its result.
     * setDelegate does not reset it, so the answer reflects the delegate class seen by the first
     * hasLogMethod call.
     */
    private Boolean logMethodAvailable;
    /**
     * Created on first need and then reused, so every fallback call before a delegate is set goes
     * to the same adapter and queue.
     */
    private AdapterLogger eventAdapter;
    private final String name;
    private Queue<LoggingEvent> eventQueue;
    /**
     * Chooses the fallback while the delegate is null: true discards messages, false records them
     * through the event adapter.
     */
    private final boolean nopWhenUnset;

    public DelegatingLogger(String name, Queue<LoggingEvent> eventQueue, boolean nopWhenUnset) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.nopWhenUnset = nopWhenUnset;
    }

    /**
     * Only getDelegate reaches this, and only when no delegate is set and nopWhenUnset is false.
     */
    private Logger2 getEventAdapter() {
        if (this.eventAdapter == null) {
            this.eventAdapter = new AdapterLogger(this, this.eventQueue);
        }
        return this.eventAdapter;
    }

    public boolean isDelegateMissing() {
        return this.delegate == null;
    }

    /**
     * Each forwarding method asks getDelegate again, so no target is ever captured between calls.
     */
    @Override
    public void debug(String msg) {
        getDelegate().debug(msg);
    }

    /**
     * Two instances are equal when they have the same class and equal names, whatever their
     * delegates; two wrappers named "app" with different delegates are equal. The name must not be
     * null, since equals and hashCode call methods on it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DelegatingLogger that = (DelegatingLogger) o;
        if (this.name.equals(that.name)) {
            return true;
        }
        return false;
    }

    @Override
    public void error(String msg) {
        getDelegate().error(msg);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public void info(String msg) {
        getDelegate().info(msg);
    }

    @Override
    public boolean isDebugEnabled() {
        return getDelegate().isDebugEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return getDelegate().isErrorEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return getDelegate().isInfoEnabled();
    }

    @Override
    public boolean isTraceEnabled() {
        return getDelegate().isTraceEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return getDelegate().isWarnEnabled();
    }

    @Override
    public void trace(String msg) {
        getDelegate().trace(msg);
    }

    @Override
    public void warn(String msg) {
        getDelegate().warn(msg);
    }

    /**
     * Checked in order: a set delegate wins, then the NOP logger if nopWhenUnset is true, then the
     * shared event adapter. For example, with nopWhenUnset false and no delegate, messages go to
     * the adapter; after setDelegate(x) they go straight to x.
     */
    public Logger2 getDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.nopWhenUnset) {
            return NOPLogger.NOP_LOGGER;
        }
        return getEventAdapter();
    }

    /**
     * Call only after a non-null delegate is set, because the first hasLogMethod call reads the
     * delegate's class. Errors from the reflective call, including exceptions thrown inside the
     * delegate's log method, are dropped, so such an event is lost without notice.
     */
    public void logEvent(LogEvent2 logEvent) {
        if (hasLogMethod()) {
            try {
                this.logMethod.invoke(this.delegate, new Object[]{logEvent});
            } catch (IllegalAccessException e) {
            } catch (IllegalArgumentException e2) {
            } catch (InvocationTargetException e3) {
            }
        }
    }

    public boolean hasLogMethod() {
        if (this.logMethodAvailable != null) {
            return this.logMethodAvailable.booleanValue();
        }
        try {
            // getMethod finds only public methods, including inherited ones, whose single
            // parameter type is exactly LogEvent2.
            this.logMethod = this.delegate.getClass().getMethod("log", new Class[]{LogEvent2.class});
            this.logMethodAvailable = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            this.logMethodAvailable = Boolean.FALSE;
        }
        return this.logMethodAvailable.booleanValue();
    }

    /**
     * Looks only at the stored delegate. With no delegate set this returns false even when
     * getDelegate would hand out the NOP logger.
     */
    public boolean isNop() {
        return this.delegate instanceof NOPLogger;
    }

    /**
     * Passing null sends later calls back to the fallback chosen in getDelegate.
     */
    public void setDelegate(Logger2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void debug(String msg, Object arg) {
        getDelegate().debug(msg, arg);
    }

    @Override
    public void error(String msg, Object arg) {
        getDelegate().error(msg, arg);
    }

    @Override
    public void info(String msg, Object arg) {
        getDelegate().info(msg, arg);
    }

    @Override
    public boolean isDebugEnabled(Marker marker) {
        return getDelegate().isDebugEnabled(marker);
    }

    @Override
    public boolean isErrorEnabled(Marker marker) {
        return getDelegate().isErrorEnabled(marker);
    }

    @Override
    public boolean isInfoEnabled(Marker marker) {
        return getDelegate().isInfoEnabled(marker);
    }

    @Override
    public boolean isTraceEnabled(Marker marker) {
        return getDelegate().isTraceEnabled(marker);
    }

    @Override
    public boolean isWarnEnabled(Marker marker) {
        return getDelegate().isWarnEnabled(marker);
    }

    @Override
    public void trace(String msg, Object arg) {
        getDelegate().trace(msg, arg);
    }

    @Override
    public void warn(String msg, Object arg) {
        getDelegate().warn(msg, arg);
    }

    @Override
    public void debug(String msg, Object arg1, Object arg2) {
        getDelegate().debug(msg, arg1, arg2);
    }

    @Override
    public void error(String msg, Object arg1, Object arg2) {
        getDelegate().error(msg, arg1, arg2);
    }

    @Override
    public void info(String msg, Object arg1, Object arg2) {
        getDelegate().info(msg, arg1, arg2);
    }

    @Override
    public void trace(String msg, Object arg1, Object arg2) {
        getDelegate().trace(msg, arg1, arg2);
    }

    @Override
    public void warn(String msg, Object arg1, Object arg2) {
        getDelegate().warn(msg, arg1, arg2);
    }

    /**
     * The args array is passed on as the varargs array itself, not wrapped in another array.
     */
    @Override
    public void debug(String msg, Object... args) {
        getDelegate().debug(msg, args);
    }

    @Override
    public void error(String msg, Object... args) {
        getDelegate().error(msg, args);
    }

    @Override
    public void info(String msg, Object... args) {
        getDelegate().info(msg, args);
    }

    @Override
    public void trace(String msg, Object... args) {
        getDelegate().trace(msg, args);
    }

    @Override
    public void warn(String msg, Object... args) {
        getDelegate().warn(msg, args);
    }

    @Override
    public void debug(String msg, Throwable t) {
        getDelegate().debug(msg, t);
    }

    @Override
    public void error(String msg, Throwable t) {
        getDelegate().error(msg, t);
    }

    @Override
    public void info(String msg, Throwable t) {
        getDelegate().info(msg, t);
    }

    @Override
    public void trace(String msg, Throwable t) {
        getDelegate().trace(msg, t);
    }

    @Override
    public void warn(String msg, Throwable t) {
        getDelegate().warn(msg, t);
    }

    @Override
    public void debug(Marker marker, String msg) {
        getDelegate().debug(marker, msg);
    }

    @Override
    public void error(Marker marker, String msg) {
        getDelegate().error(marker, msg);
    }

    @Override
    public void info(Marker marker, String msg) {
        getDelegate().info(marker, msg);
    }

    @Override
    public void trace(Marker marker, String msg) {
        getDelegate().trace(marker, msg);
    }

    @Override
    public void warn(Marker marker, String msg) {
        getDelegate().warn(marker, msg);
    }

    @Override
    public void debug(Marker marker, String msg, Object arg1) {
        getDelegate().debug(marker, msg, arg1);
    }

    @Override
    public void error(Marker marker, String msg, Object arg1) {
        getDelegate().error(marker, msg, arg1);
    }

    @Override
    public void info(Marker marker, String msg, Object arg1) {
        getDelegate().info(marker, msg, arg1);
    }

    @Override
    public void trace(Marker marker, String msg, Object arg1) {
        getDelegate().trace(marker, msg, arg1);
    }

    @Override
    public void warn(Marker marker, String msg, Object arg1) {
        getDelegate().warn(marker, msg, arg1);
    }

    @Override
    public void debug(Marker marker, String msg, Object arg1, Object arg2) {
        getDelegate().debug(marker, msg, arg1, arg2);
    }

    @Override
    public void error(Marker marker, String msg, Object arg1, Object arg2) {
        getDelegate().error(marker, msg, arg1, arg2);
    }

    @Override
    public void info(Marker marker, String msg, Object arg1, Object arg2) {
        getDelegate().info(marker, msg, arg1, arg2);
    }

    @Override
    public void trace(Marker marker, String msg, Object arg1, Object arg2) {
        getDelegate().trace(marker, msg, arg1, arg2);
    }

    @Override
    public void warn(Marker marker, String msg, Object arg1, Object arg2) {
        getDelegate().warn(marker, msg, arg1, arg2);
    }

    @Override
    public void debug(Marker marker, String msg, Object... args) {
        getDelegate().debug(marker, msg, args);
    }

    @Override
    public void error(Marker marker, String msg, Object... args) {
        getDelegate().error(marker, msg, args);
    }

    @Override
    public void info(Marker marker, String msg, Object... args) {
        getDelegate().info(marker, msg, args);
    }

    @Override
    public void trace(Marker marker, String msg, Object... args) {
        getDelegate().trace(marker, msg, args);
    }

    @Override
    public void warn(Marker marker, String msg, Object... args) {
        getDelegate().warn(marker, msg, args);
    }

    @Override
    public void debug(Marker marker, String msg, Throwable t) {
        getDelegate().debug(marker, msg, t);
    }

    @Override
    public void error(Marker marker, String msg, Throwable t) {
        getDelegate().error(marker, msg, t);
    }

    @Override
    public void info(Marker marker, String msg, Throwable t) {
        getDelegate().info(marker, msg, t);
    }

    @Override
    public void trace(Marker marker, String msg, Throwable t) {
        getDelegate().trace(marker, msg, t);
    }

    @Override
    public void warn(Marker marker, String msg, Throwable t) {
        getDelegate().warn(marker, msg, t);
    }
}
