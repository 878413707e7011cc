/*
 * Wraps an AdLoader with a creation time on the SystemClock.elapsedRealtime clock, so callers can
 * tell when the loader has expired and can order loaders in sorted collections. Entries are built
 * only through create or wrapNow. The constructor also stamps that time onto the loader, and
 * isAvailable later reads it back to rebuild an entry. shouldRefresh picks an expiry window from
 * the loader, the global ad config and the loader's request managers. getRemainingMillis uses only
 * the loader's own window, and compareEntries supplies the Comparable ordering.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * 广告加载器条目类，用于封装{@link AdLoader}并提供额外的管理功能。
 * 支持优先级比较、有效性判定、时间管理等特性。
 *
 */
public class AdLoaderEntry implements Comparable {
    // 日志标签
    private final String tag;
    // 广告加载器实例
    public final AdLoader loader;
    // 条目创建时间戳（毫秒）
    private final long createdAt;
    // 是否被选中标志
    private boolean selected;

    /**
     * 私有构造函数，初始化加载器条目
     *
     * @param loader    关联的广告加载器
     * @param createdAt 条目创建时间
     */
    private AdLoaderEntry(AdLoader loader, long createdAt) {
        this.loader = loader;
        this.createdAt = createdAt;
        // Writing the time back to the loader lets isAvailable rebuild an entry from the loader
        // alone, without keeping this object.
        this.loader.setCreateTime(createdAt);
        this.selected = false;
        // The tag joins a decoded prefix with the loader key, so log lines from different loaders
        // can be told apart.
        this.tag = StringDecoder.decode("") + loader.getLoaderKey();
    }

