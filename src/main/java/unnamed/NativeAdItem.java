/*
 * Wraps one native ad object from the ad SDK as a NativeAdData, handing display code its title,
 * description, icon, image list and app name. Display code registers the ad's host view group
 * through registerClickViews, or through bindView, which may route to it. Registration finds or
 * creates the SDK's ad container, binds the ad to the clickable views, and installs listeners that
 * record exposure and clicks and report errors. The media view is bound during registration only
 * if getVideoView has already created it, so that call must come first for video to play.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * description:需要显示的单个广告信息
 */
public class NativeAdItem extends NativeAdData<NativeUnifiedADData> {
    private final String appKey;
    private final String slotId;
    private final String sourceTag;
    /**
     * Width and height of the placeholder click view added to a container this class creates
     * itself.
     */
    private static final int CLICK_VIEW_SIZE = TimedConverter.convertTimed(15f);
    /**
     * Created lazily by getVideoView and reused, so every call returns the same view.
     */
    private MediaView mediaView;
    /**
     * May be null; registration then builds a default option and keeps it.
     */
    private VideoOption videoOption;

    public NativeAdItem(NativeUnifiedADData data, String slotId, String appKey, String sourceTag, AdListener4 adCallBack) {
        this(data, null, slotId, appKey, sourceTag, adCallBack);
    }

    public NativeAdItem(NativeUnifiedADData data, VideoOption videoOption, String slotId, String appKey, String sourceTag,
                        AdListener4 adCallBack) {
        super(data, adCallBack);
        this.slotId = slotId;
        this.appKey = appKey;
        this.sourceTag = sourceTag;
        this.videoOption = videoOption;
    }

    @Override
    public String getAdLabel() {
        return StringDecoder.decode("");
    }

    /**
     * 广告源类型
     *
     * @return 广告源类型
     */
    public int getMediaType() {
        // Constant for this ad source.
        return 0;
    }

    /**
     * 是否应用广告
     *
     * @return 是否是应用广告
     */
    @Override
    public boolean isDownloadAd() {
        return ad.isAppAd();
    }

    /**
     * 获取广告名，优先使用备案信息中的应用名称，没有时使用标题
     *
     * @return 应用名称或标题
     */
    @Override
    public String getAppName() {
        if (ad.getAppMiitInfo() != null && !TextUtils.isEmpty(ad.getAppMiitInfo().getAppName())) {
            return ad.getAppMiitInfo().getAppName();
        }
        return ad.getTitle();
    }

    /**
     * 获取广告描述
     *
     * @return 广告的描述
     */
    @Override
    public String getDesc() {
        return ad.getDesc();
    }

