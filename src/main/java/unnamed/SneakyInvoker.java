/*
 * A singleton RequestHandlerFactory whose invoke never returns a context. It calls rejectService
 * and rethrows whatever escapes, checked or not, without wrapping it.
 */
package unnamed;

public final class SneakyInvoker implements RequestHandlerFactory {
    public static final SneakyInvoker INSTANCE = new SneakyInvoker();

    @Override
    public final ReceiveContext invoke(Object headerHash, Repository bufferByteData) {
        try {
            RequestHandlerFactory.rejectService(headerHash, bufferByteData);
            // Never returns normally; whatever is thrown is rethrown unchecked
            throw null;
        } catch (Throwable undeclared) {
            // If rejectService returns, throw null raises a NullPointerException, and that
            // exception is rethrown here as well.
            throw rethrowUnchecked(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged while
        // the compiler sees no checked exception.
        throw (T) t;
    }
}
