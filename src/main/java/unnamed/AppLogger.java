package unnamed;

/** The SDK's log of limiter and quota decisions (LogUtils2 underneath). */
public class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        LogUtils2.debug(tag, message);
    }

    public void log(String tag, String message) {
        LogUtils2.info(tag, message);
    }
}
