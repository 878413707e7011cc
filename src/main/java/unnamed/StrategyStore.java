package unnamed;

/** Takes a log's error record (JSON text) for keeping; answers whether it was taken, so the log file may go. */
public interface StrategyStore {
    boolean exists(String errorJson);
}
