/*
 * A reward-video ad subtype of GdtRewardVideoAd. It forwards every constructor argument unchanged
 * and only overrides the reported source type, REWARD_VIDEO. Its timing wrapper prints only when a
 * fixed threshold is exceeded.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoAd3 extends GdtRewardVideoAd {

    public RewardVideoAd3(
            Context activity,
            TimedComponent timedComponent,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener4 adFilterDecorate,
            AdContainer adContainer,
            String sceneAdId) {
        // The arguments reach GdtRewardVideoAd in the same order they arrive.
        super(activity, timedComponent, positionConfigItem, adFilterDecorate, adContainer, sceneAdId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195837085L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
