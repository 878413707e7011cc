/*
 * Declares sets of object IDs backed by compressed bitmaps, together with a builder for them. An
 * index hands out builders and per-key selections. Sets combine by union, intersection and
 * difference, iterate as ObjectIdHolder values, and export an EWAHCompressedBitmap. The builder
 * narrows the set operations' return type to itself so calls can be chained before build or
 * toIndex.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.util.Iterator;
import org.eclipse.jgit.internal.storage.file.PackBitmapIndex;
import org.eclipse.jgit.lib.AnyObjectId;

public interface CompressedIndex {
    interface IndexSetBuilder extends IndexSet {
        IndexSetBuilder addKeyAt(AnyObjectId key, int index);

        @Override IndexSetBuilder union(IndexSet other);

        @Override IndexSetBuilder intersect(IndexSet other);

        @Override IndexSetBuilder difference(IndexSet other);

        void addKey(AnyObjectId key);

        CompressedIndex toIndex();

        boolean accepts(PackBitmapIndex query);

        boolean hasKey(AnyObjectId key);

        int cardinality();

        IndexSet build();
    }

    IndexSetBuilder newBuilder();

    IndexSet select(AnyObjectId key);

    interface IndexSet extends Iterable<ObjectIdHolder> {
        IndexSet union(IndexSet other);

        @Override Iterator<ObjectIdHolder> iterator();

        IndexSet intersect(IndexSet other);

        IndexSet difference(IndexSet other);

        EWAHCompressedBitmap toBitmap();
    }
}
