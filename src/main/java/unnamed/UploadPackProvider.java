/*
 * Supplies one shared factory whose createUploadPack passes the request and repository to
 * UploadPackFactory.rejectService and never returns an UploadPack.
 */
package unnamed;

import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public final class UploadPackProvider implements UploadPackFactory {

    public static final UploadPackProvider INSTANCE = new UploadPackProvider();

    @Override
    public final UploadPack createUploadPack(Object request, GitRepository repository)
            throws ServiceNotEnabledException, ServiceNotAuthorizedException {
        UploadPackFactory.rejectService(request, repository);
        // If rejectService returns normally, throw null raises a NullPointerException.
        throw null;
    }
}
