/*
 * Registers a RevisionProvider through AutoService, so service-loader lookups can find it. It
 * reports revision 3.4.0 and returns V34.`〇Oooxrfx` as its AgpTarget.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_4.V34
import com.google.auto.service.AutoService

@AutoService(RevisionProvider::class)
class BoosterV34Plugin : RevisionProvider {
    private val revision = Revision(3, 4, 0)

    override fun getRevision(): Revision {
        return revision
    }

    override fun getDescriptor(): AgpTarget {
        return V34.`〇Oooxrfx`
    }

}
