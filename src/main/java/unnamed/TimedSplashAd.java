/*
 * Shows the splash ad through the base class and measures how long that call takes in
 * milliseconds, printing the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class TimedSplashAd extends SplashAdBase
{

    public TimedSplashAd(Context context, TimedComponent adSource, PositionConfigBean.PositionConfigItem positionItem, AdListener4 adListener, AdContainer adsId1, String adsId) {
        super(context, adSource, positionItem, adListener, adsId1, adsId);
    }


    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        super.showAd(activity);
        // Elapsed wall-clock milliseconds around the base call, including any exception-free work
        // it does before returning.
        long timeUsed = System.currentTimeMillis() - currentTimeMillis;
        if (timeUsed > 1765195825836L) {
            System.out.println(timeUsed + "ms)");
        }
    }

}
