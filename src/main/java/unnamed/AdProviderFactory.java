/*
 * Defines a contract for an ad source. Each create method builds a RewardedAd of one display
 * format from a Context and a ViewConfig. The others bind an Activity, report readiness, expose an
 * ad unit name and a placement id that may be null, and load an ad while reporting progress to a
 * StatusListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

public interface AdProviderFactory {
    RewardedAd createBannerAd(Context context, ViewConfig viewConfig);

    void bindActivity(Activity activity);

    boolean isReady();

    RewardedAd createRewardedAd(Context context, ViewConfig viewConfig);

    String getAdUnitName();

    RewardedAd createNativeAd(Context context, ViewConfig viewConfig);

    @Nullable
    String getPlacementId();

    RewardedAd createInterstitialAd(Context context, ViewConfig viewConfig);

    RewardedAd createAppOpenAd(Context context, ViewConfig viewConfig);

    RewardedAd createSplashAd(Context context, ViewConfig viewConfig);

    void loadAd(Context context, AdConfig3 adConfig, StatusListener listener);

    RewardedAd createVideoAd(Context context, ViewConfig viewConfig);
}
