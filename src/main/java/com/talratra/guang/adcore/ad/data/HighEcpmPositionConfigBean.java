package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * Config of the high-eCPM ad pools: the positions whose ads are kept loaded ahead (pools), the
 * ones loaded after a failure (error pools), and the same two for the bottom pools.
 */
public class HighEcpmPositionConfigBean {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    public HighEcpmPositionConfigBean() {
    }

    /** A config whose pools are the given ones (the bottom pools use it for their two lists). */
    public HighEcpmPositionConfigBean(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /**
     * One pooled position: its position config, how many loaded ads the pool keeps at least, and
     * the retry delays after a failed load (from minDuration up to maxDuration in stepCount steps).
     */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int stepCount;
        public int minDuration;
        public int maxDuration;
        /** Why the pool's position failed, as the server sends it (error pools). */
        public String errorMsg;

        /** True for a position of the pools filled ahead, false for one of the error pools. */
        public boolean isSuccess() {
            return !(this instanceof ErrorPositionConfigItem);
        }
    }

    /** A position of the pools filled ahead. */
    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    /** A position of the pools filled after a failure. */
    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
