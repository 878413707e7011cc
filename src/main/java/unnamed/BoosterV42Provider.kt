/*
 * Registered through AutoService as a RevisionProvider, it reports revision 4.2.0 and returns the
 * V42 descriptor for it.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v4_2.V42
import com.google.auto.service.AutoService

@AutoService(RevisionProvider::class)
class BoosterV42Provider : RevisionProvider {
    private val revision = Revision(4, 2, 0)

    override fun getRevision(): Revision {
        return revision
    }

    override fun getDescriptor(): AgpTarget {
        return V42.`〇Oooxrfx`
    }
}
