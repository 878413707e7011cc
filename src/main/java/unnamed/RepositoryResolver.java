/*
 * Declares how a request of type C plus a repository name is turned into an open JGit Repository.
 * A shared default instance and a static helper are also provided.
 */
package unnamed;
import org.eclipse.jgit.lib.Repository;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public interface RepositoryResolver<C> {
    public static final RepositoryResolver<?> DEFAULT_RESOLVER = SneakyInvoker2.instance;

    /**
     * Never returns a repository: opener is ignored and every call throws
     * RepositoryNotFoundException carrying name, so callers must handle that exception.
     */
    public static Repository open(Object opener, String name) throws RepositoryNotFoundException, ServiceNotAuthorizedException, ServiceNotEnabledException, ServiceMayNotContinueException {
        throw new RepositoryNotFoundException(name);
    };

    /**
     * Implementations report failure only through the four declared JGit exceptions, so callers
     * can tell a missing repository from a refused or disabled service.
     */
    public Repository resolve(final C req, String name) throws RepositoryNotFoundException, ServiceNotAuthorizedException, ServiceNotEnabledException, ServiceMayNotContinueException;
}
