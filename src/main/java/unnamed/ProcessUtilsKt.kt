/*
 * Runs a command string as a process and reads either output stream fully to text.
 */
package unnamed

fun String.execute(): Process {
    return Runtime.getRuntime().exec(this)
}

fun Process.readStdout(): String {
    return inputStream.bufferedReader().use { it.readText() }
}

fun Process.readStderr(): String {
    return errorStream.bufferedReader().use { it.readText() }
}
