package com.qq.e.comm.pi;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT (Tencent ad SDK) price and bid-notice part every ad shares (com.qq.e.comm.pi.IBidding with
 * the price getters): no price (eCPM 0, empty level and extra info), bid notices are ignored.
 */
public interface IBidding {
    default int getECPM() {
        return 0;
    }

    default String getECPMLevel() {
        return "";
    }

    default Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    default void sendWinNotification(int price) {
    }

    default void sendLossNotification(int price, int reason, String winnerAdnId) {
    }
}
