package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.ReceiveCommand;

/**
 * Reference lookups over a merged table, guarded by a fair lock.
 */
public abstract class RefDatabase {
	private final ReentrantLock lock = new ReentrantLock(true);

	private RefDatabase2 refTable;

	/** @return newly constructed references table placed over this database. */
	public abstract CompositeRefDatabase openTable() throws IOException;

	/**
	 * Obtain the lock guarding the reference table.
	 *
	 * @return the lock.
	 */
	public ReentrantLock getLock() {
		return lock;
	}

	/**
	 * Returns the merged table, opening it on first access. The lock must be
	 * held by the caller.
	 *
	 * @return table containing a storage representation of our references.
	 * @throws java.io.IOException
	 *             the reference space cannot be accessed.
	 */
	private RefDatabase2 getMergedTable() throws IOException {
		if (!lock.isLocked())
			throw new IllegalStateException(
					"must hold lock to access merged table");

		if (refTable == null)
			refTable = openTable();
		return refTable;
	}

	/**
	 * Drop the cached reference table so it is reopened on next access.
	 */
	public void invalidate() {
		lock.lock();
		try {
			refTable = null;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Convenience method to construct a {@link org.eclipse.jgit.transport.ReceiveCommand}.
	 * <p>
	 * The receive command is initialized with old and new values based on
	 * whether {@code oldRef} and {@code newRef} are symbolic.
	 *
	 * @param oldRef
	 *            (may be {@code null}) {@link org.eclipse.jgit.lib.Ref} in the old state.
	 * @param newRef
	 *            (may be {@code null}) {@link org.eclipse.jgit.lib.Ref} in the new state.
	 * @return {@link org.eclipse.jgit.transport.ReceiveCommand} with old, new and name all set.
	 */
	public static ReceiveCommand buildReceiveCommand(Ref oldRef, Ref newRef) {
		ObjectId oldId = objectIdOf(oldRef);
		ObjectId newId = objectIdOf(newRef);
		String name = (oldRef != null) ? oldRef.getName() : newRef.getName();
		boolean oldTarget = oldRef != null && oldRef.〇o〇0O〇0Oxrfx();
		boolean newTarget = newRef != null && newRef.〇o〇0O〇0Oxrfx();
		if (!oldTarget && !newTarget)
			return new ReceiveCommand(oldId, newId, name);
		else if (oldTarget && newTarget)
			return ReceiveCommand.link(oldRef.getTarget().getName(),
					newRef.getTarget().getName(), name);
		else if(oldTarget) {
			return ReceiveCommand.unlink(oldRef.getTarget().getName(), newId, name);
		} else {
			return ReceiveCommand.link(oldId, newRef.getTarget().getName(), name);
		}
	}

	private static ObjectId objectIdOf(Ref ref) {
		if (ref != null) {
			ObjectId id = ref.O8〇oO8〇88xrfx();
			if (id != null)
				return id;
		}
		return ObjectId.zeroId();
	}

	/**
	 * Read a single reference, resolving it if it is symbolic.
	 *
	 * @param name
	 *            the name of the reference.
	 * @return the reference (if it exists); else {@code null}.
	 * @throws java.io.IOException
	 *             the reference space cannot be accessed.
	 */
	@Nullable
	public Ref getRefOrNull(final String name) throws IOException {
		lock.lock();
		try {
			RefDatabase2 curr = getMergedTable();
			Ref ref = curr.exactRef(name);

			if (ref != null && ref.〇o〇0O〇0Oxrfx())
				ref = curr.resolve(ref);

			return ref;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Determine if any references exist in the database.
	 *
	 * @return true if there is at least one reference.
	 * @throws java.io.IOException
	 *             the references cannot be accessed.
	 */
	public boolean hasRefs() throws IOException {
		lock.lock();
		try {
			return getMergedTable().hasRefs();
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Obtain a reader for the reflog of a single reference.
	 *
	 * @param name
	 *            name of the reference to inspect.
	 * @return log reader to read log entries.
	 * @throws java.io.IOException
	 *             the reference space cannot be accessed.
	 */
	public ReflogReader openReflog(String name) throws IOException {
		lock.lock();
		try {
			return new ReflogCursor(lock, getMergedTable(), name);
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Look up all references that point to the given object.
	 *
	 * @param id
	 *            id of the object to look for.
	 * @return the matching references; empty if no refs point to the given
	 *         object.
	 * @throws java.io.IOException
	 *             the reference space cannot be accessed.
	 */
	public Set<Ref> getRefsPointingTo(ObjectId id) throws IOException {
		lock.lock();
		try {
			RefStateReader cursor = getMergedTable().byObjectId(id);
			Set<Ref> ids = new HashSet<>();
			while (cursor.next())
				ids.add(cursor.getRef());
			return ids;
		} finally {
			lock.unlock();
		}
	}

	/** @return read-only list of resolved refs whose names start with the prefix; all refs for an empty prefix */
	public List<Ref> getRefsWithPrefix(String prefix) throws IOException {
		List<Ref> refs = new ArrayList<>();

		lock.lock();
		try {
			RefDatabase2 curr = getMergedTable();
			try (RefStateReader cursor =
						 "".equals(prefix)
								? curr.allRefs()
								: curr.seekRefsWithPrefix(prefix)
			) {
				while (cursor.next()) {
					final Ref cr = cursor.getRef();
					final Ref ref = curr.resolve(cr);
					if (ref != null && ref.O8〇oO8〇88xrfx() != null) {
						refs.add(ref);
					}
				}
			}
		} finally {
			lock.unlock();
		}

		return Collections.unmodifiableList(refs);
	}

	/**
	 * Returns true if {@code refName} conflicts with a nested reference name.
	 * <p>
	 * A conflict exists if a parent path of {@code refName} is an existing
	 * reference, or if an existing reference lies below {@code refName/}.
	 * </p>
	 *
	 * @param refName
	 *            refName to check
	 * @param existingRefs
	 *            ref names to check against
	 * @param exclude
	 *            ref names that should be ignored if they are in {@code
	 *            existingRefs}
	 * @return true if {@code refName} has a nested reference name, given {@code existingRefs}.
	 * @throws java.io.IOException
	 *             the reference space cannot be accessed.
	 */
	public boolean hasNestedEntry(
			final String refName,
			final TreeSet<String> existingRefs,
			final Set<String> exclude
	) throws IOException {
		lock.lock();
		try {
			// check a ref refName has a nested reference name
			final RefDatabase2 refDatabase = getMergedTable();
			String top = refName;
			for (int lastSlash = top.lastIndexOf('/'); lastSlash > 0;
				 lastSlash = top.lastIndexOf('/', lastSlash)) {
				top = top.substring(0, lastSlash);
				if (exclude.contains(top)) {
					continue;
				}
				if (refDatabase.hasRef(top) || existingRefs.contains(top)) {
					return true;
				}
			}

			// check a reference name has a ref nested in it
			final String prefix = refName + '/';
			final RefStateReader refsWithPrefix = refDatabase.seekRefsWithPrefix(prefix);
			while (refsWithPrefix.next()) {
				final Ref ref = refsWithPrefix.getRef();
				if (exclude.contains(ref.getName())) {
					continue;
				}
				return true;
			}
			final String mightBePrefixed = existingRefs.ceiling(refName + '/');
			return mightBePrefixed != null && mightBePrefixed.startsWith(prefix);

		} finally {
			lock.unlock();
		}
	}

	/**
	 * returns the next index for this reference database.
	 *
	 * @return the next index
	 * @throws java.io.IOException
	 *             if the refs cannot be accessed
	 */
	public long getNextIndex() throws IOException {
		lock.lock();
		try {
			long max = getMergedTable().maxUpdateIndex();
			return max + 1;
		} finally {
			lock.unlock();
		}
	}
}
