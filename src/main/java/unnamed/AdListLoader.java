/*
 * Turns a position's ad configuration into an ordered list of slot holders, each bound to a
 * loader. loadAds hands loadAndNotify to AsyncExecutor.runAsync, which chains getAds (one holder
 * per config item), sortAds (ecpm descending), filterAds (a rank index per distinct price) and
 * filterValid (loader creation, dropping items that get no loader). It then posts the list back
 * through AsyncExecutor.postToMain. saveValue should run first so log lines carry a tag and
 * prefix, and setConfig swaps the config that later getAds and buildRequest calls read.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdListLoader implements AdPositionRepository {

    public AdChainResult context;
    public PositionConfigBean positionConfig;
    public boolean preload;//是否为预加载
    /**
     * Set only by saveValue and null until then; every log line written by this class is prefixed
     * with it.
     */
    public String logPrefix;
    public String logTag;
    public ClientOptions callback;

    public AdListLoader(AdChainResult context, PositionConfigBean config, ClientOptions callback, boolean preload) {
        this.preload = preload;
        this.positionConfig = config;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Orders holders by their config item's ecpm, from highest to lowest.
     */
    public static final class EcpmComparator implements Comparator<AdSlotHolder> {
        public int compareEcpm(AdSlotHolder o1, AdSlotHolder o2) {
            double ecpm1 = o1.configItem.getEcpmPrice();
            double ecpm2 = o2.configItem.getEcpmPrice();
            if (o1 == o2) {
                return 0;
            }
            // The arguments are swapped to reverse the natural order: for 30 versus 50 this
            // returns a positive value, so the 50 holder sorts first.
            return Double.compare(ecpm2, ecpm1);
        }

        @Override
        public int compare(AdSlotHolder o1, AdSlotHolder o2) {
            //降序
            return compareEcpm(o1, o2);
        }
    }

    @Override
    public void saveValue(String logTag, String logPrefix) {//保存log打印内容
        this.logPrefix = logPrefix;
        this.logTag = logTag;
    }

    @Override
    public List<AdSlotHolder> getAds() {//获取配置
        // A null or empty adConfig yields an empty list rather than null, so the later steps have
        // nothing to process.
        List<AdSlotHolder> list = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : adConfig) {
                AdSlotHolder holder = new AdSlotHolder();
                holder.configItem = item;
                list.add(holder);
            }
        }
        return list;
    }

    @Override
    public void setConfig(PositionConfigBean bean) {
        this.positionConfig = bean;
    }

    @Override
    public List<AdSlotHolder> sortAds(List<AdSlotHolder> ads, Comparator<AdSlotHolder> comparator) {//对广告按照ecpm降序排列（从大到小）
        // Sorts the given list in place and returns that same list instance.
        Collections.sort(ads, new EcpmComparator());
        return ads;
    }

    @Override
    public List<AdSlotHolder> filterAds(List<AdSlotHolder> sortedAds) {
        // A sentinel below any real price, so the first holder gets index 1.
        double last = -999;
        int indexValue = 0;
        for (AdSlotHolder holder : sortedAds) {
            double current = holder.configItem.getEcpmPrice();
            // Assigns a dense rank by price on the already sorted list: prices 50, 50, 30 get
            // indices 1, 1, 2. Equal prices share an index only when they are adjacent, which the
            // descending sort ensures.
            if (last != current) indexValue++;//下标自增
            holder.index = indexValue;
            last = current;//存储上一条广告的ecpm
            if (Logger2.isEnabled()) {
                Logger2.debug(logTag, logPrefix + StringDecoder.decode("") + holder.configItem.getAdId() + StringDecoder.decode("") + current + StringDecoder.decode("") + indexValue);
            }
        }
        return sortedAds;
    }

    @Override
    public List<AdSlotHolder> filterValid(List<AdSlotHolder> sortedAds) {  //这里就是创建广告位holder对应的loader

        Logger2.debug(logTag, logPrefix + StringDecoder.decode(""));

        List<AdSlotHolder> result = new ArrayList<>();

        // Looked up once with the context's max count and shared by every createLoader call in
        // this pass.
        AdConfig2.AdSource firstSource = AdConfigManager.getInstance().getAdSource(context.getMaxCount());

        // A filter is supplied only in debug builds; otherwise createLoader receives null.
        DefaultAdFilter adFilter = AppContext.isDebug() ? new DefaultAdFilter() : null;
        AdLoaderTagger tracker = new AdLoaderTagger(context.getAdType());
        boolean hasSkip = false;
        AdLoadManager2.LoadRequest request = buildRequest();
        for (AdSlotHolder holder : sortedAds) {//遍历排序过的广告
            AdLoadManager2.LoaderResult loaderResult = createLoader(holder.configItem, firstSource, request, adFilter);
            // Accumulated before the null check, so a skip counts whether or not a loader came
            // back.
            hasSkip = hasSkip | loaderResult.skipped;
            AdLoader loader = loaderResult.loader;
            if (loader == null) {//未创建loader成功就跳过
                continue;
            }
            bindLoader(holder, loader);//绑定loader
            result.add(holder);//结果加入实体类
            tracker.tagLoader(loader);
            // Each loader is also registered on the shared context, in the same sorted order as
            // result.
            this.context.appendLoader(loader);
        }

        if (hasSkip) {
            // One storage entry is written after the loop when at least one item reported a skip.
            StorageHelper.putString(AppContext.getApplication(), StringDecoder.decode(""));
        }

        if (Logger2.isEnabled() && result.size() > 0) {//输出创建好的loader
            for (AdSlotHolder holder : result) {
                Logger2.info(logTag, logPrefix + StringDecoder.decode("") + holder.configItem.getAdId() + StringDecoder.decode("") + holder.loader.getSourceName() + StringDecoder.decode("") + holder.loader.getIndex() + StringDecoder.decode(""));
            }
        }

        // Callers get a read-only view and cannot add or remove holders.
        result = Collections.unmodifiableList(result);

        logItems(result);

        return result;
    }

    public void logItems(List<AdSlotHolder> readyResult) {
        Logger2.debug(logTag, logPrefix + StringDecoder.decode(""));
    }

    public void bindLoader(AdSlotHolder holder, AdLoader loader) {
        // The loader takes the holder's price rank, so loaders with equal ecpm share an index.
        loader.setIndex(holder.index);//设置loader的顺序
        holder.loader = loader;//绑定一个loader到实体类
    }

    /**
     * 加载广告
     *
     * @param callback 加载数据回调
     */
    @Override
    public void loadAds(@MainThread ResultCallback2<List<AdSlotHolder>> callback) {
        // The callback is not called on this thread; loadAndNotify runs through
        // AsyncExecutor.runAsync.
        AsyncExecutor.runAsync(() -> loadAndNotify(callback));
    }

    private void loadAndNotify(ResultCallback2<List<AdSlotHolder>> callback) {
        Logger2.debug(logTag, logPrefix + StringDecoder.decode(""));
        List<AdSlotHolder> holders = getAds();// 1、获取配置:将配置实体转换成holder
        holders = sortAds(holders, new EcpmComparator());// 2、对广告排序:按ecpm降序排列
        holders = filterAds(holders);  //3、对广告进行过滤: 设置holder的index
        Logger2.debug(logTag, logPrefix + StringDecoder.decode("") + holders.size());
        holders = filterValid(holders);// 4、过滤出可用的广告:创建holder对应的loader
        // The lambda below cannot capture holders because it is reassigned above, so the final
        // list is copied into a variable that never changes.
        List<AdSlotHolder> finalReadyResult = holders;

        AsyncExecutor.postToMain(() -> callback.onResult(finalReadyResult));// 5、执行回调
    }

    /**
     * Builds one request shared by every loader in a pass, copying the slot id, current config,
     * app context, preload flag, strategy, token and timestamp from context and its settings.
     */
    public AdLoadManager2.LoadRequest buildRequest() {
        AdLoadManager2.LoadRequest request = new AdLoadManager2.LoadRequest();
        request.requestId = this.context.slotId;
        request.positionConfig = this.positionConfig;
        request.context = this.context.appContext;
        request.preload = this.preload;
        request.strategy = this.context.request;
        request.listener = this.context.settings.getToken();
        request.timeoutMillis = this.context.settings.getTimestamp();
        return request;
    }

    public AdLoadManager2.LoaderResult createLoader(PositionConfigBean.PositionConfigItem configItem, AdConfig2.AdSource firstSource,
        AdLoadManager2.LoadRequest request, @Nullable AdFilter adFilter) {
        AdLoadManager2.LoaderResult loaderResult = AdLoadManager2.prepareLoader(request, configItem, firstSource, adFilter);

        AdLoader loader = loaderResult.loader;

        // A null loader means filterValid drops this item; a non-empty error message is logged
        // first.
        if (loader == null) {
            if (!TextUtils.isEmpty(loaderResult.errorMessage)) {
                Logger2.debug(logTag, this.logPrefix + loaderResult.errorMessage);
            }
            return loaderResult;
        }

        return loaderResult;
    }
}
