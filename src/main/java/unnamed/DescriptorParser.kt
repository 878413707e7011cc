/*
 * Turns a run of JVM field descriptors into readable Java type names, such as
 * "java.lang.String[]", working over a slice of the signature string. A single cursor, position,
 * moves forward through the slice as parseType reads one descriptor and recurses for arrays or
 * loops for class names. parseParameterTypes is the only public entry and consumes the slice to
 * its end, so each instance is single-use.
 */
package unnamed

// 将 JVM 类型描述符解析为 Java 类型名列表
internal class DescriptorParser(
    private val signature: String,
    private val offset: Int = 0,
    private val length: Int = signature.length,
) {
    /**
     * Exclusive end index of the slice; with the defaults the whole signature is parsed.
     */
    private val end = offset + length

    /**
     * Shared read cursor; each nextChar call advances it, so parse methods must be called in
     * descriptor order.
     */
    private var position = offset

    private fun nextChar(): Int {
        return if (position < end) signature[position++].code else -1
    }

    private fun parseType(): String? {
        // The index before reading is kept only so an error can report where the bad character
        // sat.
        val p = position
        val c = nextChar()
        return when (c) {
            -1 -> {
                null
            }

            'Z'.code -> {
                "boolean"
            }

            'C'.code -> {
                "char"
            }

            'B'.code -> {
                "byte"
            }

            'S'.code -> {
                "short"
            }

            'I'.code -> {
                "int"
            }

            'F'.code -> {
                "float"
            }

            'J'.code -> {
                "long"
            }

            'D'.code -> {
                "double"
            }

            'V'.code -> {
                "void"
            }

            '['.code -> {
                // Arrays recurse once per '[', so "[[I" yields "int[][]".
                parseArrayType()
            }

            'L'.code -> {
                parseClassName()
            }

            else -> {
                throw IllegalArgumentException("unexpected char `${c.toChar()}` at $p")
            }
        }
    }

    private fun parseArrayType(): String {
        return "${parseType()}[]"
    }

    /**
     * Reads up to the closing ';' and turns '/' into '.', so "Ljava/lang/String;" gives
     * "java.lang.String".
     */
    private fun parseClassName(): String {
        val buffer = StringBuilder()
        while (true) {
            val p = position
            when (val c = nextChar()) {
                '/'.code -> {
                    buffer.append('.')
                }

                ';'.code -> {
                    return buffer.toString()
                }

                -1 -> {
                    // Reaching the end before ';' means the class name is unterminated, and
                    // parsing fails with IllegalArgumentException.
                    throw IllegalArgumentException("unexpected char `$c` at $p")
                }

                else -> {
                    buffer.append(c.toChar())
                }
            }
        }
    }

    /**
     * Collects types until parseType returns null at the slice end; "I[JZ" gives ["int", "long[]",
     * "boolean"]. A leading '(' is not accepted and throws.
     */
    fun parseParameterTypes(): List<String> {
        val parts = mutableListOf<String>()
        while (true) {
            parts.add(parseType() ?: break)
        }
        return parts.toList()
    }
}
