/*
 * Hosts one StepFragment. The layout is inflated from the test binding, and once the view exists
 * the fragment is added to the container.
 */
package com.torrerix.page_step.activity

import android.view.LayoutInflater
import com.torrerix.component.activity.BaseActivity
import com.torrerix.page_step.databinding.StepActivityTestBinding
import com.torrerix.page_step.fragment.StepFragment

class TestActivity: BaseActivity<StepActivityTestBinding>() {

    override fun inflateBinding(): StepActivityTestBinding {
        return StepActivityTestBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        val fragment = StepFragment()
        // commitAllowingStateLoss lets the add go through even after state was saved, but the
        // transaction may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .add(binding.container.id, fragment)
            .commitAllowingStateLoss()
    }

    fun noop() {
    }
}
