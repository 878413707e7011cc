/*
 * Builds a two-button dialog with a caller-given title, tinted with one theme color.
 * inflateBinding supplies the layout binding, and onViewInflate wires the buttons. Back runs the
 * caller's action and then closes the dialog, while continue leaves it to the caller to decide
 * when the dialog closes.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EduactionDialogIdiomTrainsBinding

class IdiomTrainsDialog(
    context: Context,
    private val title: String,
    private val back: () -> Unit,
    private val continues: (() -> Unit) -> Unit,
    private val themColor: String
) : BaseDialog<EduactionDialogIdiomTrainsBinding>(context) {


    private fun initView() {
        binding.back.setOnClickListener {
            back()
            dismiss()
        }
        // The continue handler gets a callback that closes this dialog
        binding.continues.setOnClickListener {
            continues {
                dismiss()
            }
        }
        // Color.parseColor throws IllegalArgumentException when themColor is not a valid color
        // string, which stops the rest of the view setup.
        binding.backBg.setBackgroundColor(Color.parseColor(themColor))
        binding.back.setTextColor(Color.parseColor(themColor))
        binding.continues.setBackgroundColor(Color.parseColor(themColor))
        binding.title.text = title
    }

    override fun inflateBinding(): EduactionDialogIdiomTrainsBinding {
        return EduactionDialogIdiomTrainsBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        initView()
    }
}
