/*
 * Declares a single operation that maps one Object to another Object.
 */
package unnamed;

public interface Transformer2 {

	Object transform(Object sharedObject);
	
}
