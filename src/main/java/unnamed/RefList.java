package unnamed;

import org.eclipse.jgit.lib.RefComparator;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.BinaryOperator;
import java.util.stream.Collector;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.Ref;

/** An immutable collection of {@link Ref}s. */
public class RefList<T extends Ref> implements Iterable<Ref> {
    /**
     * One shared zero-length instance serves every element type, since it holds nothing to cast or
     * change.
     */
    private static final RefList<Ref> EMPTY = new RefList<>(new Ref[0], 0);

    public static <T extends Ref> RefList<T> empty() {
        // Since the list is empty, we can reinterpret it as a list with
        // any generic parameter, including the one we need.
        return (RefList<T>) EMPTY;
    }

    /**
     * With a null merger the result keeps encounter order and any duplicate names, so indexOfName
     * only works if the input was already sorted by name.
     */
    public static <T extends Ref> Collector<T, ?, RefList<T>> collector(
            @Nullable BinaryOperator<T> duplicateMerger) {
        return Collector.of(

                // Supplier  // 创建一个新的一个可变结果容器
                Builder::new,

                // Accumulator  // 将输入元素添加到一个可变结果容器
                Builder<T>::add,

                // Combiner  // 将两个可变结果容器合并
                (left, right) -> {
                    // Builds a fresh container instead of appending into left, leaving both inputs
                    // untouched.
                    Builder<T> merged = new Builder<>();
                    merged.addAll(left);
                    merged.addAll(right);
                    return merged;
                },

                // Finisher  // 将结果容器转成最终表示（可选操作）
                b -> {
                    // Sorting must come first, because mergeDuplicates only collapses neighbouring
                    // entries with equal names.
                    if (duplicateMerger != null) {
                        b.sort();
                        b.mergeDuplicates(duplicateMerger);
                    }
                    return b.build();
                });
    }

    /** All items of the list. */
    public final Ref[] refs;

    /** Total number of valid items in {@link #refs}. */
    public final int count;

    /**
     * Initialize a new reference list.
     *
     * @param r the complete array backing the list. 整个数组支持列表。
     * @param s number of elements in {@code r} that are valid. The array may be larger than it needs to be.
     */
    public RefList(Ref[] r, int s) {
        // The array is kept, not copied. It must not change afterwards, and its first s entries
        // must be sorted by name for lookups to work. Entries past s are ignored.
        refs = r;
        count = s;
    }

    public RefList(RefList<T> src) {



        // Shares the source array rather than copying it.
        refs = src.refs;



        count = src.count;
    }

    /** @return the list. */
    public final List<Ref> asList() {
        // Only the first count entries are exposed; spare capacity in refs stays hidden.
        return Collections.unmodifiableList(Arrays.asList(refs).subList(0, count));
    }

    /**
     * Locate a reference by its name.
     *
     * @param name name of the ref to find.
     * @return the reference; null if no such reference exists.
     */
    public final T findByName(String name) {
        final int idx = indexOfName(name);
        return 0 <= idx ? get(idx) : null;
    }

    /**
     * Get the reference at the given position.
     *
     * @param i position of the reference to obtain.
     * @return the reference instance.
     */
    public final T get(int i) {
        return (T) refs[i];
    }

    /** @return true if the list has no items. */
    public final boolean isEmpty() {
        return count == 0;
    }

    /** @return number of references in this collection. */
    public final int size() {
        return count;
    }

    /**
     * Obtain a mutable copy of the leading part of the current list.
     *
     * @param n number of leading entries to copy; also the minimum capacity of the builder.
     * @return a new builder holding a copy of the first {@code n} entries.
     */
    public final Builder<T> toBuilder(int n) {
        // Capacity is at least 16 and at least n; n must not exceed refs.length.
        Builder<T> r = new Builder<>(Math.max(16, n));
        r.addAll(refs, 0, n);
        return r;
    }

    /** @return true if {@link Ref#getName()} is {@code name} for any reference. */
    public final boolean containsName(String name) {
        return 0 <= indexOfName(name);
    }

    /**
     * Binary search for a reference name.
     *
     * @param name name to look for.
     * @return the index if found; otherwise {@code -(insertionPoint + 1)}.
     */
    public final int indexOfName(String name) {
        // An empty list reports insertion point 0, encoded as -1.
        if (count == 0) {
            return -1;
        }

        int high = count;
        int low = 0;
        do {
            // The unsigned shift keeps the midpoint correct even if low + high exceeds
            // Integer.MAX_VALUE.
            final int mid = (low + high) >>> 1;
            final int cmp = RefComparator.compareTo(refs[mid], name);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp == 0) {
                return mid;
            } else {
                high = mid;
            }
        } while (low < high);

