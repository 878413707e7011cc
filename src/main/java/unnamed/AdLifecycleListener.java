/*
 * Declares four ad callbacks: resume, click, pause and destroy.
 */
package unnamed;

public interface AdLifecycleListener {

    void onResume();

    void onAdClicked();

    void onPause();

    void onDestroy();
}
