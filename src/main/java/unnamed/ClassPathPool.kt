/*
 * Maps class names to descriptors by loading them with a URLClassLoader over the classpath files,
 * whose parent is the parent config's loader. get converts the name, then answers from the cache
 * or loads the class; only successful loads are cached. close shuts the loader.
 */
package unnamed

import java.io.File
import java.net.URLClassLoader

abstract class ClassPathPool(
    private val classpath: Collection<File>,
    final override val parent: OutputConfig? = null
) : OutputConfig {
    private val cache = mutableMapOf<String, ClassDescriptor>()

    val packageClasses = mutableMapOf<String, MutableCollection<String>>()

    override val classLoader: ClassLoader = URLClassLoader(
        classpath.map {
            it.toURI().toURL()
        }.toTypedArray(), parent?.classLoader
    )

    fun loadDescriptor(name: String): ClassDescriptor {
        val descriptor = try {
            val clazz = classLoader.loadClass(name)
            ClassTypeRef(this, clazz)
                .also { cache[name] = it }
        } catch (e: Throwable) {
            // Any Throwable, linkage errors included, yields an unresolved descriptor, which is
            // not cached and so is retried on every get.
            UnresolvedClassDescriptor(name)
        }

        return descriptor
    }

    override fun close() {
        if (classLoader is URLClassLoader) (classLoader as URLClassLoader).close()
    }

    override fun get(type: String): ClassDescriptor {
        val name = TypeNameConverter.convertName(type)

        return cache.getOrElse(name) { loadDescriptor(name) }
    }

    override fun toString(): String {
        return "classpath: $classpath"
    }

    /**
     * Checks this pool first, then walks up ClassPathPool parents; a parent of another type ends
     * the search with an empty list.
     */
    fun listPackageClasses(name: String): Collection<String> {
        return packageClasses[name]
            ?: parent
                ?.takeIf { it is ClassPathPool }
                ?.let { (it as ClassPathPool).listPackageClasses(name) }
            ?: emptyList()
    }
}
