/*
 * Implements each EventSink2 callback with no behaviour beyond timing itself. It can therefore be
 * passed wherever a sink is required but no reaction is wanted. Each method reads the clock twice
 * in a row and prints the difference with a "ms)" suffix only when it exceeds the fixed threshold.
 * No fields exist, so callbacks may arrive in any order or repeatedly without effect.
 */
package unnamed;

/**
 * 广告回调监听器，各回调均为空实现
 */
public class TimingAdListener implements EventSink2 {

    @Override
    public void onOpen(Item item) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835578L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onAdOpened() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835578L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onMessage(Item item) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835578L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onAdClicked() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835578L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onAdClosed() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835578L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onAdFailed(String error) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835578L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onAdLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835578L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onSkippedVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835578L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onVideoStarted() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835578L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onClose(AdInfo4 adInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835578L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onVideoCompleted() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835578L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onAdImpression() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835578L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onVideoPaused() {
        // The pause callback likewise does nothing but time itself.
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195835578L) {
            System.out.println(l + "ms)");
        }
    }
}
