package com.talratra.guang.adcore.ad.loader;

/**
 * The ad networks the SDK knows, each with the SDK version (code and name) the app was built
 * against. The network SDKs here are stand-ins, so no version is known (code 0, empty name).
 */
public enum AdVersion {
    CSJ, GDT, KuaiShou, MOBVISTA, BAIDU, Sigmob, Vloveplay, MUSTANG, CSJMediation, TopOn, Bingomobi, OPPO, VIVO,
    TANX, ZJ, METEOR;

    private final int targetCode;
    private final String targetName;

    AdVersion() {
        this(0, "");
    }

    AdVersion(int targetCode, String targetName) {
        this.targetCode = targetCode;
        this.targetName = targetName;
    }

    public int getTargetCode() {
        return targetCode;
    }

    public String getTargetName() {
        return targetName;
    }

    /** Hidden text of the log lines (like StringDecoder.decode, returns its argument). */
    public static String resolve(String s) {
        return s;
    }
}
