/*
 * Defines a single-method callback that reports progress as an int named percent.
 */
package unnamed;

public interface ProgressListener3 {
    void onProgress(int percent);
}
