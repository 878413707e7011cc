package unnamed;

/**
 * One attempt of an ad action that {@link AdBaseAdapter#handleAdResult(RequestResult)} runs and, while it
 * answers false, tries again after a delay until its retries run out.
 */
public interface RequestResult {
    boolean isSuccess();
}
