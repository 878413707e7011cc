/*
 * Orders JGit refs by String comparison of their full names, so "refs/heads/main" sorts before
 * "refs/tags/v1" and uppercase letters before lowercase. sortedByName copies the collection into a
 * new list and sorts that with the shared INSTANCE, leaving the input unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jgit.lib.Ref;

public class RefNameComparator implements Comparator<Ref> {

    public static final RefNameComparator INSTANCE = new RefNameComparator();

    @Override
    public int compare(Ref ref, Ref other) {
        return compareByName(ref, other);
    }

    public static int compareByName(Ref ref, Ref other) {
        return ref.getName().compareTo(other.getName());
    }

    public static int compareToName(Ref ref, String name) {
        return ref.getName().compareTo(name);
    }

    public static Collection<Ref> sortedByName(Collection<Ref> refs) {
        List<Ref> sorted = new ArrayList<>(refs);
        Collections.sort(sorted, INSTANCE);
        return sorted;
    }
}
