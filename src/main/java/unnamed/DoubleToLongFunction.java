/*
 * Declares a function that turns a double into a long.
 */
package unnamed;

public interface DoubleToLongFunction {
  long applyAsLong(double d);
}
