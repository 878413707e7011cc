/*
 * Serves refs from a RefTree snapshot that is reachable through a committed ref kept in a delegate
 * ref database. The delegate also handles the committed ref itself, refresh and close, and handles
 * single-level names when ref trees are disabled. Reads look up the committed ref in the delegate
 * and compare its object id with the cached snapshot; they rebuild the snapshot when the ids
 * differ. Only full, unprefixed snapshots are cached. isCommittedRef marks names as reserved:
 * exactRef reports them as missing, and newUpdate returns a lock-failing update for them.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;

public class ReftreeRefDatabase extends ReceiveContext2 {
	private final GitRepository repository;
	private final ReceiveContext2 delegate;
	@Nullable
	private final String prefix;
	private final String committedRefName;

	/**
	 * Volatile so that a snapshot stored by one thread is seen by others; each reader copies it to
	 * a local once, so its check and its use see the same snapshot.
	 */
	private volatile RefTree2.RefTreeSnapshot cachedSnapshot;


	/**
	 * Reads reftree.committedRef from the repository config and defaults to refs/txn/committed,
	 * which gives the prefix refs/txn/ and so reserves everything under refs/txn/.
	 */
	public ReftreeRefDatabase(GitRepository repository, ReceiveContext2 delegate) {
		String refName = repository.getConfig().getString("reftree", null, "committedRef");
		if (refName == null || refName.isEmpty()) {
			refName = "refs/txn/committed";
		}
		this.repository = repository;
		this.delegate = delegate;
		this.prefix = prefixOf(refName);
		this.committedRefName = refName;
	}

	public ReftreeRefDatabase(GitRepository repository, ReceiveContext2 delegate, String committedRefName) {
		this.repository = repository;
		this.delegate = delegate;
		this.prefix = prefixOf(committedRefName);
		this.committedRefName = committedRefName;
	}

	/**
	 * Example: refs/heads/main gives refs/heads, and HEAD, which has no slash, gives an empty
	 * path.
	 */
	private static String parentPath(String name) {
		int slashIdx = name.lastIndexOf('/');
		return slashIdx >= 0 ? name.substring(0, slashIdx) : "";
	}

	/**
	 * Rebuilds a chain of symbolic refs with the same names but the new leaf; for example, HEAD
	 * pointing to refs/heads/main becomes HEAD pointing to targetRef.
	 */
	private static Ref wrapSymbolicRef(Ref ref, Ref targetRef) {
		if (ref.isSymbolic()) {
			Ref newTargetRef = wrapSymbolicRef(ref.getTarget(), targetRef);
			return new SymbolicRef(ref.getName(), newTargetRef);

		} else {
			return targetRef;
		}
	}

	/**
	 * Keeps the trailing slash, so refs/txn/committed gives refs/txn/; a name without a slash
	 * gives null, which turns off the prefix test in isCommittedRef and getAdditionalRefs.
	 */
	private static String prefixOf(String name) {
		int i = name.lastIndexOf('/');
		return i < 0 ? null : name.substring(0, i + 1);
	}

	/**
	 * A missing or unborn committed ref maps to the zero id, so the comparison with the snapshot
	 * id still works when no transaction has been committed yet.
	 */
	private static ObjectId objectIdOrZero(@Nullable Ref ref) {
		return ref != null && ref.getObjectId() != null ? ref.getObjectId() : ObjectId.zeroId();
	}

	public GitRepository getRepository() {
		return this.repository;
	}

	@Override
	public boolean performsAtomicTransactions() {
		return true;
	}

	@Override
	public void clearCache() {
		this.cachedSnapshot = null;
		this.delegate.clearCache();
	}

	@Override
	public BaseRefHook newBatchUpdate() {
		return new RefTreePushHandler(this);
	}

	/**
	 * Both updates detach, so renaming a symbolic ref moves the ref itself and not the target it
	 * points to.
	 */
	@Override
	public RefRename newRename(String fromName, String toName) throws IOException {
		RefUpdate fromUpdate = this.newUpdate(fromName, true);
		RefUpdate toUpdate = this.newUpdate(toName, true);
		return new RefRenameImpl(this, fromUpdate, toUpdate);
	}

	/**
	 * A name that does not exist yet becomes a NEW ref with a null id. Detaching applies only to
	 * symbolic refs, which are replaced by a loose ref carrying the id they resolve to.
	 */
	@Override
	public RefUpdate newUpdate(String refName, boolean detach) throws IOException {
		if (!this.repository.isRefTreeEnabled() && refName.indexOf('/') < 0 && !"HEAD".equals(refName)) {
			return this.delegate.newUpdate(refName, detach);

		} else if (this.isCommittedRef(refName)) {
			return new LockFailedRefUpdate(this, refName);

		} else {
			Ref ref = this.exactRef(refName);
			if (ref == null) {
				ref = new RefFactory.LooseRef(Ref.Storage.NEW, refName, null);
			}
			boolean detached = detach && ref.isSymbolic();
			Ref refForUpdate = detached ? new RefFactory.LooseRef(Ref.Storage.LOOSE, refName, ref.getObjectId()) : ref;
			RefUpdate u = new ReceiveRefUpdate(this, refForUpdate);
			if (detached) {
				u.setDetachingSymbolicRef();
			}

			return u;
		}
	}

	@Nullable
	public String getPrefix() {
		return this.prefix;
	}

	public ReceiveContext2 getDelegate() {
		return this.delegate;
	}

	/**
	 * Only an empty prefix or a prefix ending in a slash is accepted; for example, refs/heads
	 * returns an empty map, while refs/heads/ is served. A stale cache is rebuilt only for the
	 * requested prefix, and that result is cached only when the prefix is empty, because a partial
	 * snapshot would lack other refs.
	 */
	@Override
	public Map<String, Ref> getRefs(String prefix) throws IOException {
		if (!prefix.isEmpty() && prefix.charAt(prefix.length() - 1) != '/') {
			return new HashMap<>(0);
		}
		Ref committed = this.delegate.exactRef(this.committedRefName);
		RefTree2.RefTreeSnapshot snapshot = this.cachedSnapshot;
		if (snapshot == null || !snapshot.objectId.equals(objectIdOrZero(committed))) {
			snapshot = RefTree2.createSnapshot(this.repository, committed, prefix, true);
			if (prefix.isEmpty()) {
				this.cachedSnapshot = snapshot;
			}
		}
		return new RefMap(prefix, RefList.empty(), snapshot.looseRefs, snapshot.packedRefs);
	}

	/**
	 * Example, with committed name refs/txn/committed: refs/txn/x matches the prefix, and
	 * FETCH_HEAD is caught as a single-level name other than HEAD. The last test covers subpaths
	 * when the prefix is null: with the name committed, committed/a is reserved because the
	 * character after committed is a slash.
	 */
	public boolean isCommittedRef(String refName) {
		final String prefix = this.prefix;
		if (prefix != null && refName.startsWith(prefix)) {
			return true;
		} else if (committedRefName.equals(refName)) {
			return true;
		} else if (refName.indexOf('/') < 0 && !"HEAD".equals(refName)) {
			return true;
		} else {
			return refName.length() > committedRefName.length() && refName.charAt(committedRefName.length()) == '/' && refName.startsWith(committedRefName);
		}
	}

	public String getCommittedRefName() {
		return this.committedRefName;
	}

	@Override
	public boolean isNameConflicting(String refName) throws IOException {
		// A name also conflicts when getRefsByPrefix finds refs that start with it, for example
		// refs/heads/a while refs/heads/a/b exists.
		return this.isCommittedRef(refName) || !this.getRefsByPrefix(refName).isEmpty();
	}

	@Override
	public void refresh() throws IOException {
		this.delegate.refresh();
	}

	/**
	 * A ref whose leaf is already peeled or has no id is returned unchanged. Otherwise an
	 * annotated tag gets a PeeledRef that holds the tag's target id, any other object gets a plain
	 * ObjectIdRef, and the new leaf is wrapped back into the original symbolic chain.
	 */
	@Override
	public Ref peel(Ref ref) throws IOException {
		final Ref leaf = ref.getLeaf();
		ObjectId objectId = leaf.getObjectId();
		if (leaf.isPeeled() || objectId == null) {
			return ref;
		}
		Ref newLeaf;
		try (RevWalk rw = new RevWalk(this.repository)) {
			final RevObject obj = rw.parseAny(objectId);
			if (obj instanceof RevTag) {
				ObjectId peeledId = rw.peel(obj).copy();
				newLeaf = new RefFactory.PeeledRef(Ref.Storage.PACKED, leaf.getName(), objectId, peeledId);
			} else {
				newLeaf = new RefFactory.ObjectIdRef(Ref.Storage.PACKED, leaf.getName(), objectId);
			}
		}
		return wrapSymbolicRef(ref, newLeaf);
	}

	/**
	 * When the cache is stale, only the snapshot for the name's parent directory is built and it
	 * is not cached. fromDelegate is true only when the cached full snapshot is used, so the
	 * fallback to getRefs below happens only for partial snapshots, and that fallback caches a
	 * full snapshot as a side effect.
	 */
	@Override
	public Ref exactRef(String name) throws IOException {
		if (!this.repository.isRefTreeEnabled() && name.indexOf('/') < 0 && !"HEAD".equals(name)) {
			return this.delegate.exactRef(name);
		} else if (this.isCommittedRef(name)) {
			return null;
		} else {
			Ref committed = this.delegate.exactRef(this.committedRefName);
			RefTree2.RefTreeSnapshot snapshot = this.cachedSnapshot;
			boolean fromDelegate = true;
			if (snapshot == null || !snapshot.objectId.equals(objectIdOrZero(committed))) {
				snapshot = RefTree2.createSnapshot(this.repository, committed, parentPath(name), false);
				fromDelegate = false;
			}
			Ref result = snapshot.looseRefs.findByName(name);

			if (result != null && result.isSymbolic()) {
				// A partial snapshot may not resolve the symbolic target; fall back to the full ref map.
				result = snapshot.packedRefs.findByName(name);
				if (!fromDelegate && result.getObjectId() == null) {
					result = this.getRefs("").get(name);
				}
			}
			return result;
		}
	}

	@Override
	public void close() {
		this.delegate.close();
	}

	/**
	 * Returns the committed refs first, then the delegate's additional refs. With a prefix, every
	 * delegate ref under that prefix counts as committed; without one, only the committed ref
	 * counts, and only when it exists and has an id.
	 */
	@Override
	public List<Ref> getAdditionalRefs() throws IOException {
		String prefix = this.prefix;
		Collection<Ref> committed;
		if (prefix != null) {
			committed = this.delegate.getRefsByName(prefix);
		} else {
			Ref ref = this.delegate.exactRef(this.committedRefName);
			if (ref != null && ref.getObjectId() != null) {
				committed = Collections.singleton(ref);
			} else {
				committed = Collections.emptyList();
			}
		}
		List<Ref> list = this.delegate.getAdditionalRefs();
		List<Ref> result = new ArrayList<>(committed.size() + list.size());
		result.addAll(committed);
		result.addAll(list);
		return result;
	}
}
