/*
 * An abstract pairing of a JGit object id with an integer type code.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectId;

public abstract class ObjectIdHolder {
    public abstract ObjectId getObjectId();

    public abstract int getType();
}
