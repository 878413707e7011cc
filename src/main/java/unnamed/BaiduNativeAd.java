/*
 * Adapts a Baidu NativeResponse to the NativeAdData base by exposing its title, description,
 * icons, image list, button text and an optional video view. The video view and the image list are
 * built on first request and cached in fields, so repeated calls return the same objects. bindView
 * may register the root as the only click view, and registerClickViews hands the views to the SDK.
 * The SDK's exposure and click callbacks are forwarded to the base class's trackImpression and
 * handleClick. A context must be supplied through the constructor or setContext before
 * getVideoView can build a view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度联盟信息流广告数据
 *
 */
public class BaiduNativeAd extends NativeAdData<NativeResponse> {

    /**
     * Used only to construct the XNativeView; without it getVideoView logs a warning and returns
     * null.
     */
    private Context context;

    public BaiduNativeAd(Context context, NativeResponse adResponse, AdListener4 adCallback) {
        super(adResponse, adCallback);
        setContext(context);
    }

    @Override
    public View getVideoView() {
        // A video view is offered only when the ad has a non-empty video URL and a duration above
        // zero; in every other case null is returned.
        if (!TextUtils.isEmpty(getAd().getVideoUrl()) && getAd().getDuration() > 0) {
            if (context == null) {
                LogUtils2.warn(null, StringDecoder.decode(""));
                return null;
            }
            // The view is created and rendered once, then reused, so later calls return that first
            // instance even if setContext is called again.
            if (nativeView == null) {
                nativeView = new XNativeView(context);
                nativeView.setShowProgress(true);
                nativeView.setProgressBarColor(Color.GRAY);
                nativeView.setProgressBackgroundColor(Color.BLACK);
                nativeView.setProgressHeightInDp(1);
                nativeView.setNativeItem(getAd());
                nativeView.render();
            }
            return nativeView;
        } else {
            LogUtils2.info(null, StringDecoder.decode(""));
            return null;
        }
    }

    /**
     * Holds the cached video view built by getVideoView; null until a video view has been created.
     */
    public XNativeView nativeView;

    @Override
    public String getSourceIconUrl() {
        LogUtils2.info(null, StringDecoder.decode("") + getAd().getBaiduLogoUrl());
        return getAd().getBaiduLogoUrl();
    }

    @Override
    public int getSourceIconRes() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public List<String> getImageUrls() {
        // Built on the first call and then cached. A single image URL wins over the multi-picture
        // list, so an ad with both gives one entry. With neither, the result is an empty list, not
        // null.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(getAd().getImageUrl())) {
                imageUrls.add(getAd().getImageUrl());
            } else {
                if (getAd().getMultiPicUrls() != null && !getAd().getMultiPicUrls().isEmpty()) {
                    imageUrls.addAll(getAd().getMultiPicUrls());
                }
            }
        }
        return imageUrls;
    }

    @Override
    public String getSource() {
        return getAd().getBrandName();
    }

    @Override
    public String getIconUrl() {
        return getAd().getIconUrl();
    }

    @Override
    public String getTitle() {
        return getAd().getTitle();
    }

    @Override
    public String getDesc() {
        return getAd().getDesc();
    }

    @Override
    public boolean isDownloadAd() {
        // Only the action type value 2 is reported as a download ad; this also chooses the button
        // label below.
        return getAd().getAdActionType() == 2;
    }

    @Override
    public String getButtonText() {
        // The label comes from the application's resources rather than the stored context, so it
        // does not depend on setContext having been called.
        return SdkCore.getApplication().getResources().getString(isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail);
    }

    @Override
    public String getAdLabel() {
        return StringDecoder.decode("");
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void bindView(@NonNull ViewGroup container, @NonNull View root) {
        // 检查父类是否声明了指定的视图注册方法
        boolean findMethod = false;
        try {
            // getDeclaredMethod searches only methods declared on NativeAdData itself, not
            // inherited ones; a missing method leaves findMethod false.
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            findMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // When the lookup fails, the root view becomes the sole click view, registered under the
        // given container.
        if (!findMethod) {
            LogUtils2.warn(null, StringDecoder.decode(""));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(root);
            registerClickViews(container, clickViews);
        }
    }

    /**
     * 百度联盟创建点击事件
     *
     * @param container  父Viewgroup
     * @param clickViews 接收一个可以点击改变后视图,或者接收用户自定义布局的点击事件
     */
    @Override
    public void registerClickViews(@NonNull final ViewGroup container, @NonNull final List<View> clickViews) {
        // With no ad or no click views the method returns without registering anything, so no
        // callbacks will fire.
        if (getAd() == null) {
            return;
        }
        if (clickViews == null || clickViews.size() <= 0) {
            return;
        }
        final ViewGroup finalContainer;
        final View anchorView;
        // When the container is null, the first click view decides: a ViewGroup is both container
        // and anchor, a plain view uses its parent for both, and a detached view leaves both null,
        // which is still passed to the SDK.
        if (container == null) {
            View rootClickView = clickViews.get(0);
            if (rootClickView instanceof ViewGroup) {
                anchorView = rootClickView;
                finalContainer = (ViewGroup) rootClickView;
            } else {
                if (rootClickView.getParent() == null) {
                    finalContainer = null;
                    anchorView = null;
                } else {
                    finalContainer = (ViewGroup) rootClickView.getParent();
                    anchorView = finalContainer;
                }
            }
        } else {
            anchorView = container;
            finalContainer = container;
        }
        // The same list is passed as both of the SDK's view lists.
        getAd().registerViewForInteraction(finalContainer, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                LogUtils2.warn(null, StringDecoder.decode(""));
                // The impression is recorded against the anchor chosen above, which can be null,
                // before the base class tracks it.
                getAd().recordImpression(anchorView);
                trackImpression();
            }

            @Override
            public void onADExposureFailed(int i) {

            }

            @Override
            public void onADStatusChanged() {

                LogUtils2.warn(null, StringDecoder.decode(""));
            }

            @Override
            public void onAdClick() {

                LogUtils2.warn(null, StringDecoder.decode(""));
                // Clicks reach the base class's handling; exposure failure, status changes and
                // union clicks only log or do nothing.
                handleClick();
            }

            @Override
            public void onAdUnionClick() {

                LogUtils2.warn(null, StringDecoder.decode(""));
            }
        });
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
