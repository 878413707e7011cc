/*
 * Declares the contract between an AdsMediaSource and an ad loader: the loader gets the player
 * through setPlayer, receives load requests with an ad tag DataSpec, an overlay provider and an
 * AdsEventListener, hears when an ad is prepared or fails to load, and is torn down with release.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public interface AdsMediaSourceListener {
    void setPlayer(@Nullable Player player);

    void onAdPrepared(AdsMediaSource source, int adGroupIndex, int adIndex);

    void release();

    /**
     * The failing ad is identified by its group index and its index within that group, matching
     * onAdPrepared.
     */
    void onAdLoadError(AdsMediaSource source, int adGroupIndex, int adIndex, IOException exception);

    void loadAd(AdsMediaSource source, DataSpec adTagDataSpec, Object opaqueAdsId, AdOverlayProvider adOverlayProvider, AdsMediaSourceListener.AdsEventListener eventListener);

    void addEventListener(AdsMediaSource source, AdsMediaSourceListener.AdsEventListener eventListener);

    void skipAds(int... indexes);

    /**
     * Every callback has an empty default body, so an implementation overrides only the events it
     * cares about.
     */
    interface AdsEventListener {

        default void onAdPlaybackState(AdPlaybackState adPlaybackState) {
        }

        default void onAdClicked() {
        }

        default void onAdSkipped() {
        }

        default void onAdLoadError(AdsMediaSource.AdLoadException exception, DataSpec dataSpec) {
        }
    }
}
