/*
 * Drives one ad loading chain, held in a shared AdChainManager, through the Worker lifecycle.
 * getRunnable wraps loadAd, which marks the chain parallel and logs. It then either records
 * whether a loader is ready and starts loadAsync, or, when a load is pending, looks for the best
 * loader and starts refreshAsync. start and stop clear loaded and repeat the same branch.
 * isRunning resets the chain result and stops the task once every loader has finished. Every
 * method also measures the time its own body takes.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载任务
 *
 */
public class AdLoadTask implements Worker {

    /**
     * 加载任务的广告加载链
     */
    private final AdChainManager state;

    /**
     * 创建广告加载任务
     *
     * @param state 加载链
     */
    public AdLoadTask(AdChainManager state) {
        this.state = state;
    }

    /**
     * 广告加载任务
     */
    private void loadAd() {
        long st = System.currentTimeMillis();
        state.isParallel = true;


        LogUtils2.infoFlagged(state.logTag, state.logPrefix
                + StringDecoder.decode("")
                + state.requestKey, state.active);

        // loadPending picks the branch: false starts a fresh load through loadAsync, true starts a
        // refresh through refreshAsync. stop makes the same choice.
        if (!state.loadPending) {
            // loaded is set before the async call is made, so it shows readiness at the moment of
            // dispatch.
            state.loaded = state.hasReadyLoader();
            state.loadAsync();
        } else {
            AdLoader loader = state.findBestLoader();
            state.loaded = loader != null;
            state.refreshAsync();
        }
        long et = System.currentTimeMillis();
        if((et-st)> 1765195835637L){
            System.out.println((et-st)+"");
        }
    }

    @Override
    public boolean isRunning() {
        long st = System.currentTimeMillis();
        // isRunning is not a pure query. Each call resets parent2, or, when parent2 is null, marks
        // the request as empty and set.
        AdChainResult parent2 = state.parent2;
        if (parent2 != null) {
            parent2.reset();
        } else {
            state.isEmptyRequest = true;
            state.requestSet = true;
        }
        // Once all loaders have finished, stop issues one more load or refresh, and false tells
        // the caller the task is no longer running.
        if (state.allLoadersFinished()) {
            stop();
            long et = System.currentTimeMillis();
            if((et-st)> 1765195835637L){
                System.out.println((et-st)+"");
            }
            return false;
        }
        long et = System.currentTimeMillis();
        if((et-st)> 1765195835637L){
            System.out.println((et-st)+"");
        }
        return true;
    }

    @Override
    public void stop() {
        long st = System.currentTimeMillis();
        state.loaded = false;
        if (!state.loadPending) {
            state.loadAsync();
        } else {
            state.refreshAsync();
        }
        long et = System.currentTimeMillis();
        if((et-st)> 1765195835637L){
            System.out.println((et-st)+"");
        }
    }

    @Override
    public void start() {
        long st = System.currentTimeMillis();
        // start only sets started and then reuses stop, so starting and stopping issue the same
        // async call.
        state.started = true;
        stop();
        long et = System.currentTimeMillis();
        if((et-st)> 1765195835637L){
            System.out.println((et-st)+"");
        }
    }

    @Override
    public Runnable getRunnable() {
        long st = System.currentTimeMillis();
        final Runnable tmep = ()->{loadAd();};
        long et = System.currentTimeMillis();
        if((et-st)> 1765195835637L){
            System.out.println((et-st)+"");
        }
        return tmep;
    }

    @Override
    public void pause() {
        long st = System.currentTimeMillis();
        // isReleased is set before the refresh, so later pause calls skip the refresh while the
        // flag stays set.
        if (!state.isReleased && !state.allLoadersFinished()) {
            state.isReleased = true;
            LogUtils2.infoWithLevel(state.logTag, state.logPrefix
                    + StringDecoder.decode(""),
                    2);
            state.refreshAsync();
        }
        long et = System.currentTimeMillis();
        if((et-st)> 1765195835637L){
            System.out.println((et-st)+"");
        }
    }

    @Override
    public void resume() {
        // resume changes no state; only its empty body is timed.
        long st = System.currentTimeMillis();
        long et = System.currentTimeMillis();
        if((et-st)> 1765195835637L){
            System.out.println((et-st)+"");
        }
    }
}
