package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Sigmob (WindAd) ad SDK native loader (com.sigmob.windad.natives.WindNativeUnifiedAd): loads the
 * asked number of ads at once.
 */
public class WindNativeUnifiedAd {
    public interface WindNativeAdLoadListener {
        void onAdError(WindAdError error, String placementId);

        void onAdLoad(List<WindNativeAdData> list, String placementId);
    }

    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(int count) {
        List<WindNativeAdData> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new WindNativeAdData());
        }
        if (listener != null) {
            listener.onAdLoad(ads, request.getPlacementId());
        }
    }

    public void loadAd(String bidToken, int count) {
        loadAd(count);
    }

    public void destroy() {
        listener = null;
    }
}
