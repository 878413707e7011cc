/*
 * Chooses and builds one ad loader from a platform name and a numeric ad type. The platform comes
 * from adConfig and the type from the position item. Only when the platform equals one decoded
 * identifier does a switch on the type construct a loader, handing it all six arguments unchanged.
 * Any other platform, a type without a case label, or missing inputs leave the result null. No
 * state is kept between calls, so each call constructs a fresh loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂类，负责根据平台和广告类型创建对应的广告加载器
 */
public class AdLoaderFactory5 {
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
        // Taken before any reads so the elapsed figure below spans the whole selection and
        // construction.
        long startTime = System.currentTimeMillis();
        // 1. 获取各个组件
        String platform = adConfig != null ? adConfig.getName() : "";
        // A null position item maps to -1, which no case label matches, so the call then returns
        // null without constructing anything.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        // 2. 根据 platformType + Type 分流，创建对应的 AdLoader
        AdLoader adLoader = null;
        // Exact, case-sensitive match against the decoded identifier; any other platform skips the
        // switch, so even a listed type such as 6 returns null. A null adConfig supplies an empty
        // platform instead of a null receiver.
        if (platform.equals(StringDecoder.decode("JQ8OJQQ="))) {
            // Labels cover 2 through 15 and 18; for example type 10 builds an
            // ExpressInterstitialLoader, while 16 or 17 fall through to default.
            switch (adType) {
                case 2:
                    adLoader = new SplashAdAdapter(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 3:
                    adLoader = new BaiduFeedAdapter(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 4:
                    adLoader = new BaiduFeedAd5(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 5:
                    adLoader = new BaiduFeedAd4(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 6:
                    adLoader = new RewardVideoAdSource2(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 7:
                    adLoader = new Type7AdLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 8:
                    adLoader = new BaiduNativeFeedAd(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 9:
                    adLoader = new BaiduFeedAd3(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 10:
                    adLoader = new ExpressInterstitialLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 11:
                    adLoader = new RewardVideoAdSource(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 12:
                    adLoader = new BaiduFeedAd(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 13:
                    adLoader = new BaiduFeedAd2(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 14:
                    adLoader = new FullScreenVideoSource(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 15:
                    adLoader = new Type15AdLoader(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                case 18:
                    adLoader = new FullVideoAdapter(context, adConfig, positionConfigItem, adSourceListener, adExtras, adPositionId);
                    break;
                // Unlisted types, including 1 and -1, keep adLoader at its initial null.
                default:
                    break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839485L) System.out.println(elapsed + "ms)");
        return adLoader;
    }
}
