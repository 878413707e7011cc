/*
 * Exposes the host OS name, architecture and version from JVM system properties. The values are
 * read once at object initialization and lowercased with Locale.US, and each is empty when its
 * property is absent. osVersion compares itself against version strings.
 */
package unnamed

import java.util.Locale

object OsInfo {
    val osName = System.getProperty("os.name", "").lowercase(Locale.US)
    val osArch= System.getProperty("os.arch", "").lowercase(Locale.US)
    val osVersion = object : Comparable<String> {
        private val version = System.getProperty("os.version", "").lowercase(Locale.US)

        // Compares version strings part by part; numeric parts compare as numbers.
        override fun compareTo(other: String): Int {
            var a = version.split("[\\._\\-]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var b = other.split("[\\._\\-]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var i = 0
            while (i < a.size && i < b.size) {
                // Two parts compare as numbers only when both are all digits, so "10" beats "9";
                // otherwise plain string order applies.
                val result = if ((a[i].matches("\\d+".toRegex()) && b[i].matches("\\d+".toRegex()))) a[i].toInt().compareTo(b[i].toInt()) else a[i].compareTo(b[i])
                if (result != 0) return result
                i++
            }
            if (a.size == b.size) return 0
            val longer = (a.size > i)
            // Extra parts of the longer list are compared against zero, and a non-numeric part
            // counts as greater. The sign flips when the receiver is shorter: with version "10"
            // and other "10.0.1", "0" ties, "1" gives 1, and the result is -1.
            if (!longer) { val t = a; a = b; b = t }
            while (i < a.size) {
                val result = if (a[i].matches("\\d+".toRegex())) a[i].toInt().compareTo(0) else 1
                if (result != 0) return if (longer) result else -result
                i++
            }
            return 0
        }

        override fun toString(): String {
            return version
        }
    }
    val isMac: Boolean get() = osName.startsWith("mac")
    val isWindows: Boolean get() = osName.startsWith("windows")
    val isLinux: Boolean get() = osName.startsWith("linux",ignoreCase = true)
    val executableSuffix = if (isWindows) ".exe" else ""
}
