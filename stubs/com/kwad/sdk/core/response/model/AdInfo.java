package com.kwad.sdk.core.response.model;

/** Stand-in for the Kuaishou (KsAd) ad SDK ad description (com.kwad.sdk.core.response.model.AdInfo). */
public class AdInfo {
    public AdBaseInfo adBaseInfo = new AdBaseInfo();

    public static class AdBaseInfo {
        public String appName;
        public String appPackageName;
        public String adDescription;
        public String corporationName;
        public String productName;
    }
}
