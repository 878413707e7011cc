/*
 * Shows the details of one four-character idiom: each character sits in its own tile over a loaded
 * background image, with its matching pinyin syllable, explanation, source and example. The
 * confirm button is tinted with themeColor. Both confirm and close only dismiss the dialog and
 * report nothing back.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDragIdiomBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class DragIdiomDialog(
    context: Context,
    private val idiomItem: IdiomStoreData,
    private val themeColor: String
) : BaseDialog<EducationDialogDragIdiomBinding>(context) {
    override fun inflateBinding(): EducationDialogDragIdiomBinding {
        return EducationDialogDragIdiomBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string
        // such as "#3366FF".
        binding.tvSure.setBackgroundColor(Color.parseColor(themeColor))
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode(""))
            .into(binding.idiom1.ivBackground)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode(""))
            .into(binding.idiom2.ivBackground)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode(""))
            .into(binding.idiom3.ivBackground)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode(""))
            .into(binding.idiom4.ivBackground)
        // name must hold at least four characters or the indexing throws; any characters after the
        // fourth are not shown.
        binding.idiom1.tvWord.text = idiomItem.name[0].toString()
        binding.idiom2.tvWord.text = idiomItem.name[1].toString()
        binding.idiom3.tvWord.text = idiomItem.name[2].toString()
        binding.idiom4.tvWord.text = idiomItem.name[3].toString()
        // Splits on single spaces, so "a b c d" gives four syllables. Fewer than four parts
        // throws, and a doubled space yields an empty entry that shifts the later syllables.
        val pinyinList = idiomItem.pinyin.split(" ")
        binding.pinyin1.text = pinyinList[0]
        binding.pinyin2.text = pinyinList[1]
        binding.pinyin3.text = pinyinList[2]
        binding.pinyin4.text = pinyinList[3]
        binding.idiomExplain.text = idiomItem.explain
        binding.idiomFrom.text = idiomItem.from
        binding.idiomExample.text = idiomItem.example
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.tvSure.setOnClickListener {
            dismiss()
        }
    }
}
