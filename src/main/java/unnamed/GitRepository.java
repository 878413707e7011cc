package unnamed;

import java.util.Collection;
import java.util.Map;

import org.eclipse.jgit.lib.Ref;

/**
 * A Git repository and its refs.
 */
public interface GitRepository
        extends AutoCloseable {

    /**
     * Get the name or unique identifier for this repository.
     */
    String getName();

    /**
     * Get the {@link Ref} references keyed by name.
     */
    Map<String, Ref> getRefMap();

    /**
     * Get the refs of the repository
     *
     * @return the collection
     */
    Collection<Ref> getRefs();

    /**
     * Get a reference within the Git repo by spec
     */
    Ref getRef(String refSpec);

    /**
     * Get the URI of the repository
     *
     * @return a URI
     */
    String getUri();

    @Override
    void close();
}
