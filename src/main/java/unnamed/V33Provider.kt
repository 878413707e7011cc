/*
 * Registers through AutoService as a RevisionProvider that pairs revision 3.3.0 with the V33
 * descriptor.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_3.V33
import com.google.auto.service.AutoService

/**
 * Provides AGP 3.3.x related stuff
 */
@AutoService(RevisionProvider::class)
class V33Provider : RevisionProvider {

    override val revision = Revision(3, 3, 0)

    override val descriptor = V33
}
