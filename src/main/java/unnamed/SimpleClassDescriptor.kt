/*
 * Implements ClassDescriptor from a name alone. isSubclassOf is true only for a descriptor with
 * the same qualified name, so a class counts only as a subclass of itself, and hasAnnotation is
 * always false.
 */
package unnamed

/**
 * 简单的类描述符实现。
 *
 * @param name
 * 类的全限定名。
 */
class SimpleClassDescriptor(
    private val name: String
) : ClassDescriptor {

    override val qualifiedName: String
        get() = name

    override fun isSubclassOf(klass: ClassDescriptor): Boolean {
        // 仅比较全限定名。
        return klass.qualifiedName == qualifiedName
    }

    override fun hasAnnotation(type: String): Boolean {
        return false
    }
}
