/*
 * Parses class-file bytes into a ClassData, reading them from a File, byte array, InputStream or
 * named jar entry; every path goes through parseClassNode.
 */
package unnamed

import java.io.File
import java.io.InputStream
import java.util.jar.JarFile

fun File.readClassNode(): ClassData = this.readBytes().let(ByteArray::parseClassNode)

fun ByteArray.parseClassNode(): ClassData {
    val node = ClassData()
    val reader = ClassBytesReader(this)
    // Flags of 0 ask the reader for no special parsing options.
    reader.accept(node, 0)
    return node
}

fun InputStream.readClassNode(): ClassData = this.readBytes().let(ByteArray::parseClassNode)

/**
 * Returns null when the entry is missing, otherwise runs the consumer and closes the entry stream.
 */
inline fun JarFile.useJarEntry(name: String, consumer: (ClassData) -> Unit): Unit? {
    return getJarEntry(name)?.let {
        getInputStream(it).use { stream -> consumer(stream.readClassNode()) }
    }
}
