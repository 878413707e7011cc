package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A list stored in fixed-size chunks, designed for appending via add(T) and
 * appendArray as well as enlargement by appending entire ChunkedLists via
 * appendAll(ChunkedList).  Insertion and removal in the middle of the list
 * shift the following elements one by one.
 */
public class ChunkedList<T> extends AbstractList<T> {
    /**
     * CHUNK_MASK and CHUNK_SHIFT only split indexes correctly while CHUNK_SIZE is 1 <<
     * CHUNK_SHIFT. For example, index 2050 maps to chunk 2, offset 2.
     */
    public static final int CHUNK_SIZE = 1024;
    private static final int CHUNK_MASK = CHUNK_SIZE - 1;
    private static final int CHUNK_SHIFT = 10;
    
    /*
     * Fast access members for the current chunk
     */
    private int tailOffset;
    /**
     * tailOffset may equal CHUNK_SIZE when the current chunk is full. The move to the next chunk
     * waits until the next add.
     */
    private int chunkIndex;
    private T[] currentChunk;
    
    /**
     * The total size of the ChunkedList.
     */
    public int size;

    /**
     * The component chunks of this ChunkedList.
     */
    public T[][] chunks;

    /**
     * Constructs a new ChunkedList of default size, which initially has one chunk
     * allocated to support appending.
     */
    public ChunkedList() {
        // 256 slots address 262144 elements before the table must double.
        chunks = newChunkTable(256);
        chunks[0] = newChunk();
        currentChunk = chunks[0];
    }
    
    /**
     * When size is a multiple of CHUNK_SIZE, this puts the tail at offset 0 of the following
     * chunk. Callers must ensure that chunk is already allocated.
     */
    private void recomputeTail() {
        chunkIndex = chunkIndexOf(size);
        tailOffset = indexInChunk(size);
        currentChunk = chunks[chunkIndex];
    }

    /**
     * Creates a new chunk table with the specified length.
     *
     * @param length the length of the new table
     * @return a new chunk table.
     */
    private static <T> T[][] newChunkTable(int length) {
        @SuppressWarnings("unchecked")
        T[][] chunks = (T[][])new Object[length][];
        return chunks;
    }

    /**
     * Appends the specified array to the end of this ChunkedList.
     *
     * @param array the array to be appended.
     * @param start the position in the array to start reading elements
     * @param length the number of elements from the array to append.
     */
    public void appendArray(T [] array, int start, int length) {
        while (length > 0) {
            int freeSpace = CHUNK_SIZE - tailOffset;
            int sizeToCopy = Math.min(length, freeSpace);
            // Zero means the current chunk is full. add moves to the next chunk, and bulk copying
            // resumes on the following pass.
            if (sizeToCopy == 0) {
                add(array[start]);
                length -= 1;
                start += 1;
                continue;
            }
            // For example, with tailOffset 1000 and length 100, this copies 24 elements, then add
            // places one, then 75 more are copied.
            System.arraycopy(array, start, currentChunk, tailOffset, sizeToCopy);
            tailOffset += sizeToCopy;
            size += sizeToCopy;

            start += sizeToCopy;
            length -= sizeToCopy;
        }
    }
    
    /**
     * Appends the specified element to the end of this ChunkedList.
     *
     * @param t the element to be appended.
     */
    @Override
    public boolean add(T t) {
        int offset = tailOffset;
        if (offset < CHUNK_SIZE) {
            currentChunk[offset] = t;
            tailOffset = offset + 1;
            size += 1;
        }
        else {
            chunkIndex += 1;
            if (chunkIndex == chunks.length) {
                // Doubling the table keeps growth amortised. Chunk references are copied, not the
                // elements.
                T[][] newChunkTable = newChunkTable(chunks.length << 1);
                System.arraycopy(chunks, 0, newChunkTable, 0, chunks.length);
                chunks = newChunkTable;
            }

            T[] chunk = chunks[chunkIndex];
            // Chunks kept from an earlier fill, before clear or removals, are reused instead of
            // reallocated.
            if (chunk == null) {
                chunk = newChunk();
                chunks[chunkIndex] = chunk;
            }
            chunk[0] = t;
            currentChunk = chunk;
            tailOffset = 1;
            size += 1;
        }
        return true;
    }

    /**
     * Removes all of the elements from this List.  This List will be empty
     * after this method returns.
     */
    @Override
    public void clear() {
        // The table and every allocated chunk are kept. Only their references are nulled so the
        // elements can be collected.
        for (T[] chunk : chunks) {
            if (chunk != null) {
                Arrays.fill(chunk, null);
            }
        }
        size = 0;
        chunkIndex = 0;
        tailOffset = 0;
        currentChunk = chunks[0];
    }

    /**
     * Returns the index in a chunk of the specified global index.
     *
     * @param index the total index of the element.
     * @return the offset in the chunk of the element.
     */
    public final static int indexInChunk(int index) {
        // Gives the offset for non-negative indexes, for example 1030 yields 6.
        return index & CHUNK_MASK;
    }

    /**
     * Returns the index of the chunk for an element with the specified global
     * position.
     *
     * @param index the total index of the element.
     * @return the index of the chunk the element would live in.
     */
    public final static int chunkIndexOf(int index) {
        // The unsigned shift divides by CHUNK_SIZE, for example 1030 yields 1.
        return index >>> CHUNK_SHIFT;
    }

