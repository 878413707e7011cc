package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Debug filter of ad slots (used only when SdkCore.isDebug()): with a debug source key set, only slots of that ad source
 * load; the others are filtered out (AdLoadManager2, AdListLoader) or blocked (AdChainResult.checkBlocked).
 */
public abstract class AdFilter {
    /** The ad source a debug build restricts loading to; empty means no restriction. */
    public static String debugSourceKey;

    public static boolean isBlocked(String adId, String sourceKey) {
        return !TextUtils.isEmpty(debugSourceKey) && !debugSourceKey.equals(sourceKey);
    }

    /** True when the slot must not load. */
    public abstract boolean shouldFilter(PositionConfigBean.PositionConfigItem item);
}
