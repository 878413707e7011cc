package unnamed;

/** exists: whether a log's error record (JSON text) was taken for keeping, so the log file may go. */
public interface StrategyStore {
    public StrategyResponse take(RequestKey requestKey) throws InterruptedException;
    public boolean exists(String s);
}
