package com.talratra.guang.adcore.ad.data;

import java.util.List;

/** Preload settings from the server: the positions to load ahead and how many loads run at once. */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    /** One position to preload. */
    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
