/*
 * Produces a value of type T from a given Lookup of the same type.
 */
package unnamed;

public interface Resolver<T> {

    T resolve(Lookup<T> lookup);

}
