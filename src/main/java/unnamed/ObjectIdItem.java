/*
 * JGit diff Sequence that wraps one ObjectId and reports a fixed size of one element.
 */
package unnamed;

import org.eclipse.jgit.diff.Sequence;
import org.eclipse.jgit.lib.ObjectId;

public class ObjectIdItem extends Sequence {
	private final ObjectId objectId;

	public ObjectIdItem(final ObjectId id) {
		objectId = id;
	}

	/** {@inheritDoc} */
	@Override
	public int size() {
		return 1;
	}


	public ObjectId getObjectId() {
		return objectId;
	}
}
