package com.talratra.guang.adcore.ad.loader.config;

/** Maps a product id to the ad position id to use for it (server list, parsed with fastjson). */
public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
