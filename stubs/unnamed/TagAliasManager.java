// Stand-in for the push SDK's tag/alias manager (the SDK is not served; no push server): keeps the device's tags and aliases and the open requests in the process.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TagAliasManager {
    private static final TagAliasManager INSTANCE = new TagAliasManager();

    private final Set<String> tags = new LinkedHashSet<>();
    private final Set<String> aliases = new LinkedHashSet<>();
    private final Set<String> submitted = new LinkedHashSet<>();
    private final Map<String, Integer> openRequests = new HashMap<>();

    private TagAliasManager() {
    }

    public static TagAliasManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addTags(List<String> values) {
        tags.addAll(values);
    }

    public synchronized void addAliases(List<String> values) {
        aliases.addAll(values);
    }

    /** Opens the request under its key with the sequence it answers to. */
    public synchronized void submitRequest(String key, int sequence) {
        openRequests.put(key, sequence);
    }

    /** Closes the request: the entries to submit are kept as submitted (there is no server to send them to). */
    public synchronized void applyTags(Context context, int sequence, List<String> values, List<String> toSubmit, String key) {
        submitted.addAll(toSubmit);
        openRequests.remove(key);
    }
}
