/*
 * Pairs an EventBusManager source with any value in final fields; neither is null-checked.
 */
package unnamed;

public final class ValuePair {
    public final EventBusManager source;
    public final Object value;

    public ValuePair(EventBusManager source, Object value) {
        this.source = source;
        this.value = value;
    }
}
