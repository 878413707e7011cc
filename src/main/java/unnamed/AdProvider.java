/*
 * Ad source contract: loads through an AdLoader, exposes a priority, and reports failures as text
 * reasons through Listener2.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdProvider {
    void load(AdLoader adLoader, Listener2 listener2);

    int getPriority();

    void setListener(Listener2 listener2);

    interface Listener2 {
        void onFailure(String reason);
    }
}
