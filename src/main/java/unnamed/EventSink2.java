package unnamed;

/**
 * Listener of an ad request that also hears about the ad item shown (open, message, error) and
 * the close with its ad info.
 */
public interface EventSink2 extends AdListener4 {
    void onOpen(Item item);

    void onMessage(Item item);

    void onClose(AdInfo4 adInfo);

    default void onError(Item item) {
    }
}
