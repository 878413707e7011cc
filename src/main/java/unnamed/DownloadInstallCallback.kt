/*
 * Callbacks for finished downloads and installs; omitted arguments default to -1 and 0.
 */
package unnamed

interface DownloadInstallCallback {
    fun downloadComplete(task: Int? = -1)
    fun installComplete(info: Int? = 0)
}
