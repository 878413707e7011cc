/*
 * A predicate that an ObjectWalk consults for each object id, with a shared ALL instance that
 * accepts every object.
 */
package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.revwalk.ObjectWalk;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;

public abstract class TreeFilter {
    /**
     * AcceptAll's constructor is private, so this field holds the only instance.
     */
    public static final TreeFilter ALL = new AcceptAll();

    public abstract boolean include(ObjectWalk walker,
            AnyObjectId objectRef) throws MissingObjectException,
            IncorrectObjectTypeException, IOException;

    public static final class AcceptAll extends TreeFilter {
        private AcceptAll() {}

        @Override
        public boolean include(ObjectWalk walker, AnyObjectId objectRef) {
            return true;
        }
    }
}
