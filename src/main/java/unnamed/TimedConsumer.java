/*
 * Callback that receives a value together with a latency given as a long.
 */
package unnamed;

public interface TimedConsumer<T> {

    void accept(T data, long latency);
}
