package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Iterator over a set of objects, giving access to the id and content of the
 * current object.
 * <p>
 * Usage pattern is typically:
 *
 * <pre>
 * while (i.next()) {
 * 	process(i.getObjectId(), i.open());
 * }
 * </pre>
 */
public interface ObjectCursor<T extends ObjectId> extends Releasable {
	/**
	 * @return id of the current object.
	 */
	public ObjectId getObjectId();

	/** @return the current object under the iterator. */
	public T getCurrent();

	/**
	 * @return stream to access the current object.
	 * @throws IOException
	 *             the object cannot be read.
	 */
	public ContentLoader open() throws IOException;

	/**
	 * Moves to the next object.
	 *
	 * @return true if another object is available
	 */
	public boolean next() throws MissingObjectException, IOException;
}
