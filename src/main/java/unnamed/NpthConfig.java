package unnamed;

/**
 * Settings of the crash logger (npth): whether NpthLogger writes its messages. Off unless turned on.
 */
public final class NpthConfig {

    private static final NpthConfig INSTANCE = new NpthConfig();

    private volatile boolean debugEnabled;

    private NpthConfig() {
    }

    public static NpthConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }
}
