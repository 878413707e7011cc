/*
 * Renames fields and methods by looking up composed string keys in a single map, returning the
 * original name when no entry matches.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class MapRemapper extends Remapper {
    private final Map<String, String> map;

    public MapRemapper(String oldName, String newName) {
        map = Collections.singletonMap(oldName, newName);
    }

    public MapRemapper(Map<String, String> map) {
        this.map = map;
    }

    @Override
    public String map(String key) {
        return map.get(key);
    }

    @Override
    public String mapFieldName(String owner, String name) {
        // Field keys put a dot before the owner: owner "a/B" and name "f" look up ".a/Bf".
        String s = map("." + owner + name);
        if (s != null) return s;

        return name;
    }

    @Override
    public String mapMethodName(String owner, String name, String desc) {
        // The descriptor is ignored here, so every overload shares the key "a/B.m";
        // mapMethodNameWithDesc appends it, giving "a/B.m(I)V".
        String s = map(owner + "." + name);
        if (s != null) return s;

        return name;
    }

    @Override
    public String mapMethodNameWithDesc(String owner, String name, String desc) {
        String s = map(owner + "." + name + desc);
        if (s != null) return s;

        return name;
    }
}
