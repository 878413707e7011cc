/*
 * Extends vi1 so that runners it produces can run their children concurrently. Flags fixed at
 * construction pick which runners are affected: forParallelClasses wraps suite runners,
 * forParallelMethods wraps per-class runners. Only lj1 runners are wrapped; each gets a scheduler
 * that submits every child to a thread pool and blocks in shutdownAndAwait until all finish.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.runners.model.InitializationError;

public class ConcurrentRunnerBuilder extends vi1 {

    private final boolean parallelSuites;
    private final boolean parallelMethods;

    public ConcurrentRunnerBuilder(boolean parallelSuites, boolean parallelMethods) {
        this.parallelSuites = parallelSuites;
        this.parallelMethods = parallelMethods;
    }

    // Runs the children of a parent runner on a cached thread pool.
    private static bj1 applyParallelScheduler(bj1 runner) {
        // Other runner types come back unchanged, so the flag has no effect on them.
        if (runner instanceof lj1) {
            ((lj1) runner).setScheduler(new sj1() {
                // A new cached pool per wrapped runner; it starts threads on demand with no fixed
                // cap.
                private final ExecutorService executor = Executors.newCachedThreadPool();

                @Override
                public void execute(Runnable childStatement) {
                    executor.submit(childStatement);
                }

                @Override
                public void shutdownAndAwait() {
                    try {
                        executor.shutdown();
                        // A Long.MAX_VALUE nanosecond timeout, about 292 years, makes this wait
                        // unbounded in practice.
                        executor.awaitTermination(Long.MAX_VALUE,
                                TimeUnit.NANOSECONDS);
                    } catch (InterruptedException e) {
                        // On interrupt the wait ends early and children may still be running.
                        e.printStackTrace(System.err);
                    }
                }
            });
        }
        return runner;
    }

    public static vi1 forParallelClasses() {
        return new ConcurrentRunnerBuilder(true, false);
    }

    public static vi1 forParallelMethods() {
        return new ConcurrentRunnerBuilder(false, true);
    }

    @Override
    public bj1 runnerForClass(SuiteRunnerBuilder runnerBuilder, Class<?> testClass) throws Throwable {
        bj1 runner = super.runnerForClass(runnerBuilder, testClass);
        return parallelMethods ? applyParallelScheduler(runner) : runner;
    }

    @Override
    public bj1 runnerForSuite(SuiteRunnerBuilder builder, Class<?>[] classes) throws InitializationError {
        bj1 runner = super.runnerForSuite(builder, classes);
        return parallelSuites ? applyParallelScheduler(runner) : runner;
    }
}
