/*
 * When asked to clear push info, this cache-clearing task logs the package name and empties the
 * store for the inherited context.
 */
package unnamed;

public final class PushInfoClearTask
        extends BaseClearTask {

    public PushInfoClearTask(ClearCacheTarget clearCacheTarget) {
        super(clearCacheTarget);
    }


    @Override
    public final void clearPushInfo(ClearCacheTarget clearCacheTarget) {
        Logger4.log("OnClearCacheTask", "delete push info " + context.getPackageName());
        // The store is looked up per call rather than kept in a field.
        PushInfoStore pushInfoStore = PushInfoStore.getInstance(context);
        pushInfoStore.clear();
    }
}
