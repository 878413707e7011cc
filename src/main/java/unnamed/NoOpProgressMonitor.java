package unnamed;

import org.eclipse.jgit.lib.ProgressMonitor;

/**
 * {@link ProgressMonitor} which ignores most calls.
 * <p>
 * This progress monitor silently ignores almost all calls. It is meant to
 * be used in place of <code>null</code>, when the API requires a monitor but
 * the caller doesn't care about progress updates.
 */
public class NoOpProgressMonitor implements ProgressMonitor {

	/** Singleton instance of this monitor. */
	public static final NoOpProgressMonitor INSTANCE = new NoOpProgressMonitor();

	private NoOpProgressMonitor() {
		// Don't allow anyone to create an instance of this class.
	}

	/**
	 * Every callback returns at once and keeps no state.
	 */
	@Override
	public void start(int totalTasks) {
		// Do nothing.
	}

	@Override
	public void beginTask(String title, int totalWork) {
		// Do nothing.
	}

	@Override
	public void update(int completed) {
		// Do nothing.
	}

	@Override
	public void endTask() {
		// Do nothing.
	}

	/**
	 * Always false, so work given this monitor is never cancelled through it.
	 */
	@Override
	public boolean isCancelled() {
		return false;
	}
}
