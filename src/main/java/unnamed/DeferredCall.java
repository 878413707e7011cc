/*
 * Captures the arguments for a later tag action so they can be posted as a Runnable; run() passes
 * them, together with the context taken from the owning TagAliasTask, to that task's
 * tagAction.applyTags.
 */
package unnamed;

import java.util.List;

public final class DeferredCall implements Runnable {
    public final TagAliasTask owner;
    public final int position;
    public final List items;
    public final List extras;
    public final String tag;

    public DeferredCall(TagAliasTask owner, int position, List items, List extras, String tag) {
        this.owner = owner;
        this.position = position;
        this.items = items;
        this.extras = extras;
        this.tag = tag;
    }

    @Override
    public final void run() {
        owner.tagAction.applyTags(TagAliasTask.contextOf(this.owner), position, items, extras, tag);
    }
}
