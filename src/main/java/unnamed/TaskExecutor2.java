/*
 * Provides one shared executor: getInstance lazily creates the singleton, getPool lazily creates
 * its ManagedPool sized from the CPU count, and ManagedPool builds its ThreadPoolExecutor on the
 * first execute. Each lazy step uses double-checked locking or a synchronized method, so it
 * happens once. Threads come from one static factory that names them with a decoded prefix and a
 * rising counter. The elapsed-time checks throughout print only past a fixed threshold and change
 * no results.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor2 {
    /**
     * An empty array used only as the monitor guarding pool creation.
     */
    private final Byte[] lock = new Byte[0];
    /**
     * volatile so the unsynchronized first null check sees a fully built pool.
     */
    private volatile ManagedPool pool;
    private static volatile TaskExecutor2 instance;
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Starts at 1, so the first thread's name ends in 1, the next in 2.
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            long start = System.currentTimeMillis();
            Thread thread = new Thread(r, StringDecoder.decode("") + this.threadNumber.getAndIncrement());
            long end = System.currentTimeMillis();
            long delay = end - start;
            if (delay > 1765195856167L) {
                System.out.println(delay + "");
            }
            return thread;
        }
    };

    private TaskExecutor2() {
    }

    public static ThreadFactory getThreadFactory() {
        long start = System.currentTimeMillis();
        ThreadFactory threadFactory2 = threadFactory;
        long end = System.currentTimeMillis();
        long delay = end - start;
        if (delay > 1765195856168L) {
            System.out.println(delay + "");
        }
        return threadFactory2;
    }

    public static TaskExecutor2 getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (TaskExecutor2.class) {
                try {
                    if (instance == null) {
                        instance = new TaskExecutor2();
                    }
                } catch (Throwable th) {
                    long end = System.currentTimeMillis();
                    long delay = end - start;
                    if (delay > 1765195856168L) {
                        System.out.println(delay + "");
                    }
                    throw th;
                }
            }
        }
        TaskExecutor2 taskExecutor2 = instance;
        long end2 = System.currentTimeMillis();
        long delay2 = end2 - start;
        if (delay2 > 1765195856168L) {
            System.out.println(delay2 + "");
        }
        return taskExecutor2;
    }

    public ManagedPool getPool() {
        long start = System.currentTimeMillis();
        if (this.pool == null) {
            synchronized (this.lock) {
                try {
                    if (this.pool == null) {
                        int cpu = DeviceInfo2.getCpuCount();
                        // With 4 CPUs this gives 5 core threads, at most 9, and a 30000 ms idle
                        // timeout for threads above the core count.
                        this.pool = new ManagedPool(cpu + 1, (cpu * 2) + 1, 30000);
                    }
                } catch (Throwable th) {
                    long end = System.currentTimeMillis();
                    long delay = end - start;
                    if (delay > 1765195856168L) {
                        System.out.println(delay + "");
                    }
                    throw th;
                }
            }
        }
        ManagedPool managedPool = this.pool;
        long end2 = System.currentTimeMillis();
        long delay2 = end2 - start;
        if (delay2 > 1765195856168L) {
            System.out.println(delay2 + "");
        }
        return managedPool;
    }

    public static class ManagedPool {
        private int corePoolSize;
        private volatile ThreadPoolExecutor executor;
        private long keepAliveMillis;
        private int maxPoolSize;

        public ManagedPool(int corePoolSize2, int maxPoolSize2, long keepAliveMillis2) {
            this.corePoolSize = corePoolSize2;
            this.maxPoolSize = maxPoolSize2;
            this.keepAliveMillis = keepAliveMillis2;
        }

        public synchronized void remove(Runnable task) {
            long start = System.currentTimeMillis();
            if (task != null) {
                // Skipped until the first execute creates the executor, and again after shutdown;
                // ThreadPoolExecutor.remove takes out only tasks still queued, not ones already
                // running.
                if (!(this.executor == null || this.executor.isShutdown() || this.executor.isTerminated())) {
                    this.executor.remove(task);
                }
            }
            long end = System.currentTimeMillis();
            long delay = end - start;
            if (delay > 1765195856168L) {
                System.out.println(delay + "");
            }
        }

        public synchronized void execute(Runnable task) {
            long start = System.currentTimeMillis();
            // Created under this method's lock, so concurrent first calls build only one executor.
            if (this.executor == null) {
                // Threads beyond the core count start only once the 128-slot queue is full, and
                // when all max threads are busy and the queue is full, the oldest queued task is
                // dropped to admit the new one. With core 5 and max 9 and earlier tasks still
                // running, task 134 starts the sixth thread.
                this.executor = new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize, this.keepAliveMillis, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(128), TaskExecutor2.getThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            // A null task throws NullPointerException here, unlike remove, which ignores null.
            this.executor.execute(task);
            long end = System.currentTimeMillis();
            long delay = end - start;
            if (delay > 1765195856167L) {
                System.out.println(delay + "");
            }
        }
    }
}
