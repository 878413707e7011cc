package unnamed;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.submodule.SubmoduleStatusType;

/**
 * Class SubmoduleEntry represents info (type, path, object id and HEAD id)
 * relating to a Git submodule
 *
 */
public class SubmoduleEntry {
	private final SubmoduleStatusType type;

	private final String path;

	private final ObjectId objectId;

	private final ObjectId headId;

	/**
	 * @param type the type of this submodule entry
	 * @param path the path to this submodule entry
	 * @param objectId the object id associated with this entry
	 */
	public SubmoduleEntry(SubmoduleStatusType type, String path,
			ObjectId objectId) {
		this(type, path, objectId, null);
	}

    public ObjectId getHeadId() {
        return headId;
    }

    public String getPath() {
        return path;
    }

    public ObjectId getObjectId() {
        return objectId;
    }

    public SubmoduleStatusType getType() {
        return type;
    }

    /**
	 * @param type the type of this submodule entry
	 * @param path the path to this submodule entry
	 * @param objectId the object id associated with this entry
	 * @param headId the HEAD id of this entry, may be null
	 */
	public SubmoduleEntry(SubmoduleStatusType type, String path,
			ObjectId objectId, ObjectId headId) {
		this.type = type;
		this.path = path;
		this.objectId = objectId;
		this.headId = headId;
	}
}
