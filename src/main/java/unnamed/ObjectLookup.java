/*
 * Abstract reader over an object store. Subclasses supply lookup of ids by abbreviated prefix,
 * opening with a type hint, listing of all objects, and close. On top of openWithin and
 * candidates, the base class builds existence checks, size queries, unique abbreviations and
 * simple sequential cursors. DelegatingObjectLookup forwards every call to another instance. As an
 * AutoCloseable, an instance fits try-with-resources.
 */
package unnamed;

import org.eclipse.jgit.lib.AsyncObjectSizeQueue;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectInserter;

public abstract class ObjectLookup implements AutoCloseable {
	/**
	 * This type hint tells openWithin that no particular object type is required; has, open2 and
	 * both cursors pass it.
	 */
	public static final int UNSPECIFIED = -1;

	@Nullable
	public ObjectInserter getReaderConfig() {
		return null;
	}

	public abstract ObjectLookup newReader();

	public abstract Collection<ObjectId> candidates(AbbreviatedObjectId id)
			throws IOException;

	@Override
	public abstract void close();

	/**
	 * Plain field behind getMinLength and setMinLength. A DelegatingObjectLookup keeps its own
	 * copy, because those accessors are not forwarded.
	 */
	public int minLength;

	public AbbreviatedObjectId abbreviate(final AnyObjectId objectId)
			throws IOException {
		// Starts from 7 hex digits and lets abbreviateUnique lengthen the prefix as needed.
		return abbreviateUnique(objectId, 7);
	}

	public AbbreviatedObjectId abbreviateUnique(final AnyObjectId objectId,
			int minLen) throws IOException {
		// A full-length request needs no lookup, because the complete id already identifies one
		// object.
		if (minLen == Constants.OBJECT_ID_STRING_LENGTH) {
			return AbbreviatedObjectId.fromObjectId(objectId);
		}

		AbbreviatedObjectId abbrev = objectId.abbreviate(minLen);
		Collection<ObjectId> matches = candidates(abbrev);
		// Lengthen the abbreviation until it matches at most one object
		while (1 < matches.size() && minLen < Constants.OBJECT_ID_STRING_LENGTH) {
			minLen++;
			abbrev = objectId.abbreviate(minLen);
			ArrayList<ObjectId> narrowed = new ArrayList<>(8);
			for (ObjectId candidate : matches) {
				if (abbrev.prefixCompare(candidate) == 0) {
					narrowed.add(candidate);
				}
			}
			// When one or zero filtered entries remain, the store is queried again for the longer
			// prefix. The loop's exit then depends on candidates' answer, not only on the earlier
			// list.
			if (1 < narrowed.size()) {
				matches = narrowed;
			} else {
				matches = candidates(abbrev);
			}
		}
		return abbrev;
	}

