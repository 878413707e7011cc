/*
 * Runs a tag and alias request. Entries from the request's tag and alias lists are sorted by their
 * ali/ or tag/ prefix, registered with TagAliasManager, and submitted under the request key,
 * followed by a timed DeferredCall. Tags and aliases are handled in two independent passes, so one
 * request can schedule two deferred calls.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 设别标签和别名相关接口的任务
 */
public final class TagAliasTask extends BaseClearTask {
    public final TagAliasManager tagAction = TagAliasManager.getInstance();

    public TagAliasTask(ClearCacheTarget target) {
        super(target);
    }

    public static Context contextOf(TagAliasTask task) {
        return task.context;
    }

    public static Context taskContext(TagAliasTask task) {
        return task.context;
    }

    @Override
    public final void process(ClearCacheTarget target) {
        TagAliasRequest targetInstance = (TagAliasRequest) target;
        // Either list may be null and is then treated as empty; entries with neither prefix are
        // dropped.
        List<String> tagKeys = targetInstance.getTags();
        List<String> aliasKeys = targetInstance.getAliases();
        List<String> tags = new ArrayList<>();
        List<String> alias = new ArrayList<>();
        List<String> submitTags = new ArrayList<>();
        List<String> submitAlias = new ArrayList<>();
        int sequence = targetInstance.getSequence();
        String key = targetInstance.getKey();
        if (tagKeys != null) {
            for (String s : tagKeys) {
                if (s.startsWith("ali/")) {
                    // replace removes every occurrence of the prefix, so "ali/bob" becomes "bob".
                    alias.add(s.replace("ali/", ""));
                } else if (s.startsWith("tag/")) {
                    tags.add(s.replace("tag/", ""));
                }
            }
        }
        if (aliasKeys != null) {
            for (String s : aliasKeys) {
                if (s.startsWith("ali/")) {
                    submitAlias.add(s.replace("ali/", ""));
                } else if (s.startsWith("tag/")) {
                    submitTags.add(s.replace("tag/", ""));
                }
            }
        }
        if (tags.size() > 0 || submitTags.size() > 0) {
            if (tags.size() > 0) {
                TagAliasManager.getInstance().addTags(tags);
            }
            // The request sequence is passed unless the alias list held tag/ entries, in which
            // case 10000 is used instead.
            TagAliasManager.getInstance().submitRequest(targetInstance.getKey(), submitTags.size() > 0 ? 10000 : sequence);
            TaskExecutor.runTimed(new DeferredCall(this, sequence, tags, submitTags, key));
        }
        if (alias.size() > 0 || submitAlias.size() > 0) {
            if (alias.size() > 0) {
                TagAliasManager.getInstance().addAliases(alias);
            }
            // Unlike the tag pass, the alias pass always submits the request sequence.
            TagAliasManager.getInstance().submitRequest(targetInstance.getKey(), sequence);
            TaskExecutor.runTimed(new DeferredCall(this, sequence, alias, submitAlias, key));
        }
    }

}
