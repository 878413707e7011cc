package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** CSJ loader of ad type 15 as ExtendedAdLoaderFactory names it: not served (see {@link NotServedCsjAdLoader}). */
public class ExtendedType15AdLoader extends NotServedCsjAdLoader {

    public ExtendedType15AdLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem configItem,
                             AdListener4 callback, AdContainer adContainer, String positionId) {
        super(context, timedComponent, configItem, callback, adContainer, positionId, 15);
    }
}
