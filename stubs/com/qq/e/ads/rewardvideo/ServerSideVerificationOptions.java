/*
 * Unset builder fields stay null; build copies user id and custom data into the immutable options.
 */
package com.qq.e.ads.rewardvideo;

/** Stand-in for the GDT (Tencent ad SDK) reward verification options (com.qq.e.ads.rewardvideo.ServerSideVerificationOptions). */
public class ServerSideVerificationOptions {
    private final String userId;
    private final String customData;

    private ServerSideVerificationOptions(Builder builder) {
        userId = builder.userId;
        customData = builder.customData;
    }

    public String getUserId() {
        return userId;
    }

    public String getCustomData() {
        return customData;
    }

    public static class Builder {
        private String userId;
        private String customData;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }
    }
}
