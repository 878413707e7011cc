package unnamed

/**
 * Represents a class descriptor
 */
interface ClassDescriptor {

    /**
     * The qualified name of this class
     */
    val qualifiedName: String

    /**
     * Checks if this class has the specified annotation
     */
    fun hasAnnotation(type: String): Boolean

    /**
     * Checks if this class is the subclass of the specified class
     */
    fun isSubclassOf(klass: ClassDescriptor): Boolean
}
