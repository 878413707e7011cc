package unnamed;

/** The SDK's log ({@link LogUtils2}) under the short names part of the code uses. */
public final class DebugLog {
    private DebugLog() {
    }

    public static boolean isEnabled() {
        return LogUtils2.isEnabled();
    }

    public static void v(String tag, String message) {
        LogUtils2.verbose(tag, message);
    }

    public static void i(String tag, String message) {
        LogUtils2.info(tag, message);
    }
}
