package com.baidu.mobads.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu (mobads) ad SDK native ad (com.baidu.mobads.sdk.api.NativeResponse): empty material,
 * no video, no price.
 */
public class NativeResponse extends BaiduAdBase {
    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    public int getStyleType() {
        return 0;
    }

    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    public String getVideoUrl() {
        return "";
    }

    public int getDuration() {
        return 0;
    }

    public String getBaiduLogoUrl() {
        return "";
    }

    public String getBrandName() {
        return "";
    }

    /** 1: opens a web page (2 would download an app). */
    public int getAdActionType() {
        return 1;
    }

    /** Registering the app's views reports the ad exposed at once. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        listener.onADExposed();
    }

    public void recordImpression(View view) {
    }
}
