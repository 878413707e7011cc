package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A ProgressReporter wrapper that lets other threads report progress.
 * <p>
 * {@code update} calls from any thread are summed up in an
 * {@code AtomicInteger} and passed on to the wrapped reporter by the thread
 * that created this object. Starting, beginning and ending tasks is only
 * allowed from that thread.
 */
public class ThreadSafeProgressReporter implements ProgressReporter {
	private final ProgressReporter delegate;

	private final ReentrantLock lock;

	private final Thread ownerThread;

	private final AtomicInteger pendingCount;

	private final AtomicInteger pendingUpdates;

	private final Semaphore wakeSignal;
	public ThreadSafeProgressReporter(ProgressReporter base) {
		delegate = base;
		lock = new ReentrantLock();
		// The creating thread becomes the only thread allowed to start, begin or end tasks.
		ownerThread = Thread.currentThread();
		pendingCount = new AtomicInteger(0);
		pendingUpdates = new AtomicInteger(0);
		wakeSignal = new Semaphore(0);
	}

	private boolean isOwnerThread() {
		return Thread.currentThread() == ownerThread;
	}

	private void flushPending() {
		// getAndSet hands each unit to the delegate exactly once, even when workers update
		// concurrently.
		int delta = pendingUpdates.getAndSet(0);
		if (0 < delta)
			delegate.update(delta);
	}

	@Override
	public void startTasks(int plannedThreads) {
		if (!isOwnerThread()) {
			throw new IllegalStateException();
		}
		delegate.startTasks(plannedThreads);
	}

	@Override
	public boolean isCancelled() {
		// The lock serialises cancellation queries on the delegate from any thread.
		lock.lock();
		try {
			return delegate.isCancelled();
		} finally {
			lock.unlock();
		}
	}

	@Override
	public void update(int bytesOutput) {
		int prev = pendingUpdates.getAndAdd(bytesOutput);
		// Only the update that finds the sum at zero releases a permit, so one wake covers a
		// batch. For example, updates of 5 then 3 give one release, and the next flush passes 8.
		if (prev == 0) {
			wakeSignal.release();
		}
	}

	/** Passes on collected updates until no pending work is left. */
	public void drainPending() throws InterruptedException {
		// The loop runs only while work is pending. addPending must be called before this starts,
		// or the loop is skipped.
		while (0 < pendingCount.get()) {
			flushPending();
			// Blocks until a worker posts an update or the last pending task completes.
			wakeSignal.acquire();
		}
		// A final flush passes on updates posted between the last wake and loop exit.
		flushPending();
	}

	@Override
	public void endTask() {
		if (!isOwnerThread()) {
			throw new IllegalStateException();
		}
		delegate.endTask();
	}

	@Override
	public void beginTask(String label, int units) {
		if (!isOwnerThread()) {
			throw new IllegalStateException();
		}
		delegate.beginTask(label, units);
	}

	public void flushUpdates() {
		flushPending();
	}

	public void completePending() {
		int prev = pendingCount.decrementAndGet();
		// Wakes drainPending when the last pending task finishes so it can leave its loop.
		if (prev == 0) {
			wakeSignal.release();
		}
	}

	public void incrementPending() {
		addPending(1);
	}

	public void addPending(int quantity) {
		pendingCount.addAndGet(quantity);
	}
}
