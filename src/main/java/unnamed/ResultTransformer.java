package unnamed;

/** Looks through an object for a value, with the resolver telling which classes to skip and what a found value is. */
public interface ResultTransformer<T> {
    Object transform(Object input, ClassResolver<T> resolver);
}
