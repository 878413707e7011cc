package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestManager {

  // 广告加载监听器
  private CompositeAdListener adListener;

  // 广告链回调
  private AdLoaderChain2 adCallback;

  private AdContainer callback2;

  private List<AdCallback3> adCallbacks;

  private int flags;
  private int retryCount;
  private String logTag;
  private final AtomicBoolean isLoading = new AtomicBoolean();

  private AdLoader currentLoader;

  private AdEvent config;
  private String alias;

  // 广告ID
  private final String positionId;

  private boolean autoLoad;

  private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
  private LoaderTree loaderManager;

  private long lastRequestTime;

  private long startTime;

  private final AdPositionManager2 cacheStore;
  private Measurement adCache;

  private StringBuilder logBuilder;

  public volatile boolean active;
  private boolean destroyed;

  {
    adCallbacks = new CopyOnWriteArrayList<>();
    retryCount = 0;
    autoLoad = false;
  }


  public boolean isReady(String source) {
    long startTime = System.currentTimeMillis();
    try {
      AdPositionStat stat = getOrCreateStat(source);
      boolean verbose = stat.isVerbose();
      return verbose;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public void closeAd() {
    long startTime = System.currentTimeMillis();
    try {
      if (adListener != null) {
        adListener.onAdClosed();
      }
      AdLoader provider = getLoader();
      if (provider != null && provider.isReleasable()) {
        releaseLoader(provider);
      }
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835808L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public AdLoader obtainLoader(String source, String sourceId, int index) {
    long startTime = System.currentTimeMillis();
    try {
      AdLoader provider = getProvider().findLoader(source, sourceId, index);
      return provider;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public String appendLog(String message) {
    long startTime = System.currentTimeMillis();
    try {
      boolean debug = SdkCore.isDebug();
      if (!debug) {
        return StringDecoder.decode("");
      }
      if (logBuilder == null) {
        logBuilder = new StringBuilder("");
      }
      logBuilder.append(message);
      logBuilder.append("\n");
      String s = logBuilder.toString();
      return s;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public String getLog() {
    long startTime = System.currentTimeMillis();
    try {
      if (logBuilder == null) {
        logBuilder = new StringBuilder("");
      }
      String s = logBuilder.toString();
      return s;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  // 统计回调链长度，空链计为 1
  public int countChain() {
    long startTime = System.currentTimeMillis();
    try {
      AdLoaderChain2 manager = adCallback;
      if (manager instanceof AdChainManager) {
        manager = ((AdChainManager) manager).getParent2();
      }
      int count = 0;
      if (manager == null) {
        count = count + 1;
      }
      while (manager != null) {
        AdLoaderChain2 next = manager.getParent();
        count = count + 1;
        manager = next;
      }
      return count;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public void applyConfig(String source, AdSourceConfig.AdItem related) {
    long startTime = System.currentTimeMillis();
    try {
      if (related == null) {
        return;
      }
      AdPositionConfig filter = getOrCreateStat(source).getFilter();
      if (filter != null) {
        filter.setDescription3(related.adType);
        filter.setTitle2(related.network);
        filter.setRatio(related.weight);
        filter.setScale(related.minWeight);
        filter.setLink(related.key);
        filter.setAttempts(2);
        if (filter.getLastIndex() > 0) {
          filter.setAttempts(filter.getLastIndex());
        } else {
          filter.setAttempts(2);
        }
        if (related.rule != null) {
          filter.setPresetCacheFlag(related.rule.getIndex());
          filter.setCombined(related.rule.getPageCount(), related.rule.getStartPage());
        }
      }
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public boolean isRequested() {
    long startTime = System.currentTimeMillis();
    try {
      boolean b = hasFlag(2);
      return b;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public String getPositionName() {
    long startTime = System.currentTimeMillis();
    try {
      if (TextUtils.isEmpty(alias)) {
        return positionId;
      }
      return alias;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public void addListener(AdCallback3 callback) {
    long startTime = System.currentTimeMillis();
    try {
      adCallbacks.add(callback);
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public void reset() {
    long startTime = System.currentTimeMillis();
    try {
      AdLogger.debug(logTag, this + StringDecoder.decode(""));
      resetFlags();
      addFlag(1);
      startRequest();
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public Double getBidLimitEcpm() {
    long startTime = System.currentTimeMillis();
    try {
      if (highEcpmItem == null) {
        return null;
      } else {
        return highEcpmItem.bidLimitEcpm;
      }
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public boolean hasAd(String source) {
    long startTime = System.currentTimeMillis();
    try {
      AdPositionStat stat = getOrCreateStat(source);
      return stat.getEnabled();
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public boolean isBusy() {
    long startTime = System.currentTimeMillis();
    try {
      boolean b = isLoading.get();
      return b;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835808L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public void resetForRetry() {
    long startTime = System.currentTimeMillis();
    try {
      resetFlags();
      addFlag(512);
      addFlag(32);
      startRequest();
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public EventSink2 getAdListener() {
    long startTime = System.currentTimeMillis();
    try {
      return adListener;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public void resetForRequest() {
    long startTime = System.currentTimeMillis();
    try {
      resetFlags();
      addFlag(2);
      addFlag(128);
      startRequest();
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public AdLoader pickLoader(boolean useFlags, boolean allowCached) {
    long startTime = System.currentTimeMillis();
    try {
      String positionName = getPositionName();
      String source = getCountText();
      String positionId1 = getRetryCountText();
      String flagsKey = getFlagsString();
      ArrayList<AdLoader> loaders = new ArrayList<>();
      if (useFlags) {
        AdLoader provider = ObfuscatedLoaderQueue.getDefaultX().findLoader(source, allowCached);
        loaders.add(provider);
      }
      AdLoader x = ObfuscatedLoaderQueue.getDefaultT().selectLoader(positionId1, getPositionId(), getSourceId(), allowCached);
      loaders.add(x);
      AdLoader y = ObfuscatedLoaderQueue.getDefaultW().chooseLoader(positionName, allowCached);
      loaders.add(y);
      PositionConfigBean config = AdCacheManager3.getPositionConfig(positionId);
      boolean poolAllowed = BottomAdPoolManager.getInstance().isPoolAllowed(positionId, config);
      if (poolAllowed) {
        AdLoader loaderByKey = ObfuscatedLoaderQueue.getDefaultU().getLoaderByKey(flagsKey);
        loaders.add(loaderByKey);
      }
      Collections.sort(loaders, new LoaderPriorityComparator());
      AdLoader adLoader = loaders.get(0);
      return adLoader;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public void showAd(Activity activity, int showFlag, AdContainer container) {
    long startTime = System.currentTimeMillis();
    try {
      if (container != null) {
        callback2 = container;
      }
      ThreadUtils2.run(() -> doShowAd(activity, showFlag));
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835808L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public void setLoaderPriority(String source, int depth) {
    long startTime = System.currentTimeMillis();
    try {
      AdPositionStat stat = getOrCreateStat(source);
      stat.setDepth(depth);
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public void setLoaderEnabled(String source, boolean locked) {
    long startTime = System.currentTimeMillis();
    try {
      AdPositionStat stat = getOrCreateStat(source);
      stat.getFilter().setLocked(locked);
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public void setTag(String tag) {
    long startTime = System.currentTimeMillis();
    try {
      logTag = tag;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public boolean isShown() {
    long startTime = System.currentTimeMillis();
    try {
      boolean b = hasFlag(8);
      return b;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public boolean shouldRequest() {
    long startTime = System.currentTimeMillis();
    try {
      AdLoaderChain2 manager = adCallback;
      if (manager != null) {
        boolean hasAd = manager.hasAd();
        if (hasAd) {
          AdLoader loader = getLoader();
          boolean enabled = checkEcpmLimit(null, loader);
          return !enabled;
        } else {
          return false;
        }
      }
      return false;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835808L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public void setBidConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config, long requestTime, long beginTime) {
    long startTime = System.currentTimeMillis();
    try {
      resetFlags();
      addFlag(64);
      highEcpmItem = config;
      lastRequestTime = requestTime;
      this.startTime = beginTime;
      startRequest();
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public boolean isFailed() {
    long startTime = System.currentTimeMillis();
    try {
      boolean b = hasFlag(4);
      return b;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public String getFlagsString() {
    long startTime = System.currentTimeMillis();
    try {
      String s = String.valueOf(flags);
      return s;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public void cacheLoader(String positionId, AdLoader loader) {
    long startTime = System.currentTimeMillis();
    try {
      getProvider().putLoader(positionId, loader);
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835807L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public long getCacheTime(String key) {
    long startTime = System.currentTimeMillis();
    try {
      long timestamp = cacheStore.getTimestamp(key);
      return timestamp;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835808L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public boolean isExpired() {
    long startTime = System.currentTimeMillis();
    try {
      boolean b = hasFlag(256);
      return b;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public boolean isPrepared() {
    long startTime = System.currentTimeMillis();
    try {
      boolean b = hasFlag(1);
      return b;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

  public boolean isBidding() {
    long startTime = System.currentTimeMillis();
    try {
      boolean b = hasFlag(64);
      return b;
    } finally {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1765195835806L) {
        System.out.println(executionTime  + "");
      }
    }

  }

}
