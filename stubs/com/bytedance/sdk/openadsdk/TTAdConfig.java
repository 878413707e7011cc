package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) SDK start settings (com.bytedance.sdk.openadsdk.TTAdConfig), set through its Builder. */
public class TTAdConfig {
    private String appId;
    private String appName;
    private String data;
    private boolean debug;
    private TTCustomController customController;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String v) { config.appId = v; return this; }
        public Builder appName(String v) { config.appName = v; return this; }
        /**
         * titleBarTheme, allowShowNotify, directDownloadNetworkType and supportMultiProcess drop
         * their argument in this stub, unlike the CSJ SDK, which keeps them.
         */
        public Builder titleBarTheme(int v) { return this; }
        public Builder allowShowNotify(boolean v) { return this; }
        public Builder debug(boolean v) { config.debug = v; return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean v) { return this; }
        public Builder customController(TTCustomController v) { config.customController = v; return this; }
        public Builder data(String v) { config.data = v; return this; }

        public TTAdConfig build() { return config; }
    }
}
