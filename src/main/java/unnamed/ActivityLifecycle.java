/*
 * Contract for pausing, resuming and querying whether something is active.
 */
package unnamed;

public interface ActivityLifecycle {
    void onPause();

    void onResume();

    boolean isActive();
}
