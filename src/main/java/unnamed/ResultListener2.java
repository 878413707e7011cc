package unnamed;

/**
 * Receives {@link PackStatistics} results.
 */
public interface ResultListener2 {
    /**
     * Listener that does nothing.
     */
    ResultListener2 NO_OP = result -> {};

    /**
     * Handle statistics/results.
     *
     * @param result statistics
     */
    void onResult(PackStatistics result);
}
