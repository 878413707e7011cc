/*
 * Turns a view click into a call to AppliancesAddActivity.handleClick, passing the activity, three
 * ints and three Ref.IntRef boxes fixed at construction, plus the clicked view. The boxes are
 * shared mutable holders, so values written through them are seen by every other holder of the
 * same refs.
 */
package unnamed

import android.view.View

import com.torrerix.component.activity.AppliancesAddActivity

import kotlin.jvm.internal.Ref

class ApplianceClickListener(
    @JvmField val activity: AppliancesAddActivity,
    @JvmField val firstId: Int,
    @JvmField val secondId: Int,
    @JvmField val thirdId: Int,
    @JvmField val firstRef: Ref.IntRef,
    @JvmField val secondRef: Ref.IntRef,
    @JvmField val thirdRef: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(view: View?) {
        AppliancesAddActivity.handleClick(
            activity,
            firstId,
            secondId,
            thirdId,
            firstRef,
            secondRef,
            thirdRef,
            view
        )
    }
}
