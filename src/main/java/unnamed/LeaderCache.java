package unnamed;

import java.net.URISyntaxException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.jgit.internal.ketch.KetchLeader;

/**
 * Cache of {@link KetchLeader} instances built on-the-fly as repositories are accessed.
 *
 * {@code LeaderCache} is fully thread safe.
 *
 */
public class LeaderCache {
	private final LeaderFactory leaderFactory;
	private final ConcurrentMap<String, KetchLeader> leaders;
	private final Lock lock;

	/**
	 * Construct a leader cache.
	 *
	 * @param factory
	 *            factory to construct a leader instance when a cache miss occurs.
	 */
	public LeaderCache(LeaderFactory factory) {
		leaderFactory = factory;
		leaders = new ConcurrentHashMap<>();
		lock = new ReentrantLock(true /* fair */);
	}

	private static String keyOf(Repository repo) {
		if (repo instanceof CachedResource)
			return ((CachedResource) repo).getRepository().getKey();
		if (repo.getDirectory() == null)
			throw new IllegalArgumentException();
		return repo.getDirectory().toURI().toString();
	}

	private KetchLeader createLeader(String key, Repository repo)
			throws URISyntaxException {
		lock.lock();
		try {
			KetchLeader r = leaders.get(key);
			if (r != null)
				return r;

			r = leaderFactory.create(repo);
			leaders.put(key, r);
			return r;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Get (or create) a leader for the repository.
	 *
	 * @param repo
	 *            the repository needing a leader instance.
	 * @return instance to use; either a cached value or a new instance.
	 * @throws URISyntaxException
	 *             thrown by the leader factory.
	 */
	public KetchLeader getLeader(Repository repo) throws URISyntaxException {
		String key = keyOf(repo);
		KetchLeader r = leaders.get(key);
		return r != null ? r : createLeader(key, repo);
	}
}