        // Encodes the insertion point so that 0 stays distinct from a hit. With names b, d, f,
        // looking up c ends at low 1 and returns -2.
        return -(low + 1);
    }

    /**
     * Add or replace a reference, keeping the list sorted by name.
     *
     * @param ref the reference to store.
     * @return a new list containing {@code ref}.
     */
    public final RefList<T> add(T ref) {
        final String name = ref.getName();
        final int idx = indexOfName(name);

        if (0 <= idx) {
            return replaceAt(idx, ref);
        } else {
            // Passes the negative result through; insertAt decodes it back to the insertion point.
            return insertAt(idx, ref);
        }
    }

    /**
     * Insert a reference into this list.
     *
     * @param at position in {@link #refs} to insert at.
     * @param ref the reference to insert.
     * @return a new list that has {@code res} at offset {@code at}.
     */
    public final RefList<T> insertAt(int at, T ref) {
        if (at < 0) {
            // Decodes the indexOfName encoding; for example, -2 becomes position 1.
            at = -(at + 1);
        }
        // The new array is sized exactly to count + 1, dropping any spare capacity from refs.
        final Ref[] toRef = new Ref[count + 1];
        if (at > 0) {
            System.arraycopy(refs, 0, toRef, 0, at);
        }
        toRef[at] = ref;
        if (at < count) {
            System.arraycopy(refs, at, toRef, at + 1, count - at);
        }
        return new RefList<>(toRef, count + 1);
    }

    /**
     * @param at index to remove from refs.
     * @return a new list that has {@code refs[at]} deleted from it.
     */
    public final RefList<T> removeAt(int at) {
        // Removing the only entry returns the shared empty list instead of a zero-length copy.
        if (count == 1) {
            return empty();
        }
        final Ref[] toRef = new Ref[count - 1];
        if (at > 0) {
            System.arraycopy(refs, 0, toRef, 0, at);
        }
        if (at + 1 < count) {
            System.arraycopy(refs, at + 1, toRef, at, count - (at + 1));
        }
        return new RefList<>(toRef, count - 1);
    }

    /**
     * Always replace the reference.
     *
     * @param at index of {@link #refs} to replace.
     * @param ref the new ref.
     * @return a new list that has {@code res} at offset {@code at}.
     */
    public final RefList<T> replaceAt(int at, T ref) {
        final Ref[] toRef = new Ref[count];
        System.arraycopy(refs, 0, toRef, 0, count);
        toRef[at] = ref;
        return new RefList<>(toRef, count);
    }

    @Override
    public Iterator<Ref> iterator() {
        return new Iterator<Ref>() {
            int idx;

            @Override
            public boolean hasNext() {
                return idx < count;
            }

            @Override
            public Ref next() {
                if (idx >= count) {
                    throw new NoSuchElementException();
                }
                return refs[idx++];
            }

            @Override
            public void remove() {
                // The list is never modified in place, so removal through the iterator is refused.
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public String toString() {
        StringBuilder r = new StringBuilder();
        r.append('[');
        if (size() > 0) {
            r.append(get(0));
            for (int i = 1; i < size(); i++) {
                r.append(", ");
                r.append(get(i));
            }
        }
        r.append(']');
        return r.toString();
    }

    /** A mutable list, using to construct a {@link RefList}. */
    public static class Builder<T extends Ref> {
        private Ref[] items;

        private int count;

        /** Create an empty list with at least the default capacity. */
        public Builder() {
            this(16);
        }

        /**
         * Create an empty list with a specific capacity.
         *
         * @param capacity number of items to allocate in the array.
         */
        public Builder(int capacity) {
            // A floor of 16 keeps capacity above zero, which add relies on because it grows by
            // doubling count.
            items = new Ref[Math.max(capacity, 16)];
        }

        /** @return number of items currently in the list builder. */
        public int size() {
            return count;
        }

        /**
         * Get the element at position {@code i}.
         *
         * @param i position to obtain.
         * @return the element at this position.
         */
        @SuppressWarnings("unchecked")
        public T get(int i) {
            return (T) items[i];
        }

        /**
         * Set the element at position {@code i}.
         *
         * @param i position to modify.
         * @param ref the new reference.
         */
        public void set(int i, T ref) {
            items[i] = ref;
        }

        /**
         * Append an item to the end of the collection.
         *
         * @param ref the reference to add.
         */
        public void add(T ref) {
            if (items.length == count) {
                Ref[] n = new Ref[count * 2];
                System.arraycopy(items, 0, n, 0, count);
                items = n;
            }
            items[count++] = ref;
        }

        /**
         * Append an array to the end of the collection.
         *
         * @param src the source to append from.
         * @param offset position within {@code src} to start copying from.
         * @param cnt number of items to append.
         */
        public void addAll(Ref[] src, int offset, int cnt) {
            if (items.length < count + cnt) {
                // Grows to the larger of double the size or the exact need. For example, count 16
                // plus cnt 40 gives 56, not 32.
                Ref[] n = new Ref[Math.max(count * 2, count + cnt)];
                System.arraycopy(items, 0, n, 0, count);
                items = n;
            }
            System.arraycopy(src, offset, items, count, cnt);
            count += cnt;
        }

        /** @param other the list to append. */
        public void addAll(Builder<T> other) {
            addAll(other.items, 0, other.count);
        }

        public void remove(int idx) {
            System.arraycopy(items, idx + 1, items, idx, count - (idx + 1));
            count--;
        }

        public void sort() {
            Arrays.sort(items, 0, count, RefComparator.INSTANCE);
        }

        public void mergeDuplicates(BinaryOperator<T> duplicateMerger) {
            if (count == 0) {
                return;
            }

            int cur = 0;
            for (int next = 1; next < count; next++) {
                // Equal names sit next to each other only after sort, so this must run on sorted
                // items.
                if (RefComparator.INSTANCE.compare(items[cur], items[next]) == 0) {
                    // The merger receives the entry kept so far and the next duplicate; its result
                    // replaces the kept entry.
                    items[cur] = duplicateMerger.apply((T) items[cur], (T) items[next]);
                } else {
                    // Moves the next distinct entry down over any gap left by merged duplicates.
                    // With names a, a, b: the two a entries merge at 0, b moves to 1, and count
                    // becomes 2.
                    items[++cur] = items[next];
                }
            }
            count = cur + 1;
            // Clears the vacated tail so no references are kept past count.
            Arrays.fill(items, count, items.length, null);
        }

        /** @return a new, immutable reference list reflecting the current contents. */
        public RefList<T> build() {
            // The list shares this builder's array, so set, sort, remove or mergeDuplicates after
            // build change what that list shows.
            return new RefList<T>(items, count);
        }

        @Override
        public String toString() {
            return build().toString();
        }
    }
}
