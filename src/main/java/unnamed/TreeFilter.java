package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;

public abstract class TreeFilter {
    public static final TreeFilter ALL = new AcceptAll();

    public abstract boolean include(RepositoryHolder walker,
            ObjectRef objectRef) throws MissingObjectException,
            IncorrectObjectTypeException, IOException;

    public static final class AcceptAll extends TreeFilter {
        private AcceptAll() {}

        @Override
        public boolean include(RepositoryHolder walker, ObjectRef objectRef) {
            return true;
        }
    }
}
