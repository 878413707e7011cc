package unnamed;

import org.eclipse.jgit.lib.ObjectId;

public class ObjectIdItem extends BaseRef {
	private final ObjectId objectId;

	public ObjectIdItem(final ObjectId id) {
		objectId = id;
	}

	/** {@inheritDoc} */
	@Override
	public int getType() {
		return 1;
	}


	public ObjectId getObjectId() {
		return objectId;
	}
}
