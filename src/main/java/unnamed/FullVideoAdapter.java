/*
 * Loader that keeps all construction and loading behavior of its parent and only reports its ad
 * source type as full-screen video.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class FullVideoAdapter extends ExpressInterstitialLoader {
    public FullVideoAdapter(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adCallback, AdContainer adContainer, String positionId) {
        // All arguments pass to the parent unchanged; this class adds no state.
        super(context, timedComponent, positionConfigItem, adCallback, adContainer, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long timeMillis = System.currentTimeMillis();
        AdSourceType sourceType = AdSourceType.FULL_VIDEO;
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1765195839469L) {
            System.out.println(timeMillis + "ms)");
        }
        // The returned value is the same constant whatever the timing check above does.
        return sourceType;
    }
}
