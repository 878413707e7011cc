/*
 * Wraps a Kuaishou KsNativeAd as a NativeAdData, reading images, icon, description, source, app
 * name and button text directly from the wrapped ad. registerClickViews hands the views to the SDK
 * and forwards its click and show callbacks to handleClick and trackImpression in the base class.
 * bindView calls registerClickViews with just the single view v when a reflective method lookup on
 * NativeAdData fails. The image URL list is built once and cached in the inherited imageUrls
 * field.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手原生广告数据
 *
 */
public class KuaishouNativeAdItem extends NativeAdData<KsNativeAd> {

    public KuaishouNativeAdItem(KsNativeAd ad, AdListener4 listener) {
        super(ad, listener);
    }

    @Override
    public void bindView(@NonNull ViewGroup view, @NonNull View v) {
        // 基类未声明该方法时，直接把 v 注册为点击区域
        boolean hasDeclaredMethod = false;
        try {
            // The lookup throws NoSuchMethodException when NativeAdData declares no method with
            // that name taking a ViewGroup and a List, and that exception is the only way
            // hasDeclaredMethod stays false.
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            hasDeclaredMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!hasDeclaredMethod) {
            LogUtils2.warn(null, StringDecoder.decode(""));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(v);
            registerClickViews(view, clickViews);
        }
    }

    @Override
    public List<String> getImageUrls() {
        // Built lazily on the first call and reused afterwards, so later changes to the ad's image
        // list are not seen; a null image list leaves an empty list cached.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<KsImage> imageList = ad.getImageList();
            if (imageList != null) {
                for (KsImage image : imageList) {
                    imageUrls.add(image.getImageUrl());
                }
            }
        }
        return imageUrls;
    }

    @Override
    public String getSource() {
        return ad.getAdSource();
    }

    @Override
    public String getAdLabel() {
        return StringDecoder.decode("");
    }

    @Override
    public String getIconUrl() {
        return ad.getAppIconUrl();
    }

    @Override
    public String getDesc() {
        return ad.getAdDescription();
    }

    /**
     * Does nothing for this ad type.
     */
    @Override
    public void refresh() {

    }

    public KsNativeAd getNativeAd() {
        return ad;
    }

    @Override
    public String getAppName() {
        return ad.getAppName();
    }

    @Override
    public boolean isDownloadAd() {
        // Only an interaction type of 1 counts as a download ad; every other value returns false.
        return ad.getInteractionType() == 1;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        /* 注册交互区域事件 */
        if (ad != null && clickViews != null && clickViews.size() > 0) {
            // With no container given, the first click view is used if it is itself a ViewGroup,
            // otherwise its parent; a view with no parent leaves container null for the SDK call.
            if (container == null) {
                View firstView = clickViews.get(0);
                if (firstView instanceof ViewGroup) {
                    container = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    container = (ViewGroup) firstView.getParent();
                } else {
                    container = null;
                }
            }
            // Reached only when ad is non-null and clickViews has at least one entry; otherwise
            // nothing is registered.
            ad.registerViewForInteraction(container, clickViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    handleClick();
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    trackImpression();
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    return false;
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }
            });
        }
    }

    @Override
    public int getSourceIconRes() {
        return R.drawable.ygsdk_kuaishou_ad_tag;
    }

    @Override
    public View getVideoView() {
        // Each call creates a new video view with sound turned off, built with the application
        // object from SdkCore.
        KSAdVideoPlayConfigImpl adVideoPlayConfig = new KSAdVideoPlayConfigImpl();
        adVideoPlayConfig.setVideoSoundEnable(false);
        return ad.getVideoView(SdkCore.getApplication(), adVideoPlayConfig);
    }

    @Override
    public String getButtonText() {
        String actionDescription = ad.getActionDescription();
        // A null or empty action description is replaced by a fixed decoded label.
        if (TextUtils.isEmpty(actionDescription)) {
            actionDescription = StringDecoder.decode("");
        }
        return actionDescription;
    }

}