	public long getObjectSize(final AnyObjectId id, final int typeHint)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		// Opens the object fully just to read its size; a subclass may override this to avoid that
		// cost.
		final ContentLoader or = openWithin(id, typeHint);
		return or.getSize();
	}

	public boolean has(final AnyObjectId objectId) throws IOException {
		return hasWithin(objectId, UNSPECIFIED);
	}

	public boolean hasWithin(AnyObjectId objectId, final int typeHint)
			throws IOException {
		// Existence is probed by opening the object. Only MissingObjectException maps to false;
		// any other IOException reaches the caller.
		try {
			openWithin(objectId, typeHint);
			return true;
		} catch (MissingObjectException notFound) {
			return false;
		}
	}

	public abstract Set<ObjectId> getAllObjects() throws IOException;

	public ContentLoader open2(final AnyObjectId objectRef)
			throws MissingObjectException, IOException {
		return openWithin(objectRef, UNSPECIFIED);
	}

	public abstract ContentLoader openWithin(AnyObjectId objectRef, int typeHint)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException;

	public void setAvoidRetention(boolean avoid) {
		// The default implementation ignores the given flag.
	}

	public CompressedIndex getPackList() throws IOException {
		return null;
	}

	/**
	 * Returns a lazy cursor: nothing is opened until open() is called, and getCurrent is null
	 * before the first next().
	 */
	public <T extends ObjectId> ObjectCursor<T> openAll(
			final Iterable<T> objectIds, final boolean reportMissing) {
		final Iterator<T> idItr = objectIds.iterator();
		return new ObjectCursor<T>() {
			private T cur;

			@Override
			public T getCurrent() {
				return cur;
			}

			@Override
			public ObjectId getObjectId() {
				return cur;
			}

			@Override
			public ContentLoader open() throws IOException {
				// Opens whatever id next() stored last; if called before any next(), it passes
				// null to openWithin.
				return openWithin(cur, UNSPECIFIED);
			}

			@Override
			public boolean next() throws MissingObjectException, IOException {
				if (idItr.hasNext()) {
					cur = idItr.next();
					return true;
				}
				return false;
			}

			@Override
			public void release() {
				// Do nothing.
			}

			@Override
			public boolean cancel(boolean mayInterruptIfRunning) {
				// No background work exists, so cancel simply reports success.
				return true;
			}
		};
	}

	/**
	 * Sizes are computed synchronously inside next(), so a missing object throws from next()
	 * rather than from getSize().
	 */
	public <T extends ObjectId> AsyncObjectSizeQueue<T> getObjectSizes(
			final Iterable<T> objectIdSet, final boolean reportMissing) {
		final Iterator<T> itr = objectIdSet.iterator();
		return new AsyncObjectSizeQueue<T>() {
			private T cur;
			private long size;

			@Override
			public ObjectId getObjectId() {
				return cur;
			}

			@Override
			public T getCurrent() {
				return cur;
			}

			@Override
			public long getSize() {
				return size;
			}

			@Override
			public boolean next() throws MissingObjectException, IOException {
				if (itr.hasNext()) {
					cur = itr.next();
					size = getObjectSize(cur, UNSPECIFIED);
					return true;
				}
				return false;
			}

			@Override
			public void release() {
				// Do nothing.
			}

			@Override
			public boolean cancel(boolean mayInterruptIfRunning) {
				return true;
			}
		};
	}

	public int getMinLength() {
		return minLength;
	}

	public void setMinLength(final int minLength) {
		this.minLength = minLength;
	}

	/**
	 * Forwards each method to getDelegate(), which is called afresh every time, so the target may
	 * change between calls. Methods such as abbreviate and has are forwarded too, so the
	 * delegate's own overrides stay in effect instead of this class's defaults.
	 */
	public static abstract class DelegatingObjectLookup extends ObjectLookup {
		public abstract ObjectLookup getDelegate();

		@Override
		@Nullable
		public ObjectInserter getReaderConfig() {
			return getDelegate().getReaderConfig();
		}

		@Override
		public ObjectLookup newReader() {
			return getDelegate().newReader();
		}

		@Override
		public Collection<ObjectId> candidates(AbbreviatedObjectId id)
				throws IOException {
			return getDelegate().candidates(id);
		}

		@Override
		public AbbreviatedObjectId abbreviate(final AnyObjectId objectId)
				throws IOException {
			return getDelegate().abbreviate(objectId);
		}

		@Override
		public AbbreviatedObjectId abbreviateUnique(final AnyObjectId objectId,
				final int minLen) throws IOException {
			return getDelegate().abbreviateUnique(objectId, minLen);
		}

		@Override
		public long getObjectSize(final AnyObjectId objectId, final int typeHint)
				throws MissingObjectException, IncorrectObjectTypeException,
				IOException {
			return getDelegate().getObjectSize(objectId, typeHint);
		}

		@Override
		public boolean has(final AnyObjectId objectId) throws IOException {
			return getDelegate().has(objectId);
		}

		@Override
		public boolean hasWithin(final AnyObjectId objectId, final int typeHint)
				throws IOException {
			return getDelegate().hasWithin(objectId, typeHint);
		}

		@Override
		public ContentLoader open2(AnyObjectId objectRef)
				throws MissingObjectException, IOException {
			return getDelegate().open2(objectRef);
		}

		@Override
		public ContentLoader openWithin(final AnyObjectId objectId,
				final int typeHint) throws MissingObjectException,
				IncorrectObjectTypeException, IOException {
			return getDelegate().openWithin(objectId, typeHint);
		}

		@Override
		public void setAvoidRetention(boolean avoid) {
			getDelegate().setAvoidRetention(avoid);
		}

		@Override
		public CompressedIndex getPackList() throws IOException {
			return getDelegate().getPackList();
		}

		@Override
		public <T extends ObjectId> ObjectCursor<T> openAll(
				final Iterable<T> objectIds, final boolean reportMissing) {
			return getDelegate().openAll(objectIds, reportMissing);
		}

		@Override
		public <T extends ObjectId> AsyncObjectSizeQueue<T> getObjectSizes(
				final Iterable<T> objectIdSet, final boolean reportMissing) {
			return getDelegate().getObjectSizes(objectIdSet, reportMissing);
		}

		@Override
		public Set<ObjectId> getAllObjects() throws IOException {
			return getDelegate().getAllObjects();
		}

		@Override
		public void close() {
			// Closing the wrapper also closes the delegate, so the wrapper owns it.
			getDelegate().close();
		}
	}
}
