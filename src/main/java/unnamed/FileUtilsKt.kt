/*
 * Copies bytes or streams into files and reads the first text line from a stream, file or reader.
 * Writes go through ensureFileExists, which creates any missing parent directories and the empty
 * file first.
 */
package unnamed

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Reader

fun File.resolvePath(vararg path: String): File = File(this, path.joinToString(File.separator))

fun ByteArray.copyBytesToFile(file: File): Long {
    return ByteArrayInputStream(this).use { it.copyStreamToFile(file) }
}

/**
 * Leaves output open, so the caller owns it and must close it.
 */
fun ByteArray.copyBytesTo(output: OutputStream): Long {
    return ByteArrayInputStream(this).copyTo(output)
}

fun InputStream.copyStreamToFile(file: File): Long {
    return FileOutputStream(file.ensureFileExists()).use { this.copyTo(it) }
}

fun File.ensureFileExists(): File {
    if(!exists()) {
        parentFile?.mkdirs()
        createNewFile()
    }

    return this
}

/**
 * Leaves this stream open and decodes the text with the platform default charset.
 */
fun InputStream.readFirstLine(): String? {
    return BufferedReader(InputStreamReader(this)).readLineFrom()
}

fun File.readFirstLine(): String? {
    return FileInputStream(this).use { it.readFirstLine() }
}

fun Reader.readLineFrom(): String? {
    return BufferedReader(this).readLine()
}
