package unnamed;

/** Runs a {@link LogFileCleaner}'s clean-up (on the thread it is started on). */
public final class LogCleanupTask implements Runnable {
    private final LogFileCleaner cleaner;

    public LogCleanupTask(LogFileCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void run() {
        LogFileCleaner.cleanUp(cleaner);
    }
}
