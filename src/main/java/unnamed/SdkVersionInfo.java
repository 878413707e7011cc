package unnamed;

/**
 * Version of the CSJ (Pangle) SDK plugin the bridge classes talk to; they pick their value
 * wrapping by it. The SDK here is a stand-in that loads no plugin, so the version is 0.
 */
public final class SdkVersionInfo {
    private static final SdkVersionInfo INSTANCE = new SdkVersionInfo();

    private final int version = 0;

    private SdkVersionInfo() {
    }

    public static SdkVersionInfo getInstance() {
        return INSTANCE;
    }

    public int getVersion() {
        return version;
    }
}
