/*
 * Times each test the rule wraps. apply returns a StopwatchStatement whose hooks record start and
 * end ticks in the outer rule's volatile fields and pass the elapsed nanoseconds to its
 * overridable callbacks. Ticks come from a Ticker, which reads System.nanoTime unless another one
 * is injected through the constructor.
 */
package unnamed;
import org.junit.runners.model.Statement;
import org.junit.rules.TestRule;

import java.util.concurrent.TimeUnit;

import org.junit.AssumptionViolatedException;
import org.junit.runner.Description;

/**
 * 记录测试运行耗时的规则，在测试成功、失败、跳过和结束时以纳秒回调耗时。
 */
public abstract class Stopwatch implements TestRule {
	private volatile long endNanos;

	private volatile long startNanos;

	private final Ticker ticker;


	public Stopwatch() {
		this(new Ticker());
	}

	private void stopTiming() {
		endNanos = ticker.read();
	}

	/**
	 * Throws until starting has run. If no end has been recorded yet, the current tick is used, so
	 * getRuntime called mid-test gives the running time: with start 1000, end 0 and now 1500, it
	 * yields 500.
	 */
	private long elapsedNanos() {
		if (startNanos == 0L) {
			throw new IllegalStateException("Test has not started");
		} else {
			long end = endNanos;
			if (end == 0L) {
				end = ticker.read();
			}
			return end - startNanos;
		}
	}

	private void startTiming() {
		startNanos = ticker.read();
		// Clears the previous test's end so that elapsedNanos measures live again.
		endNanos = 0L;
	}

	public void finished(long nanos, Description description) {
	}

	public void failed(long nanos, Throwable e, Description description) {
	}

	public void succeeded(long nanos, Description description) {
	}


	public void skipped(long nanos, AssumptionViolatedException e, Description description) {
	}

	@Override
	public final Statement apply(Statement base, Description description) {
		return new StopwatchStatement().apply(base, description);
	}

	public long getRuntime(TimeUnit unit) {
		return unit.convert(elapsedNanos(), TimeUnit.NANOSECONDS);
	}


	public static class Ticker {
		public long read() {
			return System.nanoTime();
		}
	}


	public class StopwatchStatement extends FailureCollectingRule {

		private StopwatchStatement() {
		}

		@Override
		public void assumptionViolated(AssumptionViolatedException e, Description description) {
			stopTiming();
			Stopwatch.this.skipped(elapsedNanos(), e, description);
		}

		@Override
		public void starting(Description description) {
			startTiming();
		}

		@Override
		public void succeeded(Description description) {
			stopTiming();
			Stopwatch.this.succeeded(elapsedNanos(), description);
		}

		@Override
		public void failed(Throwable e, Description description) {
			stopTiming();
			Stopwatch.this.failed(elapsedNanos(), e, description);
		}

		@Override
		public void finished(Description description) {
			// Does not stop timing itself. It reports the end already recorded by succeeded,
			// failed or assumptionViolated, or the current tick if none of them ran.
			Stopwatch.this.finished(elapsedNanos(), description);
		}
	}

	public Stopwatch(Ticker ticker) {
		this.ticker = ticker;
	}
}
