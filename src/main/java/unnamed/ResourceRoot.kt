/*
 * Describes a source of files and named resources, with working directories, an output file, a
 * class-loader config and a transform context; getOption returns the given default unless an
 * implementer overrides it.
 */
package unnamed

import java.io.File

interface ResourceRoot {
    val baseDir: File
    val name: String
    fun <T> getOption(name: String, defaultValue: T): T = defaultValue
    val config: ChainedClassLoader
    val tempDir: File
    val outputFile: File
    val path: String
    val label: String
    val dependencies: TransformContext
    val files: Collection<File>
    val libraryFiles: Collection<File>
    val classFiles: Collection<File>
    val cacheDir: File
    val isCached: Boolean
    val isReady: Boolean

    fun hasResource(name: String): Boolean
    fun getResourceNames(): Collection<String>
}
