package unnamed;

/**
 * resolve declares Exception, so every caller must catch or rethrow checked failures.
 */
public interface ClassResolver<T> {
	  /** Produces a value from the given object for the given class. */
	  T resolve(Object field, Class<?> clazz) throws Exception;
	  
	  /** Tells whether this resolver handles the given class. */
	  boolean supports(Class<?> clazz);  
}
