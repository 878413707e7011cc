/*
 * Maps a platform name and an integer ad type to a newly constructed ad loader. The platform is
 * read from adConfig and the type from the position item. Only a platform equal to one decoded
 * identifier enters a switch of 22 type labels, each constructing a different loader class with
 * the caller's six arguments passed through unchanged. Every other combination ends with null.
 * Nothing is cached, so repeated calls with the same inputs yield distinct instances.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂类，负责根据平台和广告类型创建对应的广告加载器
 */
public class ExtendedAdLoaderFactory {
    /**
     * 创建广告加载器
     *
     * @param context                   上下文
     * @param adConfig        广告配置
     * @param positionConfigItem    位置配置项
     * @param adSourceListener    广告监听器
     * @param adExtras                  广告额外信息
     * @param adPositionId              广告位ID
     * @return 创建的广告加载器，如果平台或广告类型不支持则返回null
     */
    public static AdLoader createLoader(Context context, TimedComponent adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adSourceListener, AdContainer adExtras, String adPositionId) {
        // Captured first so the elapsed figure below covers reading both inputs, the platform
        // check and any constructor run.
        long startTime = System.currentTimeMillis();
        // 1. 获取各个组件
        String platform = adConfig != null ? adConfig.getName() : "";
        // A null position item becomes -1; since every label is positive, that path always returns
        // null.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        // 2. 根据 platformType + Type 分流，创建对应的 AdLoader
        AdLoader adLoader = null;
        // The equals check is exact and case-sensitive; a null adConfig yields an empty platform,
        // so the check runs without a null receiver. A mismatch skips all 22 cases.
        if (platform.equals(StringDecoder.decode("BD0t"))) {
            // Labels are 1, 2, 4 to 8, 12, 15 to 17, 20 to 23, 25 to 27 and 29 to 32; gaps such as
            // 3, 9, 18 or 24 reach default. Example: type 21 builds a NativeAdLoader, while type
            // 24 returns null.
            switch (adType) {
                case 1:
                    adLoader = new ExtendedType1AdLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 2:
                    adLoader = new ExtendedType2AdLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 4:
                    adLoader = new SplashAdBase(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 5:
                    adLoader = new FullScreenVideoAdapter(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 6:
                    adLoader = new ExtendedType6AdLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 7:
                    adLoader = new SplashAdAdapter2(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 8:
                    adLoader = new DrawFeedAdLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                // Types 9 to 11 are skipped, so after 8 the next accepted value is 12.
                case 12:
                    adLoader = new TimedSplashAd(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 15:
                    adLoader = new ExtendedType15AdLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 16:
                    adLoader = new NativeExpressAdWrapper(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 17:
                    adLoader = new ExpressFeedAdLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                // Types 18 and 19 are absent; 20 through 23 each map to their own class.
                case 20:
                    adLoader = new TtExpressAdLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 21:
                    adLoader = new NativeAdLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 22:
                    adLoader = new SplashAdHolder(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 23:
                    adLoader = new ConfiguredFeedAd(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                // Type 24 is absent; 25 and 26 construct two separate full-screen video classes
                // and 27 a reward video class.
                case 25:
                    adLoader = new FullScreenVideoAdLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 26:
                    adLoader = new FullScreenVideoAd2(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 27:
                    adLoader = new RewardVideoAd2(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                // Type 28 is absent; 29 is followed by the contiguous 30 to 32.
                case 29:
                    adLoader = new ToutiaoFeedAd(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 30:
                    adLoader = new ExtendedType30AdLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 31:
                    adLoader = new ExtendedType31AdLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 32:
                    adLoader = new ExtendedType32AdLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                // Any unlisted value leaves adLoader at its initial null, which is then returned.
                default:
                    break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195825934L) System.out.println(elapsed + "ms)");
        // The caller receives either the fresh loader or null and must handle both.
        return adLoader;
    }
}
