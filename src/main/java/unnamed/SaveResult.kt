/*
 * Pairs an optional image Uri with a flag telling whether saving succeeded.
 */
package unnamed

import android.net.Uri

data class SaveResult(
    val uri: Uri?,
    val isSuccess: Boolean
)
