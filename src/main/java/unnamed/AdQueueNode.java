/*
 * Singly linked node holding a fixed int priority and Label2 payload; only next is mutable, and
 * MIN_LEVEL to MAX_LEVEL span all non-negative ints.
 */
package unnamed;

public final class AdQueueNode {
    public static final int MIN_LEVEL = 0;
    public static final int MAX_LEVEL = Integer.MAX_VALUE;

    public final int priority;
    public final Label2 payload;
    public AdQueueNode next;

    public AdQueueNode(int priority, Label2 payload, AdQueueNode next) {
        this.priority = priority;
        this.payload = payload;
        this.next = next;
    }
}
