/*
 * Builds the ad request list for one position by matching each configured ad's eCPM price against
 * the range table of its platform. The platform entry comes from the shared chain loader's
 * resultMap, with a fixed fallback key. Configs that have no platform entry or no matching range
 * are logged and dropped, and so are configs priced below the platform's minWeight. Each kept
 * AdSlotHolder carries the platform item, the config item and the matched page, and bindLoader
 * later passes them to the AdLoader. The other overrides delegate to the superclass and time the
 * call.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 根据各平台的ecpm区间过滤广告配置
 */
public class EcpmWaterfallLoader extends AdListLoader {
    /**
     * The same object passed to super as act, kept with its concrete type so findPlatform can read
     * its resultMap.
     */
    public AdChainLoader2 adPool;
    public EcpmWaterfallLoader(AdChainLoader2 act, PositionConfigBean positionConfig, ClientOptions options, boolean enableTransport) {
        super(act, positionConfig, options, enableTransport);
        adPool = act;
    }

    @Override
    public void saveValue(String positionId, String json) {
        long t01=System.currentTimeMillis();
        super.saveValue(positionId, json);
        long t02=System.currentTimeMillis()-t01;
        if(t02>1765195835632L){System.out.println(t02+"");}
    }

    @Override
    public List<AdSlotHolder> getAds() {
        long t01=System.currentTimeMillis();
        List<AdSlotHolder> result = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = positionConfig.getAdConfig();
        // A null or empty config list falls through and returns an empty list.
        if (adConfigs != null && adConfigs.size() > 0) {
            for (PositionConfigBean.PositionConfigItem adConfig : adConfigs) {
                double ecpm = adConfig.getEcpmPrice();
                AdSelector.AdItem adItem = findPlatform(adConfig.getAdPlatform());
                Library.Page config = null;
                if(adItem!=null){
                    // matchRange runs only when a platform entry exists, so config stays null both
                    // when the platform is unknown and when no range matches the price.
                    config = AdSelector.matchRange(ecpm,adItem);
                }
                // The two warnings differ only in whether the platform entry exists; in both cases
                // the config is left out of the result.
                if (config == null){
                    if(adItem==null){
                        if (LogUtils2.isEnabled()){
                            LogUtils2.warn(logTag, logPrefix + StringCipher.decode("") + adConfig.getAdId() + StringCipher.decode("") + adConfig.getAdPlatform() + StringCipher.decode("") + ecpm + StringCipher.decode("") + adConfig.getAdPlatform() + StringCipher.decode(""));
                        }
                    }else {
                        if (LogUtils2.isEnabled()){
                            LogUtils2.warn(logTag, logPrefix + StringCipher.decode("") + adConfig.getAdId() + StringCipher.decode("") + adConfig.getAdPlatform() + StringCipher.decode("") + ecpm + StringCipher.decode("") + adItem.weight + StringCipher.decode(""));
                        }
                    }
                }else{
                    // ecpm低于平台设定的最低门槛时跳过该配置
                    if(adItem.minWeight > 0 && ecpm < adItem.minWeight){
                        LogUtils2.warn(logTag, logPrefix + StringCipher.decode("") + adConfig.getAdId() + StringCipher.decode("") +adItem.weight + StringCipher.decode("") + ecpm + StringCipher.decode("") + adItem.minWeight + StringCipher.decode(""));
                        // A minWeight of 0 or below turns the check off, and the comparison is
                        // strict: with minWeight 5, a price of 3.2 is skipped and a price of 5 is
                        // kept.
                        continue;
                    }
                    AdSlotHolder request = new AdSlotHolder();
                    request.requestState = adItem;
                    request.configItem = adConfig;
                    request.platformConfig = config;
                    // Holders keep the order of the config list; nothing here sorts them.
                    result.add(request);
                    if (LogUtils2.isEnabled()){
                        LogUtils2.info(logTag, logPrefix + StringCipher.decode("")+ adConfig.getAdId() + StringCipher.decode("")+ adConfig.getAdPlatform() + StringCipher.decode("")+ ecpm + StringCipher.decode("")+ adItem.weight+ StringCipher.decode("")+ config.getHeight()+ StringCipher.decode("")+ config.getWidth() + StringCipher.decode(""));
                    }
                }
            }
        }

        // Elapsed milliseconds since t01, printed only when above the fixed threshold.
        long t02=System.currentTimeMillis()-t01;
        if(t02>1765195835632L){System.out.println(t02+"");}

        return result;
    }

    @Override
    public void logItems(List<AdSlotHolder> items) {
        long t01=System.currentTimeMillis();
        super.logItems(items);
        // Records the item count for this slot after the superclass has logged the items; an empty
        // list records 0.
        AdRequestManager.recordStat(context.slotId, items.size());

        long t02=System.currentTimeMillis()-t01;
        if(t02>1765195835632L){System.out.println(t02+"");}
    }

    @Override
    public void bindLoader(AdSlotHolder slotItem, AdLoader loader) {
        long t01=System.currentTimeMillis();
        super.bindLoader(slotItem, loader);
        // Runs after super.bindLoader and reuses the platform item and matched page that getAds
        // stored on the holder.
        loader.applyEcpmConfig(slotItem.requestState, slotItem.platformConfig);

        long t02=System.currentTimeMillis()-t01;
        if(t02>1765195835632L){System.out.println(t02+"");}
    }


    public AdSelector.AdItem findPlatform(String platformName) {
        long t01=System.currentTimeMillis();
        AdSelector.AdItem result;
        // containsKey decides the branch, so a name that is present but mapped to null returns
        // null without trying the fallback.
        if(adPool.resultMap.containsKey(platformName)){
            result = adPool.resultMap.get(platformName);
        } else {
            // Falls back to a fixed key; if that key is absent too, null is returned and getAds
            // drops the config.
            result = adPool.resultMap.get(StringCipher.decode(""));
        }

        long t02=System.currentTimeMillis()-t01;
        if(t02>1765195835632L){System.out.println(t02+"");}
        return result;
    }

    @Override
    public void setConfig(PositionConfigBean config) {
        long t01=System.currentTimeMillis();
        super.setConfig(config);

        long t02=System.currentTimeMillis()-t01;
        if(t02>1765195835632L){System.out.println(t02+"");}
    }

    @Override
    public List filterAds(List datas) {
        long t01=System.currentTimeMillis();
        List result=super.filterAds(datas);

        long t02=System.currentTimeMillis()-t01;
        if(t02>1765195835632L){System.out.println(t02+"");}
        return result;
    }

    @Override
    public void loadAds(@MainThread ResultCallback2 fillCallback) {
        long t01=System.currentTimeMillis();
        super.loadAds(fillCallback);

        long t02=System.currentTimeMillis()-t01;
        if(t02>1765195835632L){System.out.println(t02+"");}
    }

    @Override
    public List sortAds(List datas, Comparator comparator) {
        long t01=System.currentTimeMillis();
        List result=super.sortAds(datas, comparator);

        long t02=System.currentTimeMillis()-t01;
        if(t02>1765195835632L){System.out.println(t02+"");}
        return result;
    }

    @Override
    public List filterValid(List requestOnlyItems) {
        long t01=System.currentTimeMillis();
        List result=super.filterValid(requestOnlyItems);

        long t02=System.currentTimeMillis()-t01;
        if(t02>1765195835632L){System.out.println(t02+"");}
        return result;
    }
}
