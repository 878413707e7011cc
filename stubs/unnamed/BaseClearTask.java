// Stand-in for the push SDK's task base (the SDK is not served): a task that processes its one target with the app's context when run.
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public abstract class BaseClearTask implements Runnable {
    protected final Context context;
    private final ClearCacheTarget target;

    protected BaseClearTask(ClearCacheTarget target) {
        this.target = target;
        this.context = Utils.getApp();
    }

    @Override
    public void run() {
        process(target);
    }

    public abstract void process(ClearCacheTarget target);
}
