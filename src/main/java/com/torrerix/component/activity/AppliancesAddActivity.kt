/*
 * A three-option picker. Three IntRefs hold the state, 0 for off and 1 for on, and they are shared
 * by the click listener and the confirm handler. On confirm, the three values are returned as an
 * int array in option order under KEY_SELECTED. handleClick toggles whichever ref belongs to the
 * clicked view's id.
 */
package com.torrerix.component.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.torrerix.component.databinding.ComponentActivityAppliancesAddBinding
import kotlin.jvm.internal.Ref
import unnamed.ApplianceClickListener

/**
 * 添加电器：三个选项各自点选/取消（选中为 1），确认后把三项的选中状态作为结果返回
 */
class AppliancesAddActivity : BaseActivity<ComponentActivityAppliancesAddBinding>() {

    override fun inflateBinding(): ComponentActivityAppliancesAddBinding =
        ComponentActivityAppliancesAddBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // IntRef lets the listener and the confirm lambda share mutable ints; each starts at 0
        // (unselected).
        val first = Ref.IntRef()
        val second = Ref.IntRef()
        val third = Ref.IntRef()
        val listener = ApplianceClickListener(
            this, binding.option1.id, binding.option2.id, binding.option3.id, first, second, third
        )
        binding.option1.setOnClickListener(listener)
        binding.option2.setOnClickListener(listener)
        binding.option3.setOnClickListener(listener)
        binding.confirm.setOnClickListener {
            // Example: options 1 and 3 selected give [1, 0, 1].
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_SELECTED, intArrayOf(first.element, second.element, third.element)))
            finish()
        }
    }

    companion object {
        const val KEY_SELECTED = "selected"

        /**
         * 点中的选项在 0/1 间切换，视图的选中态随之变化
         */
        @JvmStatic
        fun handleClick(
            activity: AppliancesAddActivity, firstId: Int, secondId: Int, thirdId: Int,
            firstRef: Ref.IntRef, secondRef: Ref.IntRef, thirdRef: Ref.IntRef, view: View?
        ) {
            // A null view or an id that matches none of the three returns with nothing changed.
            val ref = when (view?.id) {
                firstId -> firstRef
                secondId -> secondRef
                thirdId -> thirdRef
                else -> return
            }
            // 1 - element switches 0 to 1 and 1 to 0.
            ref.element = 1 - ref.element
            view?.isSelected = ref.element == 1
        }
    }
}
