/*
 * Renders a throwable's full stack trace, causes included, into a string by printing into an
 * in-memory writer.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter

internal fun stackTraceToString(throwable: Throwable): String {
    val buffer = StringWriter()
    throwable.printStackTrace(PrintWriter(buffer))
    return buffer.toString()
}
