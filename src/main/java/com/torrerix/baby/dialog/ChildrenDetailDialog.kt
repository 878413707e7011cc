/*
 * Shows one ChildrenStoreData record in a dialog tinted with the caller's color string. Each text
 * field and the image is filled and shown only when its value is non-blank, and is hidden
 * otherwise. Tapping the confirm view runs onCertain and then closes the dialog. The overridden
 * inflateBinding supplies the view binding, and onViewInflate wires the listener before filling
 * the views.
 */
package com.torrerix.baby.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View

import com.torrerix.baby.data.ChildrenStoreData
import com.torrerix.baby.databinding.BabyDialogChildrenCheckBinding
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils

class ChildrenDetailDialog(
    context: Context, private val data: ChildrenStoreData, private val color : String,
    private val onCertain: () -> Unit
): BaseDialog<BabyDialogChildrenCheckBinding>(context) {

    override fun inflateBinding(): BabyDialogChildrenCheckBinding {
        return BabyDialogChildrenCheckBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        bindListeners()
        fillViews()
    }

    private fun bindListeners() {
        binding.certainTv.setOnClickListener {
            // The callback runs first, then the dialog is dismissed; if the callback throws,
            // dismiss is not reached.
            onCertain()
            dismiss()
        }
    }

    private fun fillViews() {
        // Color.parseColor accepts strings such as "#FFEEDD" or "#80FFEEDD"; a string it cannot
        // parse throws IllegalArgumentException while the views are being filled.
        binding.layout.setBackgroundColor(Color.parseColor(color))

        // Lets long content scroll inside contentTv rather than being cut off.
        binding.contentTv.movementMethod = ScrollingMovementMethod.getInstance()

        // Each block uses GONE rather than INVISIBLE, so a missing field takes no space in the
        // layout; isNullOrBlank treats null, empty and whitespace-only values the same way.
        if (!data.title.isNullOrBlank()) {
            binding.titleTv.text = data.title
            binding.titleTv.visibility = View.VISIBLE
        } else {
            binding.titleTv.visibility = View.GONE
        }

        if (!data.subTitle.isNullOrBlank()) {
            binding.secondTitleTv.text = data.subTitle
            binding.secondTitleTv.visibility = View.VISIBLE
        } else {
            binding.secondTitleTv.visibility = View.GONE
        }

        if(!data.pinyin.isNullOrBlank()){
            binding.pinyinTv.text = data.pinyin
            binding.pinyinTv.visibility = View.VISIBLE
        } else {
            binding.pinyinTv.visibility = View.GONE
        }

        if (!data.ageAndRhythm.isNullOrBlank()) {
            binding.ageTv.text = data.ageAndRhythm
            binding.ageTv.visibility = View.VISIBLE
        } else {
            binding.ageTv.visibility = View.GONE
        }

        if (!data.imgUrl.isNullOrBlank()) {
            // The branch has already excluded null, so the fallback only satisfies the non-null
            // parameter type.
            GlideUtils.loadImage(data.imgUrl ?: "", binding.iv)
            binding.iv.visibility = View.VISIBLE
        } else {
            binding.iv.visibility = View.GONE
        }

        if (!data.content.isNullOrBlank()) {
            binding.contentTv.text = data.content
            binding.contentTv.visibility = View.VISIBLE
        } else {
            binding.contentTv.visibility = View.GONE
        }
    }
}
