/*
 * Wraps an OutputStream so that each write, flush and close runs on one worker thread while the
 * caller blocks until it ends. The pool has one thread and a one-slot queue. A task's failure
 * comes back as an IOException wrapping the cause, and an interrupted wait becomes an
 * InterruptedIOException. currentTask is shared between the write path and close, so close can
 * tell whether an earlier operation is still running. If it is, close cancels it and gives the
 * close 200 ms. After close the executor is shut down and every further write or flush throws.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.jgit.internal.JGitText;

public class TimedStreamWrapper extends OutputStream {
    private final OutputStream outputStream;
    private final ExecutorService executor;
    /**
     * Set while an operation runs and cleared only after it completes, so it stays set when the
     * caller's wait threw. For example, after an interrupted write, the next call or close first
     * deals with that task.
     */
    private Future<Void> currentTask;

    public TimedStreamWrapper(OutputStream stream) {
        outputStream = stream;
        // One core and one maximum thread with a single queue slot. A submission is rejected once
        // the queue is full or after shutdown, and that rejection becomes an IOException.
        executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<>(1), new NamedThreadFactory());
    }

    private void ensureOpen() throws IOException {
        // close() is the only place that shuts the executor down, so this check turns every later
        // write or flush into an IOException.
        if (executor.isShutdown()) {
            throw new IOException(JGitText.get().closed);
        }
    }

    private Void writeChunk(byte[] buffer, int offset, int length) throws Exception {
        outputStream.write(buffer, offset, length);
        return null;
    }

    private Void flushStream() throws Exception {
        outputStream.flush();
        return null;
    }

    private Void closeStream() throws Exception {
        outputStream.close();
        return null;
    }

    /**
     * Unwraps ExecutionException to its cause, so the caller sees the stream's own exception
     * inside the IOException.
     */
    private static void waitForTask(Future<Void> future) throws IOException {
        try {
            future.get();
        } catch (InterruptedException e) {
            throw toInterruptedIOException(e);
        } catch (ExecutionException e) {
            throw new IOException(e.getCause());
        }
    }

    // Runs the operation on the single worker thread after any pending one has finished.
    private void submitAndWait(Callable<Void> callable) throws IOException {
        // pending is non-null only if an earlier caller's wait threw. Waiting here keeps
        // operations in order on the stream.
        Future<Void> pending = currentTask;
        if (pending != null) {
            waitForTask(pending);
        }
        Future<Void> task;
        try {
            task = currentTask = executor.submit(callable);
        } catch (RejectedExecutionException e) {
            throw new IOException(e);
        }
        waitForTask(task);
        currentTask = null;
    }

    /**
     * Checks with a zero timeout: it returns true if the task finished, normally or with an
     * exception, and false if it is still running or the check was interrupted.
     */
    private boolean tryFinishTask() {
        try {
            currentTask.get(0, TimeUnit.MILLISECONDS);
            currentTask = null;
            return true;
        } catch (TimeoutException | InterruptedException e) {
            return false;
        } catch (ExecutionException e) {
            currentTask = null;
            return true;
        }
    }

    private void closeAsync() throws IOException {
        // Reached only with no task pending, so submitAndWait submits the close at once.
        submitAndWait(new DelegatingCallable(this));
    }

    private Void closeInternal() throws Exception {
        outputStream.close();
        return null;
    }

    // Cancels the still running task and gives the close at most 200 ms.
    private void forceCancel() throws IOException {
        // cancel(true) interrupts the worker. The close then waits in the single queue slot until
        // the cancelled task lets the thread go.
        currentTask.cancel(true);
        Future<Void> future;
        try {
            future = executor.submit(new ActionCallable(this));
        } catch (RejectedExecutionException e) {
            throw new IOException(e);
        }
        try {
            future.get(200, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | TimeoutException e) {
            future.cancel(true);
            throw new IOException(e);
        } catch (ExecutionException e) {
            throw new IOException(e.getCause());
        }
    }

    private static InterruptedIOException toInterruptedIOException(InterruptedException e) {
        InterruptedIOException wrapped = new InterruptedIOException();
        wrapped.initCause(e);
        return wrapped;
    }

    @Override
    public void close() throws IOException {
        // A second close finds the executor already shut down and does nothing. The finally block
        // shuts the executor down even when the close throws.
        if (!executor.isShutdown()) {
            try {
                if (currentTask != null && !tryFinishTask()) {
                    forceCancel();
                } else {
                    closeAsync();
                }
            } finally {
                executor.shutdown();
            }
        }
    }

    @Override
    public void flush() throws IOException {
        ensureOpen();
        submitAndWait(new TaskCallable(this));
    }

    @Override
    public void write(int b) throws IOException {
        // The (byte) cast keeps only the low 8 bits, so write(0x1FF) writes 0xFF.
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] bs, int i, int i1) throws IOException {
        ensureOpen();
        submitAndWait(new WriteTask(this, bs, i, i1));
    }

    /**
     * Each call* method rethrows any Throwable, checked ones included, unchanged. The executor
     * then reports it as the cause of an ExecutionException.
     */
    public Void callClose() {
        try {
            return closeInternal();
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public Void callFlush() {
        try {
            return flushStream();
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public Void callWrite(byte[] bs, int i, int i1) {
        try {
            return writeChunk(bs, i, i1);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public Void callCloseStream() {
        try {
            return closeStream();
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * After erasure the cast to T does nothing, so the throwable propagates as it is. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Static, so numbering is shared by all wrappers in the process.
         */
        private static final AtomicInteger threadCounter = new AtomicInteger();

        private NamedThreadFactory() {}

        @Override
        public Thread newThread(Runnable runnable) {
            int incrementAndGet = threadCounter.incrementAndGet();
            // Because incrementAndGet comes first, threads are named TimedStreamWrapper-1,
            // TimedStreamWrapper-2 and so on.
            String name = new StringBuilder(TimedStreamWrapper.class.getSimpleName()).append('-').append(incrementAndGet).toString();
            return new Thread(runnable, name);
        }
    }
}
