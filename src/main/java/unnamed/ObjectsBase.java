package unnamed;

/** Base of {@link ObjectsCompat}; as Guava's package-private ExtraObjectsMethodsForWeb, it declares nothing. */
abstract class ObjectsBase {
}
