/*
 * Rewarded ad contract: setters for unit id, custom data and bid callback, initialize, loadAd,
 * show and destroy, and paid and reward events with a nullable name and a value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

public interface RewardedAd {
    void destroy();

    void initialize(Context context);

    NativeAdData<?> loadAd(Activity activity);

    void onPaid(@Nullable String name, double value);

    void onRewarded(@Nullable String name, double value);

    void setAdUnitId(String adUnitId);

    void setCallback(BidCallback bidCallback);

    void setCustomData(String customData);

    void show();
}
