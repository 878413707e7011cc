/*
 * loadAD resets shown, and showAD runs once per load; the reward map is always empty, unlike the
 * SDK, which passes reward details.
 */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.pi.IBidding;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT (Tencent ad SDK) reward video (com.qq.e.ads.rewardvideo.RewardVideoAD): loads at once (no price);
 * show plays through at once (shown, exposed, complete, reward, close).
 */
public class RewardVideoAD implements IBidding {
    private final String posId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        loaded = true;
        shown = false;
        listener.onADLoad();
        listener.onVideoCached();
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        listener.onReward(new HashMap<>());
        listener.onADClose();
    }
}
