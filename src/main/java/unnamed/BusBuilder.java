/*
 * Collects settings for an EventBusManager through chained setters that each store one value and
 * return the same builder, then passes the builder itself to the EventBusManager constructor in
 * build. installDefaultBus does the same but also stores the result in
 * EventBusManager.defaultInstance, and throws if a default is already there. When the logger or
 * main-thread support field is left null, getLogger and getMainThreadSupport choose one on each
 * call, using getMainLooperOrNull to test whether a main Looper exists.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBusException;

public class BusBuilder {

    /**
     * Created once when the class loads and used by every builder whose executorService is not
     * replaced, so buses built with defaults share one cached pool.
     */
    private static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public boolean logSubscriberExceptions = true;
    public boolean logNoSubscriberMessages = true;
    public boolean sendSubscriberExceptionEvent = true;
    public boolean sendNoSubscriberEvent = true;
    public boolean throwSubscriberException;
    public boolean eventInheritance = true;
    public boolean ignoreGeneratedIndex;
    public boolean strictMethodVerification = true;
    public ExecutorService executorService = DEFAULT_EXECUTOR;
    /**
     * Stays null until skipMethodVerificationFor adds the first class, so code reading it must
     * treat null as an empty list.
     */
    public List<Class<?>> ignoredClasses;
    public boolean subscriptionFallback;
    public List<ClassResolver2> indexes;
    /**
     * No setter here assigns this, so it is set only by writing the public field; null makes
     * getMainThreadSupport choose a default.
     */
    public HandlerFactory mainThreadSupport;
    public LogSink logger;

    /**
     * Default: true
     */
    public BusBuilder logSubscriberExceptions(boolean logSubscriberExceptions) {
        this.logSubscriberExceptions = logSubscriberExceptions;
        return this;
    }

    /**
     * Default: true
     */
    public BusBuilder logNoSubscriberMessages(boolean logNoSubscriberMessages) {
        this.logNoSubscriberMessages = logNoSubscriberMessages;
        return this;
    }

    public BusBuilder executorService(ExecutorService executorService) {
        this.executorService = executorService;
        return this;
    }

    /**
     * Default: false
     */
    public BusBuilder throwSubscriberException(boolean throwSubscriberException) {
        this.throwSubscriberException = throwSubscriberException;
        return this;
    }

    /**
     * Default: true
     */
    public BusBuilder eventInheritance(boolean eventInheritance) {
        this.eventInheritance = eventInheritance;
        return this;
    }

    /**
     * Default: true
     */
    public BusBuilder sendNoSubscriberEvent(boolean sendNoSubscriberEvent) {
        this.sendNoSubscriberEvent = sendNoSubscriberEvent;
        return this;
    }

    /**
     * Duplicates are kept: adding the same class twice stores two entries.
     */
    public BusBuilder skipMethodVerificationFor(Class<?> clazz) {
        if (ignoredClasses == null) {
            ignoredClasses = new ArrayList<>();
        }
        ignoredClasses.add(clazz);
        return this;
    }

    /**
     * Default: false
     */
    public BusBuilder ignoreGeneratedIndex(boolean ignoreGeneratedIndex) {
        this.ignoreGeneratedIndex = ignoreGeneratedIndex;
        return this;
    }

    /**
     * Default: true
     */
    public BusBuilder strictMethodVerification(boolean strictMethodVerification) {
        this.strictMethodVerification = strictMethodVerification;
        return this;
    }

    /**
     * Default: false
     */
    public BusBuilder subscriptionFallback(boolean subscriptionFallback) {
        this.subscriptionFallback = subscriptionFallback;
        return this;
    }

    /**
     * Builds the default instance; may only be called once.
     */
    public EventBusManager installDefaultBus() {
        // The check and the assignment share one block locked on the manager class, so two
        // concurrent callers cannot both see null and both install a bus; the later one throws.
        synchronized (EventBusManager.class) {
            if (EventBusManager.defaultInstance != null) {
                throw new EventBusException("Default instance already exists." +
                        " It may be only set once before it's used the first time to ensure consistent behavior.");
            }
            EventBusManager.defaultInstance = build();
            return EventBusManager.defaultInstance;
        }
    }

    public EventBusManager build() {
        return new EventBusManager(this);
    }

    public BusBuilder addIndex(ClassResolver2 index) {
        if (indexes == null) {
            indexes = new ArrayList<>();
        }
        indexes.add(index);
        return this;
    }

    /**
     * Overrides the logger that {@link #getLogger()} would otherwise choose.
     */
    public BusBuilder logger(LogSink logger) {
        this.logger = logger;
        return this;
    }

    /**
     * Any RuntimeException from Looper.getMainLooper becomes null; the return type is Object, and
     * getMainThreadSupport casts it back.
     */
    public Object getMainLooperOrNull() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            // No usable main looper
            return null;
        }
    }

    public LogSink getLogger() {
        if (logger != null) {
            return logger;
        } else {
            // With no logger set, a new sink is made on every call: the Android sink only when its
            // availability check passes and a main looper exists, otherwise the console sink.
            return LogSink.AndroidLogSink.isAndroidLogAvailable() && getMainLooperOrNull() != null ?
                    new LogSink.AndroidLogSink("EventBus") : new LogSink.ConsoleLogSink();
        }
    }

    public HandlerFactory getMainThreadSupport() {
        if (mainThreadSupport != null) {
            return mainThreadSupport;
        } else {
            // Returns null when Android logging is unavailable or no main looper exists, so
            // callers must cope with missing main-thread support.
            if (LogSink.AndroidLogSink.isAndroidLogAvailable()) {
                Object looper = getMainLooperOrNull();
                return (looper != null) ? new HandlerFactory.LooperHandlerFactory((Looper) looper) : null;
            }
            return null;
        }
    }

}
