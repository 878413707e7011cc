package unnamed;

/** A load job of an ad chain that can be started, paused, resumed and stopped. */
public interface Worker {
    boolean isRunning();

    void start();

    void stop();

    void pause();

    void resume();

    /** The job as a Runnable, to post it. */
    Runnable getRunnable();
}
