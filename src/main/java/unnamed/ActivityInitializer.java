/*
 * Lazily creates one shared ActivityInitializer and uses it to show a consent prompt through
 * ConsentManager at most once per successful run. show rejects a null activity, returns early if
 * the launched flag is already set, and otherwise hands showAgreementOnce to ThreadUtils2.execute.
 * showAgreementOnce locks the flag and calls showAgreement, which checks the flag again, builds a
 * SwitchConfig, shows the prompt and only then sets the flag. Each method reads the clock at entry
 * and exit and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityInitializer {

    /**
     * Volatile so that a thread reading a non-null instance outside the lock also sees a fully
     * built object, which the double-checked locking below relies on.
     */
    private volatile static ActivityInitializer instance;

    private ActivityInitializer() {
    }

    public static ActivityInitializer getInstance() {
        long start = System.currentTimeMillis();
        // The first check skips the lock once the instance exists, so later calls never contend on
        // the class monitor.
        if (instance == null) {
            synchronized (ActivityInitializer.class) {
                // The second check, inside the lock, keeps two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new ActivityInitializer();
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1765195835784L) {
            System.out.println(end - start + "");
        }
        return instance;
    }


    /**
     * Read without a lock as a fast exit in show and read again under the lock in showAgreement,
     * so the prompt is shown once even when calls race.
     */
    private AtomicBoolean launched = new AtomicBoolean(false);


    private void showAgreement(Activity activity) {
        long start = System.currentTimeMillis();
        // Two show calls can both pass the unlocked check, and the one that gets the lock second
        // returns here.
        if (launched.get()) {
            long end = System.currentTimeMillis();
            if (end - start > 1765195835784L) {
                System.out.println(end - start + "");
            }
            return;
        }
        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
        SwitchConfig config = new SwitchConfig();
        config.setInterstitialEnabled(true);
        config.setLoaded(SdkCore.isDebug());
        config.setRewardEnabled(true);
        config.setSplashEnabled(true);
        ConsentManager.INSTANCE.show(activity, config, activity);
        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
        // The flag is set only after ConsentManager.INSTANCE.show returns, so if that call throws,
        // the flag stays false and a later show tries again.
        launched.set(true);
        long end = System.currentTimeMillis();
        if (end - start > 1765195835784L) {
            System.out.println(end - start + "");
        }
    }

    private void showAgreementOnce(Activity activity) {
        long start = System.currentTimeMillis();
        // Locking on the flag object makes the check in showAgreement and the later set one step
        // for every thread that comes through here.
        synchronized (launched) {
            showAgreement(activity);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1765195835784L) {
            System.out.println(end - start + "");
        }
    }


    public void show(Activity activity) {
        long start = System.currentTimeMillis();
        if (activity == null) {
            LogUtils2.error(StringDecoder.decode(""), StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            if (end - start > 1765195835784L) {
                System.out.println(end - start + "");
            }
            return;
        }
        // This fast path is not locked, so concurrent callers may all get past it, and
        // showAgreement catches them.
        if (launched.get()) {
            LogUtils2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            if (end - start > 1765195835784L) {
                System.out.println(end - start + "");
            }
            return;
        }
        // The lambda captures activity, and the flag is checked again when the task runs, not just
        // here.
        ThreadUtils2.execute(() -> showAgreementOnce(activity));
        long end = System.currentTimeMillis();
        if (end - start > 1765195835784L) {
            System.out.println(end - start + "");
        }
    }

}
