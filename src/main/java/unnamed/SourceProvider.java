/*
 * Declares a single method that hands back a TimedResource.
 */
package unnamed;

public abstract interface SourceProvider {

	public abstract TimedResource getSource();
}
