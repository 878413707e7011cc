/*
 * Callback reporting progress as an event index, a rate and elapsed time.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int eventIndex, double progressRate, long elapsedTime);
}