    @Override
    public T get(int index) {
        if ((index < 0) || (size <= index))
            throw new IndexOutOfBoundsException(String.valueOf(index));

        int chunkIndex = chunkIndexOf(index);
        int indexInChunk = indexInChunk(index);

        T[] chunk = chunks[chunkIndex];
        T result = chunk[indexInChunk];
        return result;
    }

    @Override
    public Iterator<T> iterator() {
        return new ChunkedIterator();
    }

    @Override
    public T remove(int index) {
        // Removing the last element needs no shifting. A tailOffset of 0 means that element sat in
        // the previous chunk, so the tail is derived again from size.
        if (index == size - 1) {
            int chunkIndex = chunkIndexOf(index);
            int indexInChunk = indexInChunk(index);
            
            T [] array = chunks[chunkIndex];
            T retn = array[indexInChunk];
            array[indexInChunk] = null;
            size -= 1;
            
            if (tailOffset > 0) {
                tailOffset -= 1;
            }
            else {
                recomputeTail();
            }
            return retn;
        }

        if ((index < 0) || (size <= index))
            throw new IndexOutOfBoundsException(String.valueOf(index));

        T retn = get(index);
        // Every later element moves left one slot at a time, so cost grows with the distance to
        // the end.
        for (int k = index; k < size - 1; k++) {
            set(k, get(k+1));
        }
        
        set(size-1, null);
        size -= 1;
        
        // The tail can cross back into the previous chunk, so it is derived from size rather than
        // decremented.
        recomputeTail();
        
        return retn;
    }

    @Override
    public T set(int index, T t) {
        if ((index < 0) || (size <= index))
            throw new IndexOutOfBoundsException(String.valueOf(index));

        int chunkIndex = chunkIndexOf(index);
        int indexInChunk = indexInChunk(index);

        T[] array = chunks[chunkIndex];

        T result = array[indexInChunk];
        array[indexInChunk] = t;
        return result;
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * Creates a new array with size CHUNK_SIZE.
     * @return a new array with size CHUNK_SIZE
     */
    private static <T> T[] newChunk() {
        @SuppressWarnings("unchecked")
        T[] chunk = (T[])new Object[CHUNK_SIZE];
        return chunk;
    }

    /**
     * An iterator over Objects of type T in the outer ChunkedList.
     */
    public class ChunkedIterator implements Iterator<T> {
        private int position;
        private int chunkIndex;
        private int offsetInChunk;
        private T[] chunk;

        private ChunkedIterator() {
            chunk = chunks[0];
        }

        @Override
        public boolean hasNext() {
            return position < size;
        }

        @Override
        public T next() {
            if (size <= position)
                throw new NoSuchElementException();

            T result = chunk[offsetInChunk];
            offsetInChunk += 1;
            if (offsetInChunk == CHUNK_SIZE) {
                chunkIndex += 1;
                // Past the end of the table there is no chunk. hasNext is already false at that
                // point.
                if (chunkIndex < chunks.length) {
                    chunk = chunks[chunkIndex];
                }
                else {
                    chunk = null;
                }
                offsetInChunk = 0;
            }
            position += 1;
            return result;
        }

        @Override
        public void remove() {
            if (position == 0)
                throw new IllegalStateException();

            // The removed element's successors shift left, so the cursor steps back and re-reads
            // its chunk position.
            position -= 1;
            ChunkedList.this.remove(position);

            chunkIndex = chunkIndexOf(position);
            offsetInChunk = indexInChunk(position);
            chunk = chunks[chunkIndex];
        }
    }

    /**
     * Appends all elements of the specified ChunkedList, copying its full
     * chunks first and then the filled part of its current chunk.
     */
    public void appendAll(ChunkedList<T> list) {
        if (list.size != 0) {
            // Chunks before list.chunkIndex are full. A full current chunk is copied below with
            // tailOffset equal to CHUNK_SIZE.
            for (int k = 0; k < list.chunkIndex; k++) {
                appendArray(list.chunks[k], 0, CHUNK_SIZE);
            }
            if (list.tailOffset != 0) {
                appendArray(list.currentChunk, 0, list.tailOffset);
            }
        }
    }

    /**
     * Constructs a new ChunkedList whose chunk table is sized for the
     * specified number of elements; only the first chunk is allocated.
     */
    public ChunkedList(int i) {
        // Sizes the table to whole chunks. For example, 3000 gives 3 slots, 2048 gives 2, and 0
        // gives 1, so at least chunk 0 always exists.
        int chunkIndex = chunkIndexOf(i);
        if ((indexInChunk(i) != 0) || (chunkIndex == 0)) {
            chunkIndex += 1;
        }
        chunks = newChunkTable(chunkIndex);
        chunks[0] = newChunk();
        currentChunk = chunks[0];
    }

    @Override
    public void add(int index, T t) {
        if (index == size) {
            add(t);
        }
        else {
            if ((index < 0) || (size < index))
                throw new IndexOutOfBoundsException(String.valueOf(index));

            // This grows the list by one. Copying then runs from the end backwards so each element
            // is moved before its slot is overwritten.
            add(null);
            for (int k = size-2; index <= k; k--) {
                set(k+1, get(k));
            }
            set(index, t);
        }
    }
}
