package unnamed;

/** The same static log API as {@link LogUtils2}, under the name part of the code uses. */
public class LogUtils extends LogUtils2 {

    public static boolean isDebug() {
        return isEnabled();
    }

    public static void e(String message) {
        error(null, message);
    }

    public static void log(String prefix, String message) {
        info(prefix, message);
    }

    public static void log(String prefix, String message, int level) {
        infoWithLevel(prefix, message, level);
    }

    public static void logd(String prefix, String message) {
        debug(prefix, message);
    }
}
