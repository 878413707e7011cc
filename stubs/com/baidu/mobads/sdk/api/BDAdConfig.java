package com.baidu.mobads.sdk.api;

import android.content.Context;

/** Stand-in for the Baidu (mobads) ad SDK start settings (com.baidu.mobads.sdk.api.BDAdConfig): init keeps them. */
public class BDAdConfig {
    private String appsid;

    public void init() {
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();

        public Builder setAppsid(String appsid) {
            config.appsid = appsid;
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return config;
        }
    }
}
