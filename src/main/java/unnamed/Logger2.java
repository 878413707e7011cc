package unnamed;

/** The same static log API as {@link LogUtils2}, under the name part of the code uses. */
public class Logger2 extends LogUtils2 {

    public static void log(String prefix, String message) {
        info(prefix, message);
    }

    public static void log(String prefix, String message, int level) {
        infoWithLevel(prefix, message, level);
    }
}
