/*
 * Fills the page from two optional serialized extras: the book item sets the title, text and
 * cover, and the theme data sets the button color and page background. If either extra is absent,
 * the layout keeps its defaults for that part. Tapping the outer container or the button closes
 * the page.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.databinding.EducationBoCaiReadLookActivityBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * 书单中一本书的阅读页：封面、书名、简介；背景同编辑页
 */
class BoCaiReadActivity : BaseActivity<EducationBoCaiReadLookActivityBinding>() {

    override fun inflateBinding() =
        EducationBoCaiReadLookActivityBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        val item = intent.getSerializableExtra(StringDecoder.decode("")) as? ReadBookItemData
        val boCaiData = intent.getSerializableExtra(StringDecoder.decode("")) as? BoCaiData
        binding.linear.setOnClickListener { finish() }
        binding.button.setOnClickListener { finish() }
        item?.let {
            binding.textview.text = it.name
            binding.mContent.text = it.content
            ImageLoader3.with(this).load(it.img).into(binding.imageView)
        }
        boCaiData?.let {
            // A blank theme color keeps the button's color; any other value must be a string
            // Color.parseColor accepts, such as #RRGGBB.
            it.themeColor.takeIf { c -> c.isNotBlank() }?.let { c -> binding.button.setBackgroundColor(Color.parseColor(c)) }
            // A background image URL wins over the gradient; the gradient needs both colors, or
            // else the layout background stays.
            if (!it.secondUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(this, binding.root, it.secondUrl)
            } else if (it.bgColorStart.isNotBlank() && it.bgColorEnd.isNotBlank()) {
                binding.root.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(it.bgColorStart), Color.parseColor(it.bgColorEnd))
                )
            }
        }
    }
}
