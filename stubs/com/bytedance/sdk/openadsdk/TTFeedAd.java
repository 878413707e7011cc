package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) feed ad (com.bytedance.sdk.openadsdk.TTFeedAd), with its custom video player hooks. */
public class TTFeedAd extends TTNativeAd {
    public interface CustomizeVideo {
        String getVideoUrl();

        void reportVideoAutoStart();

        void reportVideoBreak(long position);

        void reportVideoContinue(long position);

        void reportVideoError(long position, int errorCode, int extra);

        void reportVideoFinish();

        void reportVideoPause(long position);

        void reportVideoStart();

        void reportVideoStartError(int errorCode, int extra);
    }
}
