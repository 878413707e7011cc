/*
 * Single-method callback interface; implementations supply onDone, which takes and returns
 * nothing.
 */
package unnamed;

public interface TaskCallback {
    void onDone();
}
