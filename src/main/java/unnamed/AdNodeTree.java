/*
 * Builds a tree node that collects tasks and maps position strings to child nodes, so nested nodes
 * form a tree; tasks flagged excluded never enter the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdNodeTree extends RemoteRefSet {
    private final List<AdTask> items = new ArrayList<>();
    private final Map<String, AdNodeTree> children = new HashMap<>();

    public void addItem(AdTask task) {
        if (!task.excluded) {
            items.add(task);
        }
    }

    public Map<String, AdNodeTree> getChildren() {
        // The wrapper blocks changes but is a view, so later putChild calls show through it; a
        // child put at an existing position replaces the old one.
        return Collections.unmodifiableMap(children);
    }

    public void putChild(String position, AdNodeTree child) {
        this.children.put(position, child);
    }
}
