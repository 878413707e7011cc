/*
 * Declares the logging contract for ad code: info, warn and error messages, level-and-tag entries,
 * and timing values.
 */
package unnamed;

/**
 * 广告日志
 */
public interface AdLogger {
    int LEVEL_INFO = 1;
    int LEVEL_WARN = 2;

    void info(String message);

    void logElapsed(long timestamp);

    void warn(String message);

    void log(int level, String tag, String message);

    void error(String message, int retryCount);

    void logDuration(long duration);
}
