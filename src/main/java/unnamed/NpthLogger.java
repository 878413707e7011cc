package unnamed;

/**
 * Routes errors, warnings and plain messages to the SDK logger under the npth tag, but only while
 * NpthConfig reports debug enabled. Otherwise each call does nothing. Errors and warnings share
 * one message text and differ only in the logging method they call.
 */
public final class NpthLogger {
    public static void logError(Throwable th) {
        if (NpthConfig.getInstance().isDebugEnabled()) {
            com.bytedance.sdk.component.utils.n.s("npth", "NPTH Catch Error", th);
        }
    }

    public static void logWarning(Throwable th) {
        if (NpthConfig.getInstance().isDebugEnabled()) {
            com.bytedance.sdk.component.utils.n.m("npth", "NPTH Catch Error", th);
        }
    }

    public static void logMessage(String str) {
        if (NpthConfig.getInstance().isDebugEnabled()) {
            com.bytedance.sdk.component.utils.n.vf("npth", str);
        }
    }
}
