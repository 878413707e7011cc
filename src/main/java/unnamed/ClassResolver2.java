package unnamed;

/**
 * Resolves a test node for a class.
 */
public interface ClassResolver2
{
	/**
	 * Match a class to a test node.
	 * 
	 * @param anyClass
	 *            the class to resolve
	 * @return the resolved node
	 */
	TestNode resolve(Class<?> anyClass);
}
