// Stand-in for the push SDK's tag/alias request (the SDK is not served): the prefixed entries ("tag/..", "ali/..") to set and to submit, with the request's key and sequence.
package unnamed;

import java.util.List;

public final class TagAliasRequest implements ClearCacheTarget {
    private final String key;
    private final int sequence;
    private final List<String> tags;
    private final List<String> aliases;

    public TagAliasRequest(String key, int sequence, List<String> tags, List<String> aliases) {
        this.key = key;
        this.sequence = sequence;
        this.tags = tags;
        this.aliases = aliases;
    }

    public String getKey() {
        return key;
    }

    public int getSequence() {
        return sequence;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getAliases() {
        return aliases;
    }
}
