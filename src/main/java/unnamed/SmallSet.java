/*
 * An immutable set of at most two elements, held in two final fields where null marks an empty
 * slot. The first slot is always filled before the second. size and the iterator read the slots in
 * order. union picks this, other, a new pair or a HashSet, comparing elements by reference.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class SmallSet<T> extends AbstractSet<T> {

    private final T first;
    private final T second;

    public SmallSet(T first) {
        this.first = first;
        this.second        = null;
    }

    private SmallSet(T first, T second) {
        this.first = first;
        this.second        = second;
    }

    public SmallSet() {
        this.first = null;
        this.second        = null;
    }

    @Override
    public Iterator<T> iterator() {
        return new PairIterator<>(first, second);
    }

    @Override
    public int size() {
        // Example: (a, null) gives 1, and (a, b) gives 2.
        return first == null ? 0 : second == null ? 1 : 2;
    }

    /**
     * The early branches compare by reference (==) and return an existing set without allocating;
     * two single-element sets become a new pair, for example {a} and {b} give (a, b).
     */
    public Set<T> union(SmallSet<T> other) {
        if (other.first == first && other.second == second) {
            return this;
        } else if (other.first == second && other.second == first) {
            return this;
        } else if (other.first == null) {
            return this;
        } else if (first == null) {
            return other;
        } else if (other.second == null && second == null) {
            return new SmallSet<>(first, other.first);
        } else if (other.second == null && (other.first == first || other.first == second)) {
            return this;
        } else if (second == null && (first == other.first || first == other.second)) {
            return other;
        } else {
            // This branch is used when the result may hold more than two elements, for example {a,
            // b} with {c}; the HashSet removes duplicates by equals.
            Set<T> hashSet = new HashSet<>(4);
            hashSet.add(first);
            if (second != null) {
                hashSet.add(second);
            }

            hashSet.add(other.first);
            if (other.second != null) {
                hashSet.add(other.second);
            }

            return hashSet;
        }
    }

    /**
     * Iteration stops at the first null slot, and remove always throws, keeping the set read-only.
     */
    public static class PairIterator<T> implements Iterator<T> {
        private T current;
        private T following;

        public PairIterator(T current, T following) {
            this.current = current;
            this.following = following;
        }

        @Override
        public boolean hasNext() {
            return this.current != null;
        }

        @Override
        public T next() {
            if (this.current == null) {
                throw new NoSuchElementException();
            } else {
                T v = this.current;
                // following moves into current and is then cleared, so the second call returns the
                // old following and the third finds null.
                this.current = this.following;
                this.following = null;
                return v;
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
