/*
 * Routes calls to the shared event bus: logDebug registers the object, logError unregisters it,
 * and logCode posts a LogEvent wrapping the int.
 */
package unnamed;

public class LogHelper {
    public static void logDebug(Object message) {
        EventBusManager.getInstance().register(message);
    }

    public static void logError(Object message) {
        EventBusManager.getInstance().unregister(message);
    }

    public static void logCode(int message) {
        EventBusManager.getInstance().post(new LogEvent(message));
    }
}
