/*
 * Callback reporting whether an operation succeeded, plus a text reason.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(boolean success, String reason);
}
