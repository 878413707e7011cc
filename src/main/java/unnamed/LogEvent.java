package unnamed;

/**
 * The event LogHelper.logCode posts on the bus: it carries the code it was given.
 */
public class LogEvent {
    public final int code;

    public LogEvent(int code) {
        this.code = code;
    }
}
