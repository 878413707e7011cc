/*
 * A DelayedTask whose pause, resume, run and ad-click callbacks all do nothing.
 */
package unnamed;

public class LifecycleTask extends DelayedTask {
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void run() {

    }

    @Override
    public void onAdClicked() {

    }
}
