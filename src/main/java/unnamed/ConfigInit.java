package unnamed;

/** Log level filter of {@link LogUtils2}: a message without level (-1) always passes. */
public class ConfigInit {
    private static volatile int maxLevel = Integer.MAX_VALUE;

    public static boolean shouldLog(String tag, int level) {
        return level < 0 || level <= maxLevel;
    }

    public static void setMaxLevel(int level) {
        maxLevel = level;
    }
}
