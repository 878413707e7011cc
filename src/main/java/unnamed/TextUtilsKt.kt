package unnamed

import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Pattern

private val identifierPattern = Pattern.compile("[a-zA-Z_$][a-zA-Z\\d_$]*")

fun String.isIdentifier(): Boolean {
    return identifierPattern.matcher(this).matches()
}

fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    val md5Bytes = md.digest(this.toByteArray())
    val number = BigInteger(1, md5Bytes)
    val md5 = number.toString(16)
    return md5.padStart(32, '0')
}

/**
 * Match this text against a wildcard.
 *
 * @param wildcard the wildcard to match with
 * @return true if there is a match or false if not
 */
fun String.matchesWildcard(wildcard: WildcardPattern): Boolean {
    return wildcard.matches(this)
}

fun String.toNativeSeparators(): String {
    val sep = File.separatorChar
    return if ((sep != '/') && this.contains('/')) {
        this.replace('/', sep)
    } else {
        this
    }
}

fun String.toSlashSeparators(): String {
    val sep = File.separatorChar
    return if (sep != '/') {
        this.replace(sep, '/')
    } else {
        this
    }
}
