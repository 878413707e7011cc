package unnamed;

/**
 * Receives progress updates during long-running operations.
 */
public interface ProgressMonitor {
    /** Constant used to indicate an unknown amount of work. */
    int UNKNOWN_TOTAL = 0;

    /**
     * Tells the monitor how many sub-tasks exist.
     *
     * @param totalTasks
     *            number of sub-tasks.
     */
    void startTasks(int totalTasks);
    /**
     * Checks whether the operation has been cancelled.
     *
     * @return true if the operation has been cancelled.
     */
    boolean isCancelled();

    /**
     * Advances the progress counter.
     *
     * @param completed
     *            number of units processed.
     */
    void update(int completed);

    /** Ends the currently active sub-task. */
    void endTask();
    /**
     * Notifies that work is beginning on a new task.
     *
     * @param title
     *            title of the task.
     * @param totalWork
     *            number of work units that must be performed to complete the
     *            entire task. The value {@link #UNKNOWN_TOTAL} if the number of
     *            work units is not known.
     */
    void beginTask(String title, int totalWork);
}
