package unnamed;

import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/**
 * Creates a {@link ReceiveContext} for a given context.
 */
public interface RequestHandlerFactory<C> {
    /**
     * Interface fields are implicitly public static final, so every implementation sees this one
     * shared value.
     */
    public static final RequestHandlerFactory<?> defaultFactory = SneakyInvoker.INSTANCE;

    /**
     * Always rejects the request as not enabled.
     */
    public static ReceiveContext rejectService(Object request, ey0 repository) throws ServiceNotEnabledException, ServiceNotAuthorizedException {
        // Its parameter types fit createHandler for any C, so RequestHandlerFactory::rejectService
        // can serve as a factory that refuses every request.
        throw new ServiceNotEnabledException();
    }

    /**
     * Creates a {@link ReceiveContext} for the given context.
     *
     * @throws ServiceNotEnabledException
     *             if the service is not enabled
     * @throws ServiceNotAuthorizedException
     *             if the caller is not authorized
     */
    ReceiveContext createHandler(C context, ey0 db)
        throws ServiceNotEnabledException, ServiceNotAuthorizedException;
}
