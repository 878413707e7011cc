package com.sigmob.windad;

/**
 * Shared part of the Sigmob (WindAd) full-screen ad stand-ins (reward video, interstitial, splash; no SDK class of
 * its own): loading succeeds at once, showing plays through at once and the ad is then no longer ready.
 */
public abstract class WindLoadShowAd {
    private final String placementId;
    private boolean ready;

    protected WindLoadShowAd(String placementId) {
        this.placementId = placementId;
    }

    /** Reports a finished load to the ad's listener. */
    protected abstract void reportLoaded(String placementId);

    /** Reports a whole showing (shown through closed) to the ad's listener. */
    protected abstract void reportShown(String placementId);

    public void loadAd() {
        ready = true;
        reportLoaded(placementId);
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    public boolean isReady() {
        return ready;
    }

    protected void playThrough() {
        ready = false;
        reportShown(placementId);
    }

    public void destroy() {
        ready = false;
    }
}
