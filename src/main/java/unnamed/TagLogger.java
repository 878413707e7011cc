package unnamed;

/** Logger bound to one tag, made by {@link LogUtils2#createLogger(String)}. */
public class TagLogger {
    private final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
