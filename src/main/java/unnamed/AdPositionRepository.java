/*
 * Declares the operations of an ad position store: taking a position config, loading slot holders
 * asynchronously through a callback, filtering, validating and sorting lists of them, and saving
 * string key-value pairs.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdPositionRepository {
    List<AdSlotHolder> getAds();

    void setConfig(PositionConfigBean config);

    List<AdSlotHolder> filterAds(List<AdSlotHolder> adList);

    void loadAds(final ResultCallback2<List<AdSlotHolder>> callback);

    List<AdSlotHolder> sortAds(List<AdSlotHolder> list, Comparator<AdSlotHolder> comparator);

    List<AdSlotHolder> filterValid(List<AdSlotHolder> ads);

    void saveValue(String key, String value);
}
