/*
 * Maps primitive long keys to values with separate chaining, so keys are never boxed. The bucket
 * array starts at 64 and doubles once size reaches 0.75 of its length, rehashing every node. get,
 * put and remove each walk one chain and return null for an absent key, so containsKey reports a
 * key stored with a null value as absent.
 */
package unnamed;

public class LongKeyHashMap<V> {
    private static final float LOAD_FACTOR = 0.75F;
    private Node<V>[] table;
    private int size;
    private int threshold;

    public LongKeyHashMap() {
        threshold = (int) ((table = createTable(64)).length * LOAD_FACTOR);
    }

    private void insertEntry(Node<V> _node)
    {
        // Pushes the node onto the front of its chain without checking for an equal key; put only
        // calls it after its search finds none.
        int idx = indexFor(_node.key);
        _node.next = table[idx];
        table[idx] = _node;
    }

    private static final <V> Node<V>[] createTable(int capacity) { return new Node[capacity]; }

    private void resize()
    {
        Node<V>[] oldTable = table;
        int capacity = oldTable.length;
        // Doubling keeps the length a power of two, which the mask in indexFor needs; for example,
        // 64 becomes 128 with threshold 96.
        threshold = (int) ((table = createTable(capacity << 1)).length * LOAD_FACTOR);
        for (int i = 0; i < capacity; i++)
        {
            Node<V> node = oldTable[i];
            while (node != null)
            {
                // Saved first because insertEntry overwrites node.next.
                Node<V> next = node.next;
                insertEntry(node);
                node = next;
            }
        }
    }

    // Spreads the low 32 bits of the key and masks the result to the table size.
    private final int indexFor(long key)
    {
        // The cast applies before the shift, so bit 0 and the upper 32 bits never reach the index;
        // keys 2 and 3 both give 1 and share a chain.
        int iKey = (int) key >>> 1;
        return (iKey ^ (iKey >>> 20) ^ (iKey >>> 12)) & (table.length - 1);
    }

    public boolean containsKey(long key)
    {
        return get(key) != null;
    }

    public V get(long key)
    {
        Node<V> node = this.table[indexFor(key)];
        while (node != null)
        {
            if (node.key == key)
                return node.value;

            node = node.next;
        }

        return null;
    }

    public V put(long key, V value)
    {
        Node<V> node = this.table[indexFor(key)];
        while (node != null)
        {
            if (node.key == key)
            {
                V oldValue = node.value;
                node.value = value;
                return oldValue;
            }

            node = node.next;
        }

        // Create a new entry
        ++size;
        // Counted before insertion, so with 47 entries the 48th new key triggers the resize first
        // and then lands in the 128-slot table.
        if (size == threshold) resize();
        insertEntry(new Node<V>(key, value));
        return null;
    }

    public V remove(long key)
    {
        Node<V> node = table[indexFor(key)];
        Node<V> prevNode = null;
        while (node != null)
        {
            if (node.key == key)
            {
                // Remove this entry
                if (prevNode == null)
                    table[indexFor(key)] = node.next;
                else
                    prevNode.next = node.next;

                --size;
                return node.value;
            }

            prevNode = node;
            node = node.next;
        }

        return null;
    }

    public static class Node<V> {
        public final long key;
        public V value;
        public Node<V> next;

        public Node(long _key, V _value)
        {
            key = _key;
            value = _value;
        }
    }
}
