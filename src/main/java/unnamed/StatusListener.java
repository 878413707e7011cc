/*
 * Callback reporting a status change as a success flag plus a message.
 */
package unnamed;

public interface StatusListener {
    void onStatusChanged(boolean success, String message);
}
