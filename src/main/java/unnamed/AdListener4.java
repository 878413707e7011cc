/*
 * Callback contract for ad and video events: loading, failure with a reason, opening, clicks,
 * impressions, closing and playback.
 */
package unnamed;

public interface AdListener4 {
    void onAdOpened();

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String reason);

    void onAdLoaded();

    void onSkippedVideo();

    void onVideoStarted();

    void onVideoCompleted();

    void onAdImpression();

    void onVideoPaused();
}
