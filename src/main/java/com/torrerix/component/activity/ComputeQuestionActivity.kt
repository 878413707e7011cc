/*
 * Hosts one ComputeFragment in a bare FrameLayout. It draws a background image when the Intent
 * carries one and passes all Intent extras to the fragment as its arguments.
 */
package com.torrerix.component.activity

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.torrerix.component.R
import com.torrerix.component.fragment.ComputeFragment
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

/**
 * 口算答题页：以选题卡片 LessonAnsView 传来的题量和背景图（题量交给 ComputeFragment），整页放一个 ComputeFragment
 */
class ComputeQuestionActivity : BaseActivity<ViewBinding>() {

    override fun inflateBinding(): ViewBinding {
        val container = FrameLayout(this).apply { id = R.id.container }
        return ViewBinding { container }
    }

    override fun onViewInflate() {
        val background = intent.getStringExtra(StringDecoder.decode(""))
        if (!background.isNullOrBlank()) {
            GlideUtils.loadImage(background, binding.root)
        }
        // After recreation the fragment manager has already restored the fragment into this
        // container, so adding it again would stack a second one.
        if (supportFragmentManager.findFragmentById(binding.root.id) == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.root.id, ComputeFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
