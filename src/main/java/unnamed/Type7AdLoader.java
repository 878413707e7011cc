package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** Baidu loader of ad type 7 as AdLoaderFactory5 names it: not served (see {@link NotServedBaiduAdLoader}). */
public class Type7AdLoader extends NotServedBaiduAdLoader {

    public Type7AdLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem configItem,
                         AdListener4 callback, AdContainer adContainer, String positionId) {
        super(context, timedComponent, configItem, callback, adContainer, positionId, 7);
    }
}
