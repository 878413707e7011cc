package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.net.UnknownHostException;

import org.checkerframework.dataflow.qual.Pure;

/** Logging helper class. */
public final class Logger3 {
    /** Log level for debug messages. */
    public static final int LEVEL_DEBUG = 0;

    /** Log level for info messages. */
    public static final int LEVEL_INFO = 1;

    /** Log level for warnings. */
    public static final int LEVEL_WARN = 2;

    /** Log level for errors. */
    public static final int LEVEL_ERROR = 3;

    /** A log level that suppresses all logging. */
    public static final int LEVEL_NONE = Integer.MAX_VALUE;

    /**
     * Lower numbers log more; LEVEL_NONE is Integer.MAX_VALUE, so every level check fails.
     */
    private static int logLevel = LEVEL_DEBUG;

    private static boolean logStackTraces = true;

    private Logger3() {}

    /**
     * Returns a message with a throwable description appended if throwable is not null and the
     * description of the throwable is not an empty string, otherwise returns the given message.
     */
    @Pure
    private static String buildMessage(String message, @Nullable Throwable throwable) {
        final String description = describeThrowable(throwable);
        // Null or empty descriptions return the message unchanged, even when that message is null.
        if (!TextUtils.isEmpty(description)) {
            // A null message becomes "null" once a description is appended.
            final String messageText = String.valueOf(message);
            // Indents every continuation line by two spaces under the message.
            final String stackTrace = description.replace("\n", "\n  ");
            // The extra 4 covers "\n  " (3 chars) plus the final '\n'.
            message = new StringBuilder(4 + messageText.length() + stackTrace.length())
                    .append(messageText)
                    .append("\n  ")
                    .append(stackTrace)
                    .append('\n')
                    .toString();
        }
        return message;
    }

    /**
     * Sets the lowest log level that log messages will be sent to, lower priority messages will be
     * discarded.
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    /** Returns the log level, messages with log levels lower than this are discarded. */
    @Pure
    public static int getLogLevel() {
        return logLevel;
    }

    /**
     * Logs a message & optional throwable as a warning.
     *
     * <p>Uses {@link Log#w(String, String)}.
     */
    @Pure
    public static void warn(String tag, String message, @Nullable Throwable throwable) {
        warn(tag, buildMessage(message, throwable));
    }

    /**
     * Logs a message as a warning.
     *
     * <p>Uses {@link Log#w(String, String)}.
     */
    @Pure
    public static void warn(String tag, String message) {
        // Logged at levels DEBUG, INFO and WARN, that is 0 to 2.
        if (logLevel <= LEVEL_WARN) {
            Log.w(tag, message);
        }
    }

    /**
     * Sets whether or not to log the stack trace when logging a throwable.
     *
     * <p>If set to false, only the exception message is logged.
     */
    public static void setLogStackTraces(boolean shouldLogStacks) {
        logStackTraces = shouldLogStacks;
    }

    /**
     * Returns true if the given throwable or one of its causes is an UnknownHostException.
     */
    @Pure
    private static boolean isNetworkError(@Nullable Throwable throwable) {
        // Walks the whole cause chain, so a nested UnknownHostException also counts.
        while (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                return true;
            }
            throwable = throwable.getCause();
        }
        return false;
    }

    /**
     * Logs a message & optional throwable as a debug message, if debug logging is enabled by {@link
     * #setLogLevel(int)}.
     *
     * <p>Uses {@link Log#d(String, String)}.
     */
    @Pure
    public static void debug(String tag, String message, @Nullable Throwable throwable) {
        debug(tag, buildMessage(message, throwable));
    }

    /**
     * Logs a message as a debug message, if debug logging is enabled by {@link #setLogLevel(int)}.
     *
     * <p>Uses {@link Log#d(String, String)}.
     */
    @Pure
    public static void debug(String tag, String message) {
        // Uses equality, so a negative level set through setLogLevel suppresses debug yet allows
        // the other levels.
        if (logLevel == LEVEL_DEBUG) {
            Log.d(tag, message);
        }
    }

    /**
     * Returns the throwable's stack trace string, with tabs replaced by four spaces.
     *
     * <p>Returns only the throwable's message if {@linkplain #setLogStackTraces(boolean) stack trace
     * logging is set to false}, and a short note if the throwable was caused by a missing network.
     *
     * <p>Returns null if the given throwable is null.
     */
    @Pure
    @Nullable
    public static String describeThrowable(@Nullable Throwable throwable) {
        if (throwable == null) {
            return null;
        }

        // Report a missing network briefly instead of a full stack trace.
        if (isNetworkError(throwable)) {
            // Log.getStackTraceString returns an empty string for UnknownHostException chains,
            // which this note avoids.
            return "UnknownHostException (no network)";
        }

        // Return the throwable's message, if configured to do so.
        if (!logStackTraces) {
            // getMessage may be null, and then buildMessage adds nothing.
            return throwable.getMessage();
        }

        // Otherwise, return its class, message, and stacktrace.
        return Log.getStackTraceString(throwable).trim().replace("\t", "    ");
    }

    /**
     * Logs a message as an error.
     *
     * <p>Uses {@link Log#e(String, String)}.
     */
    @Pure
    public static void error(String tag, String message) {
        // Logged unless the level is above 3, for example LEVEL_NONE.
        if (logLevel <= LEVEL_ERROR) {
            Log.e(tag, message);
        }
    }

    /**
     * Logs a message & optional throwable as an error.
     *
     * <p>Uses {@link Log#e(String, String)}.
     */
    @Pure
    public static void error(String tag, String message, @Nullable Throwable throwable) {
        error(tag, buildMessage(message, throwable));
    }

    /**
     * Logs a message as info message.
     *
     * <p>Uses {@link Log#i(String, String)}.
     */
    @Pure
    public static void info(String tag, String message) {
        if (logLevel <= LEVEL_INFO) {
            Log.i(tag, message);
        }
    }

    /**
     * Logs a message & optional throwable as an info message.
     *
     * <p>Uses {@link Log#i(String, String)}.
     */
    @Pure
    public static void info(String tag, String message, @Nullable Throwable throwable) {
        info(tag, buildMessage(message, throwable));
    }
}
