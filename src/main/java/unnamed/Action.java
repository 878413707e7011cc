package unnamed;

/**
 * Represents a runnable task.
 */
public interface Action {
    void run();
}
