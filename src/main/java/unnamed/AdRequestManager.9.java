package unnamed;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AdRequestManager {
    private static final int FLAG_16 = 16;
    private static final int FLAG_2048 = 2048;
    private static final int FLAG_1024 = 1024;
    private static final int FLAG_256 = 256;
    private static final int FLAG_2 = 2;
    private static final int FLAG_1 = 1;
    private static final int FLAG_32 = 32;
    private static final int FLAG_4 = 4;
    private static final int FLAG_8 = 8;
    private static final int FLAG_64 = 64;
    private static final int FLAG_128 = 128;
    @Deprecated
    public static final String LEGACY_TAG = StringDecoder.decode("");
    public static long TIMEOUT_MS = 5000L;
    private static final AdSharedState SHARED_STATE = new AdSharedState();
    private long lastFetchTime;
    private boolean destroyed;
    private AdLoaderChain2 adCallback;
    private String alias;
    public String adKey;
    private String mPositionTypeName;
    private long startTime;
    private int retryCount;
    private List<AdLoaderHolder> loaderHolders = new CopyOnWriteArrayList<>();
    private final AtomicBoolean isLoading = new AtomicBoolean();
    private Context context;
    private final String positionId;
    private final String adPositionTypeName;

    public static final class Accessor {
        private final AdRequestManager manager;

        public Accessor(AdRequestManager manager) {
            this.manager = manager;
        }

        public static Map<String, String> getSharedParams() {
            long start = System.currentTimeMillis();
            Map<String, String> params = AdRequestManager.getSharedState().getParams();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
            return params;
        }

        public static boolean isSharedEnabled() {
            long start = System.currentTimeMillis();
            boolean enabled = AdRequestManager.getSharedState().isEnabled();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
            return enabled;
        }

        public static void applySharedConfig(JSONObject config) {
            long start = System.currentTimeMillis();
            AdRequestManager.getSharedState().applyConfig(config);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
        }

        public void resume() {
            long start = System.currentTimeMillis();
            AdRequestManager.getController(manager).resume();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
        }

        public boolean isReady() {
            long start = System.currentTimeMillis();
            boolean ready = AdRequestManager.isReady(manager);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
            return ready;
        }

        public void pause() {
            long start = System.currentTimeMillis();
            AdRequestManager.getController(manager).pause();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
        }

        public void setListener(AdLoadEvents.Listener listener) {
            long start = System.currentTimeMillis();
            AdRequestManager.getController(manager).setListener(listener);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
        }

        public void updatePrice(double price, String source, String posId) {
            long start = System.currentTimeMillis();
            AdPositionConfig record = manager.getOrCreateStat(posId).getRecord();
            if (record != null) {
                record.setPrice(price);
                record.setFinalPrice(price);
                record.setSource(source);
                record.setFinalSource(source);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835802L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public static class ConfigListener implements PositionListener {
        private final String posName;
        private final AdRequestManager manager;

        public ConfigListener(AdRequestManager manager, String posName) {
            this.posName = posName;
            this.manager = manager;
        }

        private void scheduleRetry() {
            long start = System.currentTimeMillis();
            if (AdRequestManager.getAdCallback(manager) == null) {
                LogUtils2.error(AdRequestManager.getLogTag(manager),
                        StringDecoder.decode("") + AdRequestManager.getPositionId(manager)
                        + StringDecoder.decode("") + AdRequestManager.getAdPositionType(manager)
                        + StringDecoder.decode(""));
                ThreadUtils2.runInUiThread(() -> handleTimeout());
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195835803L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            AdRequestManager.prepareRetry(manager, posName);
            LogUtils2.debug(AdRequestManager.getLogTag(manager),
                    StringDecoder.decode("")
                    + AdRequestManager.getAdPositionType(manager));
            AdRequestManager.setRequesting(manager, false);
            AdRequestManager.getAdCallback(manager).reset();
            int retryInterval = manager.countChain();
            AdRequestManager.getHandler(manager).removeCallbacksAndMessages(null);
            Handler handler = AdRequestManager.getHandler(manager);
            AdRequestManager target = manager;
            // reload once the chain's interval, scaled by the count above, has passed
            handler.postDelayed(() -> {
                long retryStart = System.currentTimeMillis();
                AdRequestManager.restartLoad(target);
                long retryElapsed = System.currentTimeMillis() - retryStart;
                if (retryElapsed > 1765195835803L) {
                    System.out.println(retryElapsed + "");
                }
            }, AdRequestManager.getAdCallback(manager).getLastTime() * retryInterval);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835803L) {
                System.out.println(elapsed + "");
            }
        }

        private void notifyFailed(String errorMsg) {
            long start = System.currentTimeMillis();
            manager.appendLog(errorMsg);
            if (AdRequestManager.getAdListener(manager) != null) {
                AdRequestManager.getAdListener(manager).onAdFailed(errorMsg);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835803L) {
                System.out.println(elapsed + "");
            }
        }

        private void handleTimeout() {
            long start = System.currentTimeMillis();
            if (manager.isFailed()) {
                LogUtils2.info(AdRequestManager.getLogTag(manager),
                        StringDecoder.decode(""));
                manager.processAdRequest(posName);
            }
            if (AdRequestManager.getAdListener(manager) != null) {
                AdRequestManager.getAdListener(manager)
                        .onAdFailed(StringDecoder.decode("")
                        + AdRequestManager.getPositionId(manager)
                        + StringDecoder.decode("") + AdRequestManager.getAdPositionType(manager)
                        + StringDecoder.decode(""));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835803L) {
                System.out.println(elapsed + "");
            }
        }

        private void notifyBeanFailed(PositionConfigBean bean) {
            long start = System.currentTimeMillis();
            manager.appendLog(bean.getAdPosName());
            if (AdRequestManager.getAdListener(manager) != null) {
                AdRequestManager.getAdListener(manager)
                        .onAdFailed(bean.getAdPosName()
                        + StringDecoder.decode(""));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835803L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onFailure(int errorCode, String message) {
            long start = System.currentTimeMillis();
            AdRequestManager current = manager;
            if (current != null && !current.isBusy()) {
                if (AdRequestManager.getPositionListener(manager) != null) {
                    AdRequestManager.getPositionListener(manager).onFailure(errorCode, message);
                }
                long requestTime = manager.getOrCreateStat(posName).getRequestTime();
                if (errorCode == -2) {
                    LogUtils2.error(null,
                            StringDecoder.decode(""));
                    LogUtils2.error(null,
                            StringDecoder.decode("")
                            + AdRequestManager.getAdPositionType(manager) + StringDecoder.decode("") + errorCode
                            + " " + message + StringDecoder.decode(""));
                    LogUtils2.error(null,
                            StringDecoder.decode(""));
                    LogUtils2.error(null,
                            StringDecoder.decode(""));
                    LogUtils2.error(null,
                            StringDecoder.decode(""));
                    LogUtils2.error(null,
                            StringDecoder.decode(""));
                } else {
                    LogUtils2.error(null,
                            AdRequestManager.getAdPositionType(manager) + StringDecoder.decode("") + errorCode
                            + " " + message);
                }
                long offer = SystemClock.uptimeMillis() - requestTime;
                LogUtils2.info(null,
                        StringDecoder.decode("") + AdRequestManager.getAdPositionType(manager)
                        + StringDecoder.decode("") + offer);
                AdPositionConfig item = new AdPositionConfig();
                item.setMode(manager.hashCode());
                item.setAdPosId(posName);
                item.setAdPositionType(AdRequestManager.getAdPositionType(manager));
                item.setStartTime(requestTime);
                if (manager.isBidding()) {
                    item.setDurationMillis(AdRequestManager.getStartTime(manager));
                } else {
                    item.setDurationMillis(SystemClock.uptimeMillis());
                }
                if (manager.isFailed()) {
                    item.setRequestType(StringDecoder.decode(""));
                } else if (manager.isBidding()) {
                    item.setRequestType(StringDecoder.decode(""));
                } else if (manager.isFailedState()) {
                    item.setRequestType(StringDecoder.decode(""));
                } else if (manager.isExpired()) {
                    item.setRequestType(StringDecoder.decode(""));
                } else if (manager.isFlag512Set()) {
                    item.setRequestType(StringDecoder.decode(""));
                } else if (manager.isFlag2048Set()) {
                    item.setRequestType(StringDecoder.decode(""));
                } else {
                    item.setRequestType(StringDecoder.decode(""));
                }
                item.setPriorityLevel(errorCode);
                item.setErrorMessage(message);
                item.setFlagInfo(manager.getFlagsBinary());
                if (AdRequestManager.getRequestCallback(manager) != null) {
                    item.setExtraJson(AdRequestManager.getRequestCallback(manager).getExtraJson());
                }
                EventReporter.reportAdTiming(item);
                StatisticsReporter.getInstance(AdRequestManager.getContext(manager))
                        .reportFourStrings(3, AdRequestManager.getAdPositionType(manager), "", "", message);
                ThreadUtils2.runInUiThread(() -> notifyFailed(message));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195835803L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835803L) {
                System.out.println(elapsed + "");
            }
        }
    }
}
