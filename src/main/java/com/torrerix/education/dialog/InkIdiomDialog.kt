/*
 * Shows an image-and-text prompt whose buttons depend on flag: value 1 gives one confirm item, and
 * value 2 gives a restart item plus a confirm item. Images load through ImageLoader, and texts and
 * colors come from StringDecoder. Each visible item reports to the optional Listener and then
 * dismisses the dialog. For any other flag value, only the shared text colors are set.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogInkIdiomBinding
import unnamed.ImageLoader
import unnamed.StringDecoder

class InkIdiomDialog(
    val contextDialg: Context,
    val flag: Int,
    private val listener: Listener? = null
) : BaseDialog<EducationDialogInkIdiomBinding>(contextDialg) {

    /**
     * Callbacks for button taps: onConfirm comes from either next item, and onCancel comes only
     * from the restart item when flag is 2.
     */
    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    override fun inflateBinding(): EducationDialogInkIdiomBinding {
        return EducationDialogInkIdiomBinding.inflate(LayoutInflater.from(contextDialg))
    }

    override fun onViewInflate() {
        // Text colors are set on all three items before the branch, so they apply to whichever
        // items end up visible. parseColor throws if a decoded value is not a valid color.
        binding.inkDiaNext1.inkImgItemText.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.inkDiaRestart.inkImgItemText.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.inkDiaNext2.inkImgItemText.setTextColor(Color.parseColor(StringDecoder.decode("")))

        // flag 1 shows a single button, flag 2 shows the restart and next buttons
        when (flag) {
            1 -> {
                ImageLoader.with(contextDialg)
                    .load(StringDecoder.decode(""))
                    .into(binding.inkDiaImg)
                binding.inkDiaContainer.text = StringDecoder.decode("")
                ImageLoader.with(contextDialg)
                    .load(StringDecoder.decode(""))
                    .into(binding.inkDiaNext1.inkImgItemContainer)
                binding.inkDiaNext1.inkImgItemText.text = StringDecoder.decode("")
                binding.inkDiaNext1.root.setOnClickListener {
                    // listener is nullable, so when no listener is given, the tap only dismisses
                    // the dialog.
                    listener?.onConfirm()
                    dismiss()
                }
                binding.inkDiaNext1.root.visibility= View.VISIBLE
                // INVISIBLE rather than GONE means the hidden items still take up space in the
                // layout.
                binding.inkDiaRestart.root.visibility= View.INVISIBLE
                binding.inkDiaNext2.root.visibility= View.INVISIBLE
            }

            2 -> {
                ImageLoader.with(contextDialg)
                    .load(StringDecoder.decode(""))
                    .into(binding.inkDiaImg)
                binding.inkDiaContainer.text = StringDecoder.decode("")

                ImageLoader.with(contextDialg)
                    .load(StringDecoder.decode(""))
                    .into(binding.inkDiaNext2.inkImgItemContainer)

                ImageLoader.with(contextDialg)
                    .load(StringDecoder.decode(""))
                    .into(binding.inkDiaRestart.inkImgItemContainer)

                binding.inkDiaNext2.inkImgItemText.text = StringDecoder.decode("")
                binding.inkDiaRestart.inkImgItemText.text = StringDecoder.decode("")

                // The restart item reports through onCancel, and this is the only place onCancel
                // is called.
                binding.inkDiaRestart.root.setOnClickListener {
                    listener?.onCancel()
                    dismiss()
                }
                binding.inkDiaNext2.root.setOnClickListener {
                    listener?.onConfirm()
                    dismiss()
                }

                binding.inkDiaNext1.root.visibility= View.INVISIBLE
                binding.inkDiaRestart.root.visibility= View.VISIBLE
                binding.inkDiaNext2.root.visibility= View.VISIBLE
            }
        }
    }
}
