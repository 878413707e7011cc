package unnamed;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;

/** Hook invoked during a fetch; a method may stop the service by throwing. */
public interface FetchHook {
	/**
	 * Hook that does nothing.
	 */
	FetchHook NOOP = new FetchHook() {
	};

	/**
	 * Every default is empty, so NOOP and any implementation pass all stages unless a method is
	 * overridden.
	 */
	default void onFetchRequest(FetchRequest2 request)
			throws ServiceMayNotContinueException {
	}

	default void onSession(Settings2 session)
			throws ServiceMayNotContinueException {
	}

	default void onHook(final Options hook)
			throws ServiceMayNotContinueException {
	}
}
