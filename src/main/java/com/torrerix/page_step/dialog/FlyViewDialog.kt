/*
 * Plays a red-packet animation that spreads out from the center of the dialog and then flies to a
 * target point, calling callback once the flight ends. The spread's origin comes from the root
 * view's measured size, and the target is set both before the spread and before the flight.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogFlyViewBinding

class FlyViewDialog(
    context: Context,
    private val centerX: Float,
    private val centerY: Float,
    private val targetX: Float,
    private val targetY: Float,
    private val callback: () -> Unit,
) : BaseDialog<CommonSdkStepDialogFlyViewBinding>(context) {

    override fun inflateBinding(): CommonSdkStepDialogFlyViewBinding {
        return CommonSdkStepDialogFlyViewBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    override fun onViewInflate() {
        postFlyAnimation()
    }

    private fun postFlyAnimation() {
        // Posting waits until after layout, when the root's width and height are measured. Run
        // directly, both could be 0 and the spread would start at the corner. For a 1080 by 1920
        // root, the origin is 540, 960.
        binding.flyRedPacket.post {
            binding.flyRedPacket.setTarget(targetX, targetY)
            binding.flyRedPacket.visibility = View.VISIBLE
            binding.flyRedPacket.startDisperse(
                binding.root.width / 2f,
                binding.root.height / 2f,
                100f
            ) {
                binding.flyRedPacket.setTarget(targetX, targetY)
                // callback runs from flyAway's completion, so it fires only after both the spread
                // and the flight have finished.
                binding.flyRedPacket.flyAway {
                    callback.invoke()
                }
            }
        }
    }
}
