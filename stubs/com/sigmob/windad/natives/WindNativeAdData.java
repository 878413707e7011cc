package com.sigmob.windad.natives;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sigmob.windad.WindAdError;

import java.util.List;

/**
 * Stand-in for the Sigmob (WindAd) ad SDK native ad (com.sigmob.windad.natives.WindNativeAdData): an image ad without
 * content; binding its views reports it shown at once.
 */
public class WindNativeAdData {
    /** Pattern type of an image ad. */
    public static final int PATTERN_IMAGE = 2;

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();

        void onVideoError(WindAdError error);
    }

    public int getAdPatternType() {
        return PATTERN_IMAGE;
    }

    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getCTAText() {
        return "";
    }

    public void bindViewForInteraction(View container, List<View> clickableViews, List<View> creativeViews,
                                       View dislikeView, NativeADEventListener listener) {
        if (listener != null) {
            listener.onAdExposed();
        }
    }

    public void bindImageViews(List<ImageView> imageViews, int defaultImageRes) {
    }

    public void bindMediaView(ViewGroup mediaLayout, NativeADMediaListener listener) {
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }

    public void destroy() {
    }
}