    /**
     * 展示图片地址，优先使用ImgList，ImgList为空时使用ImgUrl
     *
     * @return 展示的图片地址
     */
    @Override
    public List<String> getImageUrls() {
        // Built once and cached in the inherited imageUrls field, so later calls return the same
        // list. When the image list is null or empty, the single image URL becomes the only entry.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<String> urlList = ad.getImgList();
            if (urlList == null || urlList.isEmpty()) {
                imageUrls.add(ad.getImgUrl());
            } else {
                imageUrls.addAll(urlList);
            }
        }
        return imageUrls;
    }

    /**
     * 获取广告标题
     *
     * @return 广告的标题
     */
    @Override
    public String getTitle() {
        return ad.getTitle();
    }

    /**
     * 获取图标地址
     *
     * @return 图标的地址
     */
    @Override
    public String getIconUrl() {
        return ad.getIconUrl();
    }

    public String getAdType() {
        return StringDecoder.decode("");
    }

    @Override
    public View getVideoView() {
        // Only ads whose pattern type is 2 get a media view; all other types return null.
        if (ad.getAdPatternType() == 2) {
            if (null == mediaView) {
                mediaView = new MediaView(SdkCore.getApplication());
            }
            return mediaView;
        }
        return null;
    }

    /**
     * Any exception from the SDK's destroy is swallowed, so callers never see a failure here.
     */
    public void destroy2() {
        try {
            if (ad != null) {
                ad.destroy();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup clickView, @NonNull List<View> viewList) {
        if (clickView == null && viewList != null && viewList.size() > 0) {
            return;
        }
        Context context = clickView.getContext();
        // Reuses a container among up to six ancestors of clickView before creating a new one.
        NativeAdContainer adContainer = findAdContainer(clickView);
        View ySView;
        List<View> clickViews;
        if (adContainer == null) {
            // 没有外层容器时自行创建，并用一个占位视图转发第一个视图的点击
            adContainer = new NativeAdContainer(context);
            // -1 is MATCH_PARENT, so the new container fills clickView in both directions.
            clickView.addView(adContainer, -1, -1);
            ySView = new View(context);
            clickViews = new ArrayList<>();
            // Only the placeholder is handed to the SDK as clickable, so viewList must hold at
            // least one view or get(0) below throws.
            clickViews.add(ySView);
            adContainer.addView(ySView, CLICK_VIEW_SIZE, CLICK_VIEW_SIZE);
            View finalClickView = ySView;
            // The first view forwards its clicks to the placeholder and also records the click
            // with the analytics auto-track helper.
            viewList.get(0).setOnClickListener(v -> {
                finalClickView.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // With an existing container, every view in viewList is registered directly.
            clickViews = viewList;
        }
        LogUtils2.info(null, StringDecoder.decode("") + viewList.size());
        ad.bindAdToView(context, adContainer, null, clickViews);
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                trackImpression();
            }

            @Override
            public void onADClicked() {
                handleClick();
            }

            @Override
            public void onADError(AdError adError) {
                // Combines the SDK error code and message into one string. It is reported with the
                // value 1 and this item's slot, app key and source tag, read through the static
                // accessors.
                String errorInfo = adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg();
                StatisticsReporter.getInstance(SdkCore.getApplication()).reportFourStrings(1,
                        getSlotId(NativeAdItem.this), getAppKey(NativeAdItem.this),
                        getSourceTag(NativeAdItem.this), errorInfo);
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        // Video is bound only when getVideoView has already created the media view.
        if (mediaView != null) {
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }
            // Every video callback is empty, so playback events go nowhere.
            ad.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                }

                @Override
                public void onVideoReady() {
                }

                @Override
                public void onVideoLoading() {
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoResume() {
                }

                @Override
                public void onVideoCompleted() {
                }

                @Override
                public void onVideoError(AdError adError) {
                }

                @Override
                public void onVideoStop() {
                }

                @Override
                public void onVideoClicked() {
                }
            });
        }
    }

    /**
     * Static accessors for an item's private ids, used by the error listener in
     * registerClickViews.
     */
    public static String getSlotId(NativeAdItem adItem) {
        return adItem.slotId;
    }

    public static String getAppKey(NativeAdItem adItem) {
        return adItem.appKey;
    }

    public static String getSourceTag(NativeAdItem adItem) {
        return adItem.sourceTag;
    }

    @Override
    public void bindView(@NonNull ViewGroup clickView, @NonNull View otherClickView) {
        // 父类没有声明该方法时，退回到 registerClickViews
        try {
            // getDeclaredMethod searches only NativeAdData itself, not its superclasses or this
            // class. When the lookup succeeds, this method does nothing more; only a missing
            // method leads to otherClickView being registered as the sole click view.
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(""),
                    ViewGroup.class, List.class);
        } catch (NoSuchMethodException noSuchMethodException) {
            noSuchMethodException.printStackTrace();
            LogUtils2.warn(null, StringDecoder.decode(""));
            List<View> viewList = new ArrayList<>();
            viewList.add(otherClickView);
            registerClickViews(clickView, viewList);
        }
    }

    /**
     * Walks up from the parent of view, checking at most six ancestors while count runs from 0 to
     * 5. It stops early at the first NativeAdContainer, or returns null at the root, where
     * getParent is null. For example, a container that is the grandparent is found when count is
     * 1.
     */
    private NativeAdContainer findAdContainer(ViewGroup view) {
        ViewParent viewParent = view.getParent();
        int count = 0;
        while (count <= 5) {
            if (viewParent instanceof NativeAdContainer) {
                return (NativeAdContainer) viewParent;
            }
            if (viewParent == null) {
                return null;
            }
            viewParent = viewParent.getParent();
            count++;
        }
        return null;
    }
}
