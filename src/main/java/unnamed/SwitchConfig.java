package unnamed;

/** Which ad kinds the agreement step lets the app load, and whether the ads are already loaded (debug start). */
public class SwitchConfig {
    private boolean interstitialEnabled;
    private boolean rewardEnabled;
    private boolean splashEnabled;
    private boolean loaded;

    public void setInterstitialEnabled(boolean interstitialEnabled) {
        this.interstitialEnabled = interstitialEnabled;
    }

    public void setRewardEnabled(boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
    }

    public void setSplashEnabled(boolean splashEnabled) {
        this.splashEnabled = splashEnabled;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
