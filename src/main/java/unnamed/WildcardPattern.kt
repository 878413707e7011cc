/*
 * Matches text against a glob pattern in which '?' stands for one character and '*' for any run of
 * characters, optionally ignoring case. matches splits the pattern into tokens again on every call
 * and walks them left to right. When a '*' is followed by a literal, it records the next place
 * that literal also occurs on a stack, and it retries from those places until the whole text is
 * used up.
 */
package unnamed

import java.util.Stack

class WildcardPattern(
    private val pattern: String,
    private val ignoreCase: Boolean = false
) {
    companion object {
        fun compile(pattern: String): WildcardPattern {
            return WildcardPattern(pattern)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is WildcardPattern) {
            return false
        }

        // Only the pattern string is compared, and ignoreCase is not part of equality or the hash.
        return other.pattern == pattern
    }

    override fun hashCode(): Int {
        return pattern.hashCode()
    }

    override fun toString(): String {
        return pattern
    }

    /**
     * Returns the first index at or after startIndex where search matches, or -1 when search is
     * longer than the text left to scan.
     */
    private fun indexOfMatch(text: String, startIndex: Int, search: String): Int {
        val lastIndex = text.length - search.length
        if (lastIndex < startIndex || startIndex > lastIndex) {
            return -1
        }
        for (index in startIndex..lastIndex) {
            if (matchesAt(text, index, search)) {
                return index
            }
        }
        return -1
    }

    private fun matchesAt(text: String, startIndex: Int, search: String): Boolean {
        // ignoreCase only takes effect here, through regionMatches.
        return text.regionMatches(startIndex, search, 0, search.length, ignoreCase)
    }

    private fun tokenize(text: String): Array<String> {
        // A pattern with no wildcards becomes a single literal token, so "" gives [""] and matches
        // only empty text.
        if (text.indexOf('?') == -1 && text.indexOf('*') == -1) {
            return arrayOf(text)
        }
        val chs = text.toCharArray()
        val list = ArrayList<String>()
        val builder = StringBuilder()
        for (i in chs.indices) {
            if ((chs[i] != '?') && (chs[i] != '*')) {
                builder.append(chs[i])
            } else {
                if (builder.isNotEmpty()) {
                    list.add(builder.toString())
                    builder.setLength(0)
                }
                if (chs[i] == '?') {
                    list.add("?")
                } else if (list.isEmpty() || (i > 0 && (list[list.size - 1] != "*"))) {
                    list.add("*")
                }
            }
        }
        if (builder.isNotEmpty()) {
            list.add(builder.toString())
        }
        return list.toTypedArray<String>()
    }

    fun matches(text: String): Boolean {
        val items = tokenize(pattern)
        // Each stack entry holds a token index and another place where that token's literal also
        // occurs after a '*', which is where a retry picks up.
        val stack = Stack<IntArray>()
        var startIndex1 = 0
        var startIndex = 0
        var matchZeroOrMore = false
        do {
            if (stack.size > 0) {
                val numArray = stack.pop()
                startIndex1 = numArray[0]
                startIndex = numArray[1]
                // A retry searches for the literal from the saved place, as it would after a '*'.
                matchZeroOrMore = true
            }
            while (startIndex1 < items.size) {
                if (items[startIndex1] == "?") {
                    startIndex++
                    if (startIndex > text.length) {
                        break
                    }
                    matchZeroOrMore = false
                } else if (items[startIndex1] == "*") {
                    if (startIndex1 == (items.size - 1)) {
                        // A final '*' takes up the rest of the text.
                        startIndex = text.length
                    }
                    matchZeroOrMore = true
                } else {
                    if (matchZeroOrMore) {
                        startIndex = indexOfMatch(text, startIndex, items[startIndex1])
                        if (startIndex == -1) {
                            break
                        }
                        // Finds the next occurrence of the literal for a later retry; for "a*c" on
                        // "abcbc", 'c' is found at 2, and 4 is pushed.
                        val num2 = indexOfMatch(text, startIndex + 1, items[startIndex1])
                        if (num2 >= 0) {
                            stack.push(intArrayOf(startIndex1, num2))
                        }
                    } else if (!matchesAt(text, startIndex, items[startIndex1])) {
                        break
                    }
                    startIndex += items[startIndex1].length
                    matchZeroOrMore = false
                }
                startIndex1++
            }
            // Both indexes must be at the end; in the example, the first pass ends at index 3 of 5
            // and fails, and the retry from 4 ends at 5 and succeeds.
            if ((startIndex1 == items.size) && (startIndex == text.length)) {
                return true
            }
        } while (stack.size > 0)
        return false
    }
}
