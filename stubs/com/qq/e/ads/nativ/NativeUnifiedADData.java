// Stand-in for the GDT (Tencent ad SDK) native ad (com.qq.e.ads.nativ.NativeUnifiedADData): no material, no price,
// an image ad of a web page; once bound to the app's views and given an event listener it reports exposed.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.IBidding;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedADData implements IBidding {
    private NativeADEventListener listener;
    private boolean bound;
    private boolean exposed;

    /** Stand-in for com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo: the app facts of a download ad. */
    public static class AppMiitInfo {
        public String getAppName() { return null; }
        public String getVersionName() { return null; }
        public String getAuthorName() { return null; }
        public String getPrivacyAgreement() { return null; }
        public String getPermissionsUrl() { return null; }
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

    public String getImgUrl() {
        return "";
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    /** 1: image ad (2 would be a video ad). */
    public int getAdPatternType() {
        return 1;
    }

    public boolean isAppAd() {
        return false;
    }

    public AppMiitInfo getAppMiitInfo() {
        return null;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        bound = true;
        reportExposure();
    }

    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener) {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
        reportExposure();
    }

    private void reportExposure() {
        if (bound && listener != null && !exposed) {
            exposed = true;
            listener.onADExposed();
        }
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
    }
}
