package unnamed;

/**
 * Ad settings of the SDK that the bid reports read: the eCPM offset added to a recorded bid price before it is
 * reported (0 unless set).
 */
public final class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    private volatile double ecpmOffset;

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public double getEcpmOffset() {
        return ecpmOffset;
    }

    public void setEcpmOffset(double ecpmOffset) {
        this.ecpmOffset = ecpmOffset;
    }
}
