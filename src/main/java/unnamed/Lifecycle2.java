/*
 * Declares destroy, start and stop callbacks for implementers.
 */
package unnamed;

public interface Lifecycle2 {
    void onDestroy();
    void onStart();
    void onStop();
}
