/*
 * Factory contract whose single method builds an AdLoader for one position configuration item,
 * from a context, timed component, listener, container and extra string.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderFactory3 {
    AdLoader createLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adCallback3, AdContainer adContainer, String extra);
}
