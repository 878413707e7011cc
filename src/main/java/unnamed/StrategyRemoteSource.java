package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Fetches the auto strategies kept as files on the server (by strategy id and type) into the cache files of
 * {@link StrategyFileStore}, from where {@link StrategyFileStore#saveStrategy} reads them.
 */
public class StrategyRemoteSource {
    private final StrategyFileStore store;
    private final StrategyRequester requester = new StrategyRequester(SdkCore.getApplication());

    public StrategyRemoteSource(StrategyFileStore store) {
        this.store = store;
    }

    /** Downloads strategy {@code key} of type {@code type}; the callback gets the path of the written file. */
    public void request(String key, String type, ResultCallback7<String> callback) {
        requester.requestStrategy(key, type, strategy -> {
            File file = store.getCacheFile(key);
            try (FileOutputStream out = new FileOutputStream(file)) {
                strategy.writeTo(out);
            } catch (IOException e) {
                callback.onFail(e.getMessage());
                return;
            }
            callback.onSuccess(file.getAbsolutePath());
        }, error -> callback.onFail(error.getMessage()));
    }

    /** The file of strategy {@code key} held no strategy: it is dropped so that the next fetch writes it anew. */
    public void save(String key, String type) {
        store.deleteFile(store.getCacheFile(key));
    }
}
