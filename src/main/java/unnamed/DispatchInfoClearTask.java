package unnamed;

/**
 * Stores the dispatch environment and area of the target in the preferences.
 */
public final class DispatchInfoClearTask extends BaseClearTask {

    public DispatchInfoClearTask(ClearCacheTarget target) {
        super(target);
    }

    @Override
    public final void clear(ClearCacheTarget target) {
        // The target must be a DispatchInfo; any other ClearCacheTarget throws ClassCastException
        // here.
        DispatchInfo info = (DispatchInfo) target;
        int environment = info.getEnvironment();
        int area = info.getArea();
        PreferenceStore2.getEditor().putInt("key_dispatch_environment", environment);
        PreferenceStore2.getEditor().putInt("key_dispatch_area", area);
    }
}