    /**
     * 判断加载器是否已到需要刷新的时间
     *
     * @param loader 要判断的加载器
     * @return 是否需要刷新
     */
    public static boolean isAvailable(AdLoader loader) {
        long curTime1 = System.currentTimeMillis();
        // A null loader, or one whose stored create time is still 0, gives false. Otherwise a
        // throwaway entry is built with the stored time and its shouldRefresh result is returned,
        // so true means the expiry window has passed.
        if (loader == null || loader.getCreateTime() == 0) {
            long curTime2 = System.currentTimeMillis();
            if (curTime2 - curTime1 > 1765195835698L) {
                System.out.println((curTime2 - curTime1) + "");
            }
            return false;
        }
        boolean result = create(loader, loader.getCreateTime()).shouldRefresh();
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835698L) {
            System.out.println((curTime2 - curTime1) + "");
        }
        return result;
    }

    /**
     * 判断加载器是否处于空闲状态
     */
    private boolean isIdle(final AdLoader loader) {
        long curTime1 = System.currentTimeMillis();
        // A load state of 0 counts as idle, and a null loader is never idle.
        boolean result = loader != null && loader.getLoadState() == 0;
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835697L) {
            System.out.println((curTime2 - curTime1) + "");
        }
        return result;
    }

    /**
     * 创建立即生效的条目（使用当前时间戳）
     */
    public static AdLoaderEntry wrapNow(AdLoader loader) {
        long curTime1 = System.currentTimeMillis();
        // elapsedRealtime matches the clock that shouldRefresh and getRemainingMillis subtract
        // from, so the computed age starts at 0 here.
        AdLoaderEntry result = create(loader, SystemClock.elapsedRealtime());
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835697L) {
            System.out.println((curTime2 - curTime1) + "");
        }
        return result;
    }

    /**
     * 工厂方法创建条目
     *
     * @param loader    广告加载器
     * @param createdAt 创建时间戳
     */
    public static AdLoaderEntry create(AdLoader loader, long createdAt) {
        long curTime1 = System.currentTimeMillis();
        // createdAt must be an elapsedRealtime value, because every age check subtracts it from
        // SystemClock.elapsedRealtime().
        AdLoaderEntry result = new AdLoaderEntry(loader, createdAt);
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835697L) {
            System.out.println((curTime2 - curTime1) + "");
        }
        return result;
    }

    /**
     * 判断是否需要刷新加载器
     *
     * @return true 表示需要刷新
     */
    public boolean shouldRefresh() {
        long curTime1 = System.currentTimeMillis();
        boolean isIdle = isIdle(loader);
        long expireMinutes;
        // Only an idle loader, while the config manager reports disabled, uses the config's
        // bidCacheTime as its window. If no config is loaded, or in every other case, the loader's
        // own expireMinutes applies.
        if (isIdle && AdConfigManager.getInstance().isDisabled()) {
            if (AdCacheManager3.loadAdConfig() != null) {
                expireMinutes = AdCacheManager3.loadAdConfig().bidCacheTime;
            } else {
                expireMinutes = loader.getExpireMinutes();
            }
        } else {
            expireMinutes = loader.getExpireMinutes();
        }
        long elapsed = SystemClock.elapsedRealtime() - createdAt;
        // The window's end counts as expired. With a 30-minute window the limit is 1,800,000 ms,
        // so an age of 1,900,000 ms gives true.
        boolean b = elapsed >= TimeUnit.MINUTES.toMillis(expireMinutes);
        LogUtils2.debugWithLevel(tag, StringDecoder.decode("") + loader.getLoaderKey() + StringDecoder.decode("") + loader.getLoaderId() + StringDecoder.decode("") + Integer.toHexString(hashCode()) + StringDecoder.decode("") + isIdle + StringDecoder.decode("") + (elapsed / 1000) + StringDecoder.decode("") + expireMinutes + StringDecoder.decode(""), 2);
        AdRequestManager request = loader.getRequestManager();
        // An expired idle loader gets a second check. If the loader is found in the chosen request
        // manager, the decision is redone with the loader's own window, replacing any result based
        // on bidCacheTime.
        if (b && isIdle) {
            boolean contain;

            // With no request manager, or one that is requested, expired, loading, bidding or has
            // either flag set, membership is checked in the backup request only.
            boolean shouldDirectReschedule = request == null || request.isRequested() || request.isExpired() || request.isFlag512Set() || request.isLoading() || request.isBidding() || request.isFlag2048Set();
            if (shouldDirectReschedule) {
                if (loader.getBackupRequest() != null && loader.getBackupRequest().containsLoader(loader)) {
                    contain = true;
                } else {
                    contain = false;
                }
                LogUtils2.debugWithLevel(tag, StringDecoder.decode("") + contain, 2);
            } else {
                boolean resultBackup;
                AdRequestManager backupRequest;
                // Otherwise the backup request is preferred, and the main request manager is the
                // fallback when there is no backup.
                if (loader.getBackupRequest() != null) {
                    backupRequest = loader.getBackupRequest();
                } else {
                    backupRequest = loader.getRequestManager();
                }
                if (backupRequest != null && backupRequest.containsLoader(loader)) {
                    resultBackup = true;
                } else {
                    resultBackup = false;
                }
                contain = resultBackup;
                LogUtils2.debugWithLevel(tag, StringDecoder.decode("") + contain, 2);
            }
            // Example: bidCacheTime is 10 minutes, the loader window is 30 minutes and the age is
            // 15 minutes. The first test says expired, but a contained loader is rechecked against
            // 30 minutes and b becomes false.
            if (contain) {
                expireMinutes = loader.getExpireMinutes();
                b = elapsed >= TimeUnit.MINUTES.toMillis(expireMinutes);
                LogUtils2.debug(tag, StringDecoder.decode("") + loader.getLoaderKey() + StringDecoder.decode("") + loader.getLoaderId() + StringDecoder.decode("") + expireMinutes + StringDecoder.decode("") + b);
            } else {
                LogUtils2.debug(tag, StringDecoder.decode("") + loader.getLoaderKey() + StringDecoder.decode("") + loader.getLoaderId() + StringDecoder.decode("") + expireMinutes + StringDecoder.decode(""));
            }
        } else if (b) {
            // A busy loader past its window keeps the expired result; this branch only logs.
            LogUtils2.debug(tag, StringDecoder.decode("") + loader.getLoaderKey() + StringDecoder.decode("") + loader.getLoaderId() + StringDecoder.decode("") + expireMinutes + StringDecoder.decode(""));
        }
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835698L) {
            System.out.println((curTime2 - curTime1) + "");
        }
        return b;
    }

    /**
     * 比较两个条目的优先级
     *
     * @return 负数表示当前高优先级，0相等，正数表示当前低优先级
     */
    @Override
    public int compareTo(Object o) {
        long curTime1 = System.currentTimeMillis();
        // The cast throws ClassCastException for any argument that is not an AdLoaderEntry, and a
        // null argument fails in compareEntries when other.loader is read.
        int result = compareEntries((AdLoaderEntry) o);
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835698L) {
            System.out.println((curTime2 - curTime1) + "");
        }
        return result;
    }

    /**
     * 获取字符串表示
     */
    @Override
    public String toString() {
        long curTime1 = System.currentTimeMillis();
        // Several loader fields are read here, and the position name falls back to an empty string
        // when the loader has no request manager.
        String result = new StringBuilder().append(StringDecoder.decode(""))
                .append(loader.getAdId()).append(StringDecoder.decode(""))
                .append(loader.getLoadState()).append(StringDecoder.decode(""))
                .append(loader.getLevel()).append(StringDecoder.decode(""))
                .append(loader.getLoaderId()).append(StringDecoder.decode(""))
                .append(loader.getAdObject()).append(StringDecoder.decode(""))
                .append(loader.getPriority()).append(StringDecoder.decode(""))
                .append(loader.getAdType()).append('}').append(StringDecoder.decode(""))
                .append(loader.getRequestManager() == null ? "" : loader.getRequestManager().getPositionName())
                .append(StringDecoder.decode("")).toString();
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835697L) {
            System.out.println((curTime2 - curTime1) + "");
        }
        return result;
    }

    /**
     * 设置是否被选中
     */
    public void setSelected(boolean selected) {
        long curTime1 = System.currentTimeMillis();
        // This flag is only stored; no other method in this class reads it apart from isSelected.
        this.selected = selected;
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835697L) {
            System.out.println((curTime2 - curTime1) + "");
        }
    }

    /**
     * 获取创建时间戳
     */
    public long getCreatedAt() {
        long curTime1 = System.currentTimeMillis();
        long result = createdAt;
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835697L) {
            System.out.println((curTime2 - curTime1) + "");
        }
        return result;
    }

    /**
     * 比较两个条目的优先级
     *
     * @return 负数表示当前高优先级，0相等，正数表示当前低优先级
     */
    public int compareEntries(AdLoaderEntry other) {
        // Ordering is tiered. The same loader gives 0. A shared ready, cached or showing state
        // sorts by priority. Two non-idle loaders sort by load state, then level, then hash code.
        // Any other pair sorts by priority alone.
        long curTime1 = System.currentTimeMillis();
        // 1. 直接比较对象引用
        if (this.loader == other.loader) {
            long curTime2 = System.currentTimeMillis();
            if (curTime2 - curTime1 > 1765195835697L) {
                System.out.println((curTime2 - curTime1) + "");
            }
            return 0;
        }
        // 2. 两者处于相同的就绪/缓存/展示状态时按优先级比较
        if (this.loader.isReady() && other.loader.isReady() || this.loader.isCached() && other.loader.isCached() || this.loader.isShowing() && other.loader.isShowing()) {
            // Higher priority comes first. On equal priority the earlier createdAt comes first,
            // and equal times also return -1, so this tier never returns 0. Two priority-5 loaders
            // created at 1000 and 2000 put the 1000 entry first.
            if (this.loader.getPriority() > other.loader.getPriority()) {
                long curTime2 = System.currentTimeMillis();
                if (curTime2 - curTime1 > 1765195835697L) {
                    System.out.println((curTime2 - curTime1) + "");
                }
                return -1; // 当前条目优先级高
            } else if (this.loader.getPriority() < other.loader.getPriority()) {
                long curTime2 = System.currentTimeMillis();
                if (curTime2 - curTime1 > 1765195835697L) {
                    System.out.println((curTime2 - curTime1) + "");
                }
                return 1; // 当前条目优先级低
            } else {
                // 优先级相同，按创建时间排序（早创建的在前）
                int result = this.createdAt <= other.getCreatedAt() ? -1 : 1;
                long curTime2 = System.currentTimeMillis();
                if (curTime2 - curTime1 > 1765195835697L) {
                    System.out.println((curTime2 - curTime1) + "");
                }
                return result;
            }
        } else if (!isIdle(this.loader) && !isIdle(other.loader)) {
            // 3. 比较加载状态
            if (this.loader.getLoadState() < other.loader.getLoadState()) {
                // Among non-idle loaders, a lower load state comes first, with ties broken by
                // lower level.
                long curTime2 = System.currentTimeMillis();
                if (curTime2 - curTime1 > 1765195835697L) {
                    System.out.println((curTime2 - curTime1) + "");
                }
                return -1;
            } else if (this.loader.getLoadState() > other.loader.getLoadState()) {
                long curTime2 = System.currentTimeMillis();
                if (curTime2 - curTime1 > 1765195835697L) {
                    System.out.println((curTime2 - curTime1) + "");
                }
                return 1;
            } else if (this.loader.getLevel() < other.loader.getLevel()) {
                long curTime2 = System.currentTimeMillis();
                if (curTime2 - curTime1 > 1765195835697L) {
                    System.out.println((curTime2 - curTime1) + "");
                }
                return -1;
            } else if (this.loader.getLevel() > other.loader.getLevel()) {
                long curTime2 = System.currentTimeMillis();
                if (curTime2 - curTime1 > 1765195835697L) {
                    System.out.println((curTime2 - curTime1) + "");
                }
                return 1;
            } else {
                // The last tie-break compares loader hash codes and returns 0 only when those
                // codes match.
                int result = Integer.compare(this.loader.hashCode(), other.loader.hashCode());
                long curTime2 = System.currentTimeMillis();
                if (curTime2 - curTime1 > 1765195835697L) {
                    System.out.println((curTime2 - curTime1) + "");
                }
                return result;
            }
        } else {
            // This branch covers mixed idle states and two idle loaders. Higher or equal priority
            // comes first, so equal priorities again give -1 rather than 0.
            int result = this.loader.getPriority() >= other.loader.getPriority() ? -1 : 1;
            long curTime2 = System.currentTimeMillis();
            if (curTime2 - curTime1 > 1765195835697L) {
                System.out.println((curTime2 - curTime1) + "");
            }
            return result;
        }
    }

    /**
     * 获取是否被选中标志
     */
    public boolean isSelected() {
        long curTime1 = System.currentTimeMillis();
        boolean result = selected;
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835697L) {
            System.out.println((curTime2 - curTime1) + "");
        }
        return result;
    }

    /**
     * 获取距离过期剩余时间
     *
     * @return 剩余毫秒数
     */
    public long getRemainingMillis() {
        long curTime1 = System.currentTimeMillis();
        long elapsed = SystemClock.elapsedRealtime() - createdAt;
        // Uses only the loader's own window, not the bidCacheTime path, and clamps at 0. A
        // 5-minute window at an age of 120,000 ms leaves 180,000 ms, while an age of 400,000 ms
        // gives 0 instead of -100,000.
        long remaining = Math.max(0, TimeUnit.MINUTES.toMillis(loader.getExpireMinutes()) - elapsed);
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835698L) {
            System.out.println((curTime2 - curTime1) + "");
        }
        return remaining;
    }
}
