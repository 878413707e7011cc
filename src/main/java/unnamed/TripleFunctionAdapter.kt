/*
 * Adapts a three-argument lambda to ProgressListener, forwarding each onProgress call unchanged.
 */
package unnamed

class TripleFunctionAdapter(private val function: (Int, Double, Long) -> Unit) : ProgressListener {
    override fun onProgress(progress: Int, total: Double, type: Long) {
        function.invoke(progress, total, type)
    }
}
