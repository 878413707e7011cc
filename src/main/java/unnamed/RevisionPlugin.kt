/*
 * Registered through AutoService as a RevisionProvider, pairing the V40 descriptor with revision
 * 4.0.0.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v4_0.V40
import com.google.auto.service.AutoService

@AutoService(RevisionProvider::class)
class RevisionPlugin : RevisionProvider {
    override val descriptor: AgpTarget
        get() = V40
    override val revision: Revision = Revision(4, 0, 0)
}
