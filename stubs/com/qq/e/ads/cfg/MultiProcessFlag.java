package com.qq.e.ads.cfg;

/** Stand-in for the GDT (Tencent Youlianghui) ad SDK multi-process switch (com.qq.e.ads.cfg.MultiProcessFlag). */
public final class MultiProcessFlag {
    private static boolean multiProcess;

    private MultiProcessFlag() {
    }

    public static void setMultiProcess(boolean value) {
        multiProcess = value;
    }
}
