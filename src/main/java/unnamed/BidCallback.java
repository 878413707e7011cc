/*
 * Callback that receives eCPM changes and recorded events as a numeric code with a message.
 */
package unnamed;

public interface BidCallback {
    void onEcpmChanged(double ecpm);

    void onRecordEvent(int code, String message);
}
