/*
 * Static logging front end over android.util.Log. It stays off until setEnabled(true), and then
 * drops any tag that LogConfigurator blocks. Each entry point runs the tag through prefixTag and
 * ignores null messages. The warn, info, verbose and debug paths also ask ConfigInit.shouldLog,
 * passing NO_LEVEL when the caller gives no level. Info, verbose and debug split long messages
 * into chunks of MAX_LOG_LENGTH characters, and errorWithFileLog can also append the line to a log
 * file.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class LogUtils2 {

    // Max length of one log line
    public static final int MAX_LOG_LENGTH = 4000;

    // Split limit for long messages
    public static final int MAX_SPLIT_COUNT = 4;

    // Level used when none is given
    private static final int NO_LEVEL = -1;

    // Prefix for all log tags
    private static final String TAG_PREFIX = StringDecoder.decode("");

    // Whether to log or not
    private static boolean enabled = false;

    // Prefixes the tag unless it already carries the prefix
    private static String prefixTag(String tag) {
        // A null or empty tag is replaced by a fixed decoded tag instead of being prefixed.
        if (TextUtils.isEmpty(tag)) {
            return StringDecoder.decode("");
        } else if (tag.startsWith(TAG_PREFIX)) {
            return tag;
        } else {
            // Any other tag gets a decoded string placed in front of it.
            return StringDecoder.decode("") + tag;
        }
    }

    // Sets whether logging via {@link LogUtils2} is enabled
    public static void setEnabled(boolean enabled) {
        LogUtils2.enabled = enabled;
    }

    // Whether logging via {@link LogUtils2} is enabled. Disabled by default.
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Logging needs the global flag and that LogConfigurator does not block the raw, unprefixed
     * tag; the flag is checked first, so LogConfigurator is never asked while logging is off.
     */
    private static boolean isLoggable(String tag) {
        if (enabled) {
            return !LogConfigurator.getInstance().isBlocked(tag);
        }
        return false;
    }

    // Logs the throwable's message as an error, or its stack trace when it has no message
    public static void logThrowable(String prefix, Throwable throwable) {
        if (isLoggable(prefix)) {
            final String message = throwable.getMessage();
            // A throwable without a message has its stack trace printed directly, bypassing the
            // tag and Log.e.
            if (message == null) {
                throwable.printStackTrace();
            } else {
                error(prefix, message);
            }
        }
    }

    public static void error(String prefix, String message) {
        errorWithFileLog(prefix, message, false);
    }

    // Optionally also appends the message to the log file
    public static void errorWithFileLog(String prefix, String message, boolean debugMode) {
        if (isLoggable(prefix)) {
            String tag = prefixTag(prefix);
            if (message == null) {
                return;
            }
            Log.e(tag, message);
            // With debugMode true, the tagged message is also written to LogFiles.SINK.PATH as one
            // line ending in CRLF; error always passes false.
            if (debugMode) {
                final String flush = StringDecoder.decode("");
                FileDirs.writeLine(LogFiles.SINK.PATH, flush + tag + StringDecoder.decode("") + message + "\r\n");
            }
        }
    }

    public static void warn(String prefix, String message) {
        warnWithLevel(prefix, message, NO_LEVEL);
    }

    public static void warnWithLevel(String prefix, String message, int level) {
        if (isLoggable(prefix)) {
            String tag = prefixTag(prefix);
            if (message == null) {
                return;
            }
            // Unlike the error and debugWithThrowable paths, warnings also go through
            // ConfigInit.shouldLog with the prefixed tag and level.
            if (!ConfigInit.shouldLog(tag, level)) {
                return;
            }
            Log.w(tag, message);
        }
    }

    /**
     * Makes five separate warn calls, with the message after a decoded prefix in the middle one;
     * each call is filtered on its own, so the block can come out partial.
     */
    public static void warnBlock(String prefix, String message) {
        warn(prefix, StringDecoder.decode(""));
        warn(prefix, StringDecoder.decode(""));
        warn(prefix, StringDecoder.decode("") + message);
        warn(prefix, StringDecoder.decode(""));
        warn(prefix, StringDecoder.decode(""));
    }


    public static void info(String prefix, String message) {
        infoFlagged(prefix, message, false);
    }

    public static void infoFlagged(String prefix, String message, boolean debugMode) {
        logInfo(prefix, message, NO_LEVEL, debugMode);
    }

    public static void infoWithLevel(String prefix, String message, int level) {
        LogUtils2.logInfo(prefix, message, level, false);
    }

    public static void logInfo(String prefix, String message, int level, boolean debugMode) {
        if (isLoggable(prefix)) {
            String tag = prefixTag(prefix);
            if (message == null) {
                return;
            }

            if (!ConfigInit.shouldLog(tag, level)) {
                return;
            }

            // The loop runs at most MAX_SPLIT_COUNT + 1 = 5 times, for i from 0 to 4. For example,
            // 9000 characters log as 4000 and 4000 here, then 1000 below. 25000 characters log as
            // five 4000-character chunks, then a final 5000-character line that is still over the
            // limit.
            if (message.length() > MAX_LOG_LENGTH) {
                int i = 0;
                while (message.length() > MAX_LOG_LENGTH && i <= MAX_SPLIT_COUNT) {
                    Log.i(tag, message.substring(0, MAX_LOG_LENGTH));
                    message = message.substring(MAX_LOG_LENGTH);
                    i++;
                }
            }

            // Logs the remainder, or the whole message when it was at most 4000 characters.
            Log.i(tag, message);
        }
    }

    /**
     * Same five-call framing as warnBlock, but at info level through info.
     */
    public static void infoBlock(String prefix, String message) {
        info(prefix, StringDecoder.decode(""));
        info(prefix, StringDecoder.decode(""));
        info(prefix, StringDecoder.decode("") + message);
        info(prefix, StringDecoder.decode(""));
        info(prefix, StringDecoder.decode(""));
    }

    public static void verbose(String prefix, String message) {
        verboseWithLevel(prefix, message, NO_LEVEL);
    }

    public static void verboseWithLevel(String prefix, String message, int level) {
        if (isLoggable(prefix)) {
            String tag = prefixTag(prefix);
            if (message == null) {
                return;
            }
            if (!ConfigInit.shouldLog(tag, level)) {
                return;
            }
            // Same chunking as logInfo: at most five 4000-character pieces, then whatever remains
            // in one call.
            if (message.length() > MAX_LOG_LENGTH) {
                int i = 0;
                while (message.length() > MAX_LOG_LENGTH && i <= MAX_SPLIT_COUNT) {
                    Log.v(tag, message.substring(0, MAX_LOG_LENGTH));
                    message = message.substring(MAX_LOG_LENGTH);
                    i++;
                }
            }
            Log.v(tag, message);
        }
    }

    public static void debug(String prefix, String message) {
        debugWithLevel(prefix, message, NO_LEVEL);
    }

    public static void debugWithLevel(String prefix, String message, int level) {
        if (isLoggable(prefix)) {
            String tag = prefixTag(prefix);
            if (message == null) {
                return;
            }
            if (!ConfigInit.shouldLog(tag, level)) {
                return;
            }
            // Chunks the same way as the info and verbose paths.
            if (message.length() > MAX_LOG_LENGTH) {
                int i = 0;
                while (message.length() > MAX_LOG_LENGTH && i <= MAX_SPLIT_COUNT) {
                    Log.d(tag, message.substring(0, MAX_LOG_LENGTH));
                    message = message.substring(MAX_LOG_LENGTH);
                    i++;
                }
            }
            Log.d(tag, message);
        }
    }

    /**
     * Skips ConfigInit.shouldLog and chunking; Log.d receives the throwable and appends its stack
     * trace.
     */
    public static void debugWithThrowable(String prefix, String message, Throwable throwable) {
        if (isLoggable(prefix)) {
            String tag = prefixTag(prefix);
            if (message == null) {
                return;
            }
            Log.d(tag, message, throwable);
        }
    }

    /**
     * Returns a new TagLogger on every call; the tag may be null.
     */
    public static TagLogger createLogger(@Nullable String tag) {
        return new TagLogger(tag);
    }
}
