/*
 * Declares a function that maps a value of type T to a double.
 */
package unnamed;

public interface ToDoubleFunction<T> {
  double applyAsDouble(T value);
}
