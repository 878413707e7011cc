/*
 * Callback through which a task reports progress text and its completion, with or without a final
 * message.
 */
package unnamed;

public interface ProgressCallback {
    void setProgressData(String str);

    void complete();

    void complete(String str);
}
