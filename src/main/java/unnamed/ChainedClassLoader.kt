/*
 * Closeable class-loader chain node with parent link and per-type descriptor lookup.
 */
package unnamed

import java.io.Closeable

interface ChainedClassLoader : Closeable {
    val classLoader: ClassLoader
    val parent: ChainedClassLoader?
    operator fun get(type: String): ClassDescriptor
}
