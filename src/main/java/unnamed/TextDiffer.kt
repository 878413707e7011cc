/*
 * Builds unified-diff text between the receiver and another string, using JGit's histogram diff
 * with the default whitespace-sensitive line comparator.
 */
package unnamed

import org.eclipse.jgit.diff.DiffAlgorithm
import org.eclipse.jgit.diff.DiffFormatter
import org.eclipse.jgit.diff.HistogramDiff
import org.eclipse.jgit.diff.RawText
import org.eclipse.jgit.diff.RawTextComparator
import java.io.ByteArrayOutputStream

fun String.createPatch(other: String): String {
    // Initialize text comparison variables
    val oldContent = RawText(this.toByteArray())
    // toByteArray encodes as UTF-8, and RawText splits the bytes into lines at each newline.
    val newContent = RawText(other.toByteArray())

    // Create line differences
    val diffGenerator: DiffAlgorithm = HistogramDiff()
    val lineComparator = RawTextComparator.DEFAULT
    val changes = diffGenerator.diff(lineComparator, oldContent, newContent)

    // Generate patch output
    val patchOutput = ByteArrayOutputStream()
    with(DiffFormatter(patchOutput)) {
        // Configure diff algorithm
        setDiffAlgorithm(DiffAlgorithm.getAlgorithm(
            DiffAlgorithm.SupportedAlgorithm.HISTOGRAM
        ))
        setDiffComparator(lineComparator)
        // Writes only hunk headers and hunk lines with default context, no file headers, so
        // identical inputs yield an empty string.
        format(changes, oldContent, newContent)
    }

    return patchOutput.toString()
}
