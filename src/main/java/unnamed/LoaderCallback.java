/*
 * Ad listener that adds error-message, success and close callbacks.
 */
package unnamed;

public interface LoaderCallback extends AdBaseListener {
    void onError(String message);
    void onSuccess();
    void onClose();
}
