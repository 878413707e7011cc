package unnamed;

/**
 * Generic processor interface for items.
 */
public interface ItemProcessor {

    /**
     * Process a single item.
     *
     * @param subscription Subscription context
     * @param item The item to process
     */
    void process(Subscription subscription, Object item);
}
