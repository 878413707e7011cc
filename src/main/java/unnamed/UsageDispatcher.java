package unnamed;

/** Hands page usage on to the app's event bus, where the pages and reporters that want it subscribe. */
public final class UsageDispatcher {
    private UsageDispatcher() {
    }

    public static void dispatch(PageUsage usage) {
        EventBusManager.getInstance().post(usage);
    }
}
