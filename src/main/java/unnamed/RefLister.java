/*
 * Looks up reference information for a set of object selections. listRefs may return null, and
 * RefInfo is an immutable holder of a name, a path and a size.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.annotations.Nullable;

/**
 * 获取引用
 */
public interface RefLister {
    @Nullable
    RefInfo listRefs(PackObjectSelector selector, Collection<String> objectSelectInfo) throws IOException;

    /**
     * All fields are final and set once in the constructor, so instances can be shared freely.
     */
    class RefInfo {
        private final String name;
        private final String path;
        private final long size;

        public RefInfo(String name, String path, long size) {
            this.name = name;
            this.path = path;
            this.size = size;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public long getSize() {
            return size;
        }
    }
}
