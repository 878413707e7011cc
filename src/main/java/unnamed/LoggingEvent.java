/*
 * Mutable holder for one log record: setters fill level, thread, logger name, message, arguments,
 * throwable, timestamp, marker and key values, and the LogEvent2 getters return the same fields
 * unchanged. Fields are also public, so they can be read or written directly without the setters;
 * nothing is validated or copied.
 */
package unnamed;

import org.slf4j.Marker;
import org.slf4j.event.Level;

public class LoggingEvent implements LogEvent2 {
    public Level level;
    public String threadName;
    public String loggerName;
    public String message;
    /**
     * Stored by reference, so a caller that later changes the array it passed also changes what
     * getArgumentArray returns.
     */
    public Object[] argumentArray;
    public Throwable throwable;
    /**
     * No unit is enforced; setTimeStamp stores whatever value the caller passes.
     */
    public long timeStamp;
    /**
     * Set through setKeyValues and read through getKeyValues, which is not one of the LogEvent2
     * overrides.
     */
    public DelegatingLogger keyValues;
    public Marker marker;

    @Override
    public Object[] getArgumentArray() {
        return argumentArray;
    }

    public void setKeyValues(DelegatingLogger keyValues) {
        this.keyValues = keyValues;
    }

    @Override
    public Throwable getThrowable() {
        return throwable;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public void setLoggerName(String loggerName) {
        this.loggerName = loggerName;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public String getThreadName() {
        return threadName;
    }

    @Override
    public Marker getMarker() {
        return marker;
    }

    @Override
    public Level getLevel() {
        return level;
    }

    @Override
    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String getLoggerName() {
        return loggerName;
    }

    public DelegatingLogger getKeyValues() {
        return keyValues;
    }

    public void setArgumentArray(Object[] argumentArray) {
        this.argumentArray = argumentArray;
    }
}
