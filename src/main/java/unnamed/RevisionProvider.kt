/*
 * Exposes an AgpTarget descriptor together with its Revision as read-only properties.
 */
package unnamed

import com.android.repository.Revision

interface RevisionProvider {
    val descriptor: AgpTarget
    val revision: Revision
}
