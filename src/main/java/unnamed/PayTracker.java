package unnamed;

/**
 * Debug log of the in-app purchase results ({@link InnerBuyService}). AdStatReporter writes the same two kinds of
 * line for ad codes; it is not in the build in this session, so the purchase side logs here.
 */
public class PayTracker {

    private static final String TAG = "PayTracker";

    /** A failed payment step: its code and message. */
    public static void logCodeEvent(int code, String errMsg) {
        if (SdkCore.isDebug()) {
            LogUtils2.info(TAG, code + " " + errMsg);
        }
    }

    /** A paid order. */
    public static void logStringEvent(String message) {
        if (SdkCore.isDebug()) {
            LogUtils2.info(TAG, message);
        }
    }
}
