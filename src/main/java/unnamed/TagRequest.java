/*
 * Holds a name, a level and a tag list, and passes them to a ModuleVisitor with the tags turned
 * into an array.
 */
package unnamed;

import java.util.List;

public class TagRequest {
    public String name;
    public int level;
    public List<String> tags;

    public TagRequest(String name, int level, List<String> tags) {
        this.name = name;
        this.level = level;
        this.tags = tags;
    }

    public void accept(ModuleVisitor mv) {
        // A null tag list reaches the visitor as null; otherwise the list's elements are copied
        // into a new array in order.
        mv.visit(name, level, tags == null ? null : tags.toArray(new String[0]));
    }
}
