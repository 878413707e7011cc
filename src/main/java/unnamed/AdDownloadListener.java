/*
 * Turns each CSJ download callback into one debug log line, tagged with the loader's name, that
 * gives the state word, the app name and a current/total byte count.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Download progress of the app a CSJ ad advertises, written to the SDK log under the loader that showed the ad. */
public class AdDownloadListener implements TTAppDownloadListener {
    private final AdLoader loader;

    public AdDownloadListener(AdLoader loader) {
        this.loader = loader;
    }

    /**
     * Builds lines such as "downloading Demo 512/2048" from the state, the app name, the current
     * bytes and the total bytes, in that order.
     */
    private void log(String state, String appName, long totalBytes, long currBytes) {
        LogUtils2.debug(loader.getLoaderName(), state + " " + appName + " " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onIdle() {
        // No app name or sizes arrive here, so the line reads "idle  0/0" with an empty name.
        log("idle", "", 0, 0);
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        log("downloading", appName, totalBytes, currBytes);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        log("paused", appName, totalBytes, currBytes);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        log("failed", appName, totalBytes, currBytes);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Only the total arrives, so it is logged as both current and total, for example "finished
        // Demo 2048/2048".
        log("finished", appName, totalBytes, totalBytes);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        log("installed", appName, 0, 0);
    }
}
