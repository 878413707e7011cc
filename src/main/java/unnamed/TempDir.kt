/*
 * The JVM temporary directory from java.io.tmpdir, read once at initialization.
 */
package unnamed

import java.io.File

val tempDir: File = File(System.getProperty("java.io.tmpdir"))
