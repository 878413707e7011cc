/*
 * Keeps one process-wide pipeline that passes ad events to a fixed, ordered list of seven
 * providers. When an AdLoadCallback reports a loaded AdLoader, each provider is asked through
 * TaskRunner.runTimed to load with it. When the callback reports failure, each provider instead
 * only gets a failure listener. In both paths a provider's failure message goes to PopupManager
 * together with that provider's priority. Each entry point times itself with currentTimeMillis and
 * prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdPipeline implements AdLoadCallback {

    /**
     * Filled only in the constructor, in the order the providers are added, and both callbacks
     * walk it in that order; nothing in this class adds or removes entries later.
     */
    private final List<AdProvider> steps = new ArrayList<>();

    private AdPipeline() {
        // The first provider comes from a getInstance call, while the remaining six are
        // constructed here for this pipeline.
        steps.add(SharedAdProvider.getInstance());
        steps.add(new SecondAdProvider());
        steps.add(new ThirdAdProvider());
        steps.add(new FourthAdProvider());
        steps.add(new FifthAdProvider());
        steps.add(new SixthAdProvider());
        steps.add(new SeventhAdProvider());
    }

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialized, which the JVM
     * does once and thread-safely, on the first call to get().
     */
    public static class InstanceHolder {
        private static final AdPipeline INSTANCE = new AdPipeline();

        private InstanceHolder() {}

        public static AdPipeline get() {
            long startTime = System.currentTimeMillis();
            AdPipeline instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835839L) {
                System.out.println(elapsed + "ms)");
            }
            return instance;
        }
    }

    public static AdPipeline getInstance() {
        long startTime = System.currentTimeMillis();
        // Delegates to the holder, so on the very first call the measured time includes building
        // the pipeline and its seven providers.
        AdPipeline instance = InstanceHolder.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835839L) {
            System.out.println(elapsed + "ms)");
        }
        return instance;
    }

    private void loadStep(AdProvider step, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The elapsed value below covers only the time until load returns; the listener's own work
        // is timed separately inside onFailure.
        step.load(loader, new AdProvider.Listener2() {
            @Override
            public void onFailure(String errorMessage) {
                long callbackStart = System.currentTimeMillis();
                // The popup uses the priority of the provider this listener was created for; a
                // failure "timeout" from the third provider is shown with that provider's
                // getPriority() value.
                PopupManager.getInstance().showPopup(step.getPriority(), errorMessage);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1765195835838L) {
                    System.out.println(callbackElapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835839L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A null loader skips every provider, and only the timing check still runs.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835839L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        for (AdProvider step : steps) {
            // The enhanced-for variable is effectively final, so each lambda captures its own
            // provider; seven steps give seven runTimed calls.
            TaskRunner.runTimed(() -> loadStep(step, loader));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835839L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdFailed() {
        long startTime = System.currentTimeMillis();
        for (AdProvider step : steps) {
            // There is no loader to pass here, so providers are not asked to load; runStep only
            // attaches the failure listener.
            TaskRunner.runTimed(() -> runStep(step));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835839L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void runStep(AdProvider step) {
        long startTime = System.currentTimeMillis();
        // Registers the listener without starting a load, so a popup appears only if the provider
        // later calls onFailure on it.
        step.setListener(new AdProvider.Listener2() {
            @Override
            public void onFailure(String errorMessage) {
                long callbackStart = System.currentTimeMillis();
                PopupManager.getInstance().showPopup(step.getPriority(), errorMessage);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1765195835838L) {
                    System.out.println(callbackElapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835839L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
