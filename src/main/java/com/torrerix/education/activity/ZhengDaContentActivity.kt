/*
 * Opens the content named by an intent string extra. It builds a fragment for that id through
 * UrlRouter and places it in the layout's root view. If the id is missing or blank, it shows a
 * toast and closes the screen instead.
 */
package com.torrerix.education.activity

import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.databinding.EducationActivityZhengDaContentBinding
import unnamed.StringDecoder
import unnamed.UrlRouter

class ZhengDaContentActivity : BaseActivity<EducationActivityZhengDaContentBinding>() {
    private lateinit var contentId: String

    override fun inflateBinding() =
        EducationActivityZhengDaContentBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        // The early return stops onViewInflate before contentId could be read while still unset.
        contentId = intent.getStringExtra(StringDecoder.decode(""))?.takeIf { it.isNotBlank() }
            ?: return Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show().also { finish() }

        val frag = UrlRouter.createFragment(contentId)

        supportFragmentManager.beginTransaction()
            .replace(binding.root.id, frag)
            .commit()
    }
}
