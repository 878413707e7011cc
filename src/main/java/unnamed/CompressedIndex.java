package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.util.Iterator;

public interface CompressedIndex {
    interface IndexSetBuilder extends IndexSet {
        IndexSetBuilder addKeyAt(ObjectRef key, int index);

        @Override IndexSetBuilder union(IndexSet other);

        @Override IndexSetBuilder intersect(IndexSet other);

        @Override IndexSetBuilder difference(IndexSet other);

        void addKey(ObjectRef key);

        CompressedIndex toIndex();

        boolean accepts(IndexQuery query);

        boolean hasKey(ObjectRef key);

        int cardinality();

        IndexSet build();
    }

    IndexSetBuilder newBuilder();

    IndexSet select(ObjectRef key);

    interface IndexSet extends Iterable<ObjectIdHolder> {
        IndexSet union(IndexSet other);

        @Override Iterator<ObjectIdHolder> iterator();

        IndexSet intersect(IndexSet other);

        IndexSet difference(IndexSet other);

        EWAHCompressedBitmap toBitmap();
    }
}
