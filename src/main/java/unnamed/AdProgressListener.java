/*
 * Callback interface for native ad data having loaded and for float progress updates.
 */
package unnamed;

public interface AdProgressListener {
    void onAdLoaded(NativeAdData<?> nativeAdData);

    void onProgress(float progress);
}
