package unnamed;

/**
 * Receives exceptions together with the context in which they were thrown.
 *
 */
public interface ErrorHandler {

    /**
     * Handles an exception.
     *
     * @param exception The exception to be resolved.
     * @param errorContext The context in which the error has been thrown.
     */
    void onError(Throwable exception, ErrorContext errorContext);
}
