/*
 * Callbacks for an ad's error, close, success-state and show events.
 */
package unnamed;

public interface AdEventListener extends AdBaseListener {

    void onError2(String error);

    void onClose2();

    void onSuccess(String state);

    void onShow();
}
