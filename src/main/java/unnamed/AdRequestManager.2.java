package unnamed;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestManager {

    private static final int BUFFER_SIZE = 1024;
    private static final PositionRegistry POSITION_REGISTRY = new PositionRegistry();

    /**
     * 获取包含广告数据的AdLoader对象。
     * 该函数从AdLoaderSelector中获取两个AdLoader对象，再与广告key对应的加载器按ecpm合并排序，以便选择最优的广告数据。
     *
     * @return 返回一个包含选定广告数据的AdLoader数组，始终包含两个元素，其中第一个是ecpm最高的广告，第二个是备用广告。
     */
    private AdLoader[] loadCandidates() {
        long astart = System.currentTimeMillis();
        // 获取广告加载器对象
        AdLoader[] las = AdLoaderSelector.selectLoaders(positionId, this, null, true, false);

        // 诊断代码
        if (las != null && las[0] != null) {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("")
                    + las[0].getSourceName() + StringDecoder.decode("") + las[0]
                    .getPositionId() + StringDecoder.decode("") + las[0]
                    .getAdType() + StringDecoder.decode("") + las[0]
                    .getPriority() + StringDecoder.decode("") + las[0]
                    .getEcpm() + StringDecoder.decode("") + las[0]
                    .getWeight() + StringDecoder.decode("") + las[0]
                    .getSessionId() + StringDecoder.decode("") + requestKey);
        }
        // 诊断代码
        if (las != null && las[1] != null) {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("")
                    + las[1].getSourceName() + StringDecoder.decode("") + las[1]
                    .getPositionId() + StringDecoder.decode("") + las[1]
                    .getAdType() + StringDecoder.decode("") + las[1]
                    .getPriority() + StringDecoder.decode("") + las[1]
                    .getEcpm() + StringDecoder.decode("") + las[1]
                    .getWeight() + StringDecoder.decode("") + las[1]
                    .getSessionId() + StringDecoder.decode("") + requestKey);
        }
        // 再从广告key中查找
        AdLoader first = null;
        AdLoader second = null;
        String keyForAd = getPlacementKey();
        AdLoader kad1, kad2;
        if (keyForAd != null) {
            kad1 = obtainLoader(keyForAd, requestKey, 0);
            if (kad1 != null) {
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("")
                        + kad1.getSourceName() + StringDecoder.decode("")
                        + kad1.getPositionId() + StringDecoder.decode("")
                        + kad1.getAdType() + StringDecoder.decode("")
                        + kad1.getPriority() + StringDecoder.decode("")
                        + kad1.getEcpm() + StringDecoder.decode("")
                        + kad1.getWeight() + StringDecoder.decode("")
                        + kad1.getSessionId()
                        + StringDecoder.decode("") + requestKey);
            }
            kad2 = obtainLoader(keyForAd, requestKey, 1);
            if (kad2 != null) {
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("")
                        + kad2.getSourceName() + StringDecoder.decode("")
                        + kad2.getPositionId() + StringDecoder.decode("")
                        + kad2.getAdType() + StringDecoder.decode("")
                        + kad2.getPriority() + StringDecoder.decode("")
                        + kad2.getEcpm() + StringDecoder.decode("")
                        + kad2.getWeight() + StringDecoder.decode("")
                        + kad2.getSessionId()
                        + StringDecoder.decode("") + requestKey);
            }
        } else {
            // 预防没有广告key
            kad1 = null;
            kad2 = null;
        }

        first = las[0];
        second = las[1];

        AdLoader[] myLas = new AdLoader[]{first, second};
        // 按ecpm把广告key对应的加载器合并进前两名
        if (myLas[0] != null) {
            if (kad1 != null) {
                if (kad1.getEcpm() >= myLas[0].getEcpm()) {
                    myLas[1] = myLas[0];
                    myLas[0] = kad1;
                } else if (myLas[1] == null
                        || kad1.getEcpm() >= myLas[1].getEcpm()) {
                    myLas[1] = kad1;
                }
            }
        } else {
            myLas[0] = kad1;
        }
        if (myLas[0] != null) {
            if (kad2 != null) {
                if (kad2.getEcpm() >= myLas[0].getEcpm()) {
                    myLas[1] = myLas[0];
                    myLas[0] = kad2;
                } else if (myLas[1] == null
                        || kad2.getEcpm() >= myLas[1].getEcpm()) {
                    myLas[1] = kad2;
                }
            }
        } else {
            myLas[0] = kad2;
        }
        long aend = System.currentTimeMillis();
        long adur = aend - astart;
        if (adur > 1765195835808L) {
            System.out.println(adur + "");
        }
        return myLas;
    }

    private boolean autoLoad = false;
    private AdExtras callback2;
    // 广告上下文
    private Context context;
    // 日志标签
    private String logTag;
    private String sourceName;
    public String hitCacheKey;
    private String requestKey;
    private final String positionId;
    private final AtomicBoolean requesting;

    public static boolean setDestroyed(AdRequestManager manager, boolean value) {
        long mstart = System.currentTimeMillis();
        manager.destroyed = value;
        long mend = System.currentTimeMillis();
        long mdur = mend - mstart;
        if (mdur > 1765195835809L) {
            System.out.println(mdur + "");
        }
        return value;
    }

    private AdLoader loadFromCache(PositionConfigBean config, boolean peek) {
        long lstart = System.currentTimeMillis();
        String cacheKey = getPositionCacheKey();
        String sharedKey = getSharedCacheKey();
        String highEcpmKey = getHighEcpmCacheKey();
        int skipShared;
        if (getListener() != null && getListener().skipSharedCache()) {
            skipShared = 1;
        } else {
            skipShared = 0;
        }
        // 共享缓存
        AdLoader sharedLoader;
        if (skipShared == 0 && SharedCacheManager.getInstance().canUseSharedCache(positionId, config)) {
            LogUtils2.print(logTag, StringDecoder.decode(""), 2);
            sharedLoader = AdCachePools.sharedPool().getLoader(sharedKey, false);
            if (sharedLoader != null) {
                LogUtils2.info(logTag, StringDecoder.decode("")
                        + sharedLoader.getPositionId());
                LogUtils2.info(logTag, StringDecoder.decode("")
                        + sharedLoader.getEcpm());
            } else {
                LogUtils2.print(logTag, StringDecoder.decode(""), 2);
                SharedCacheManager.getInstance().onCacheMiss(sharedKey);
            }
        } else {
            if (skipShared != 0) {
                LogUtils2.info(logTag, StringDecoder.decode(""));
            } else {
                LogUtils2.info(logTag, StringDecoder.decode(""));
            }
            sharedLoader = null;
        }
        // 高价缓存
        AdLoader highEcpmLoader = AdCachePools.highEcpmPool().getLoader(highEcpmKey, getAdStyle(), getAdScene(), false);
        boolean hasHighEcpm = AdCachePools.highEcpmPool().contains(cacheKey, highEcpmKey);
        if (highEcpmLoader != null) {
            LogUtils2.info(logTag, StringDecoder.decode("")
                    + highEcpmLoader.getPositionId());
            LogUtils2.info(logTag, StringDecoder.decode("")
                    + highEcpmLoader.getEcpm());
        } else {
            LogUtils2.print(logTag, StringDecoder.decode(""), 2);
        }
        // 普通缓存
        AdLoader normalLoader;
        if (config.isEnableCache()) {
            LogUtils2.print(logTag, StringDecoder.decode(""), 2);
            normalLoader = AdCachePools.normalPool().getLoader(cacheKey);
            if (normalLoader != null) {
                LogUtils2.info(logTag, StringDecoder.decode("")
                        + normalLoader.getPositionId());
                LogUtils2.info(logTag, StringDecoder.decode("")
                        + normalLoader.getEcpm());
            } else {
                LogUtils2.print(logTag, StringDecoder.decode(""), 2);
            }
        } else {
            LogUtils2.info(logTag, StringDecoder.decode(""));
            normalLoader = null;
        }
        AdLoader best = pickBetter(normalLoader, pickBetter(sharedLoader, highEcpmLoader));
        if (sharedLoader == null && normalLoader == null && !hasHighEcpm) {
            LogUtils2.error(logTag, StringDecoder.decode(""));
            best = null;
        }
        if (best != null) {
            // 共享缓存的广告落选时记录双方的ecpm
            if (sharedLoader != null && best != sharedLoader) {
                sharedLoader.getStatistics().setOwnEcpm(sharedLoader.getEcpm());
                double winnerEcpm = best.getEcpm();
                sharedLoader.getStatistics().setWinnerEcpm(winnerEcpm);
            }
            LogUtils2.info(logTag, StringDecoder.decode("")
                    + best.getPositionId());
            if (!peek) {
                best.consume();
            }
            if (best.isFromSharedCache()) {
                hitCacheKey = sharedKey;
            }
            if (best.isFromHighEcpmCache()) {
                hitCacheKey = highEcpmKey;
            }
            hitCacheKey = cacheKey;
            long lend = System.currentTimeMillis();
            long ldur = lend - lstart;
            if (ldur > 1765195835807L) {
                System.out.println(ldur + "");
            }
            return best;
        }
        long lend = System.currentTimeMillis();
        long ldur = lend - lstart;
        if (ldur > 1765195835807L) {
            System.out.println(ldur + "");
        }
        return null;
    }

    public static void dispatchReportStatus(AdRequestManager manager, String source) {
        long nstart = System.currentTimeMillis();
        manager.reportStatus(source);
        long nend = System.currentTimeMillis();
        long ndur = nend - nstart;
        if (ndur > 1765195835809L) {
            System.out.println(ndur + "");
        }
    }

    public static PositionRegistry getPositionRegistry() {
        long ostart = System.currentTimeMillis();
        PositionRegistry result = POSITION_REGISTRY;
        long oend = System.currentTimeMillis();
        long odur = oend - ostart;
        if (odur > 1765195835809L) {
            System.out.println(odur + "");
        }
        return result;
    }

    public static void registerPosition(String position) {
        long pstart = System.currentTimeMillis();
        POSITION_REGISTRY.register(position);
        long pend = System.currentTimeMillis();
        long pdur = pend - pstart;
        if (pdur > 1765195835808L) {
            System.out.println(pdur + "");
        }
    }

    public static Context getContext(AdRequestManager manager) {
        long qstart = System.currentTimeMillis();
        Context result = manager.context;
        long qend = System.currentTimeMillis();
        long qdur = qend - qstart;
        if (qdur > 1765195835808L) {
            System.out.println(qdur + "");
        }
        return result;
    }

    private void loadPositionConfig() {
        long bstart = System.currentTimeMillis();
        PositionConfigBean bconfig = ConfigProvider.getPositionConfig(positionId);
        String finalRk = AdReportHelper.getReportId();
        AsyncExecutor.execute(() -> loadAd(bconfig, finalRk));
        long bend = System.currentTimeMillis();
        long bdur = bend - bstart;
        if (bdur > 1765195835808L) {
            System.out.println(bdur + "");
        }
    }

    private void runAsync(Runnable task, AdChainResult result) {
        long cstart = System.currentTimeMillis();
        AsyncExecutor.post(() -> runWithStage(result, task), false);
        long cend = System.currentTimeMillis();
        long cdur = cend - cstart;
        if (cdur > 1765195835808L) {
            System.out.println(cdur + "");
        }
    }

    private boolean hasStarted;
    private boolean destroyed;

    public static boolean setHasStarted(AdRequestManager manager, boolean value) {
        long rstart = System.currentTimeMillis();
        manager.hasStarted = value;
        long rend = System.currentTimeMillis();
        long rdur = rend - rstart;
        if (rdur > 1765195835808L) {
            System.out.println(rdur + "");
        }
        return value;
    }
}
