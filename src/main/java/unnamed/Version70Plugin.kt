/*
 * Registers, through AutoService, a RevisionProvider reporting revision 7.0.0 and the V70
 * descriptor, so service loading can find it.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v7_0.V70
import com.google.auto.service.AutoService

@AutoService(RevisionProvider::class)
class Version70Plugin : RevisionProvider {

    override fun getRevision(): Revision {
        return revision
    }

    override fun getDescriptor(): AgpTarget {
        return V70
    }

    private val revision = Revision(7, 0, 0)
}
