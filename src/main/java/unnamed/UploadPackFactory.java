package unnamed;

import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/**
 * Factory for {@code upload-pack} services.
 */
public interface UploadPackFactory<C> {
    UploadPackFactory<?> DEFAULT_FACTORY = UploadPackProvider.INSTANCE;

    /**
     * Computes a {@link org.eclipse.jgit.transport.UploadPack} to execute an upload-pack command
     * and stream data back to a client.
     *
     * @param req the request.
     * @param db  repository instance.
     * @return the pack instance.
     * @throws ServiceNotEnabledException
     *             this factory lacks support for this service implementation.
     * @throws org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException
     *             the request is not authorized for this service.
     */
    UploadPack createUploadPack(C req, GitRepository db)
            throws ServiceNotEnabledException, ServiceNotAuthorizedException;

    // Always refuses the service.
    static UploadPack rejectService(Object req, GitRepository db)
            throws ServiceNotEnabledException, ServiceNotAuthorizedException {
        throw new ServiceNotEnabledException();
    }
}
