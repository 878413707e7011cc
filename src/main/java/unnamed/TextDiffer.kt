package unnamed

import org.eclipse.jgit.diff.DiffAlgorithm
import java.io.ByteArrayOutputStream

fun String.createPatch(other: String): String {
    // Initialize text comparison variables
    val oldContent = RawText(this.toByteArray())
    val newContent = RawText(other.toByteArray())

    // Create line differences
    val diffGenerator: DiffAlgorithm = LineDiffAlgorithm()
    val lineComparator = LineComparator
    val changes = diffGenerator.diff(lineComparator, oldContent, newContent)

    // Generate patch output
    val patchOutput = ByteArrayOutputStream()
    with(PatchWriter(patchOutput)) {
        // Configure diff algorithm
        diffAlgorithm = DiffAlgorithm.getAlgorithm(
            DiffAlgorithm.SupportedAlgorithm.HISTOGRAM
        )
        comparator = lineComparator
        format(changes, oldContent, newContent)
    }

    return patchOutput.toString()
}
