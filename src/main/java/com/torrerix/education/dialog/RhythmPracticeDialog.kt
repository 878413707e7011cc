/*
 * Shows a dialog for choosing one of three speed values (800, 1000 or 1200) and hands the chosen
 * value to the click callback when confirmed. The constructor's speed seeds the selection, and
 * onViewInflate highlights the matching button through updateSpeedButtons before wiring the
 * listeners. Each speed button clears all three through resetButtonColors, highlights itself and
 * overwrites the mutable speed field. The confirm button then passes that field to click, while
 * the dismiss view closes without calling it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogPhythmPracticeBinding
import unnamed.StringDecoder

class RhythmPracticeDialog constructor (
    val dialogContext: Context,
    var speed: Long,
    val viewData: BaseJsonViewData,
    val click: (speed: Long) -> Unit
): BaseDialog<EducationDialogPhythmPracticeBinding>(dialogContext) {

    /**
     * Highlights only the button whose value equals speed, so any other value leaves all three
     * unhighlighted; the accent text, dismiss stroke and confirm button take the theme color in
     * every case.
     */
    private fun updateSpeedButtons() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable color
        // string.
        val themeColorVal = Color.parseColor(viewData.themeColor)
        when (speed) {
            800L -> {
                binding.fastButton.setBackgroundColor(themeColorVal)
                binding.fastButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
            1000L -> {
                binding.normalButton.setBackgroundColor(themeColorVal)
                binding.normalButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
            1200L -> {
                binding.slowButton.setBackgroundColor(themeColorVal)
                binding.slowButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
        }
        // 更新其他 UI 元素颜色
        binding.asdText.setTextColor(themeColorVal)
        binding.dismissView.setStrokeColor(themeColorVal)
        binding.yesButton.setBackgroundColor(themeColorVal)
    }

    /**
     * Restores all three buttons so that at most one stays highlighted; each speed listener calls
     * this before highlighting its own button.
     */
    private fun resetButtonColors() {
        // 重置按钮背景色和文字颜色
        binding.fastButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.fastButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.normalButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.normalButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.slowButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.slowButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
    }

    override fun inflateBinding(): EducationDialogPhythmPracticeBinding {
        return EducationDialogPhythmPracticeBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        // 初始化 UI 颜色
        updateSpeedButtons()

        binding.dismissView.setOnClickListener{
            dismiss()
        }

        // Passes the last tapped speed, or the constructor value if no speed button was tapped.
        binding.yesButton.setOnClickListener {
            click.invoke(speed)
            dismiss()
        }
        // Parsed once and captured by the three listeners below.
        val themeColorVal = Color.parseColor(viewData.themeColor)
        binding.fastButton.setOnClickListener {
            resetButtonColors()
            binding.fastButton.setBackgroundColor(themeColorVal)
            binding.fastButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
            // For example, tapping this button and then confirming calls click(800).
            speed = 800
        }

        binding.normalButton.setOnClickListener {
            resetButtonColors()
            binding.normalButton.setBackgroundColor(themeColorVal)
            binding.normalButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
            speed = 1000
        }

        binding.slowButton.setOnClickListener {
            resetButtonColors()
            binding.slowButton.setBackgroundColor(themeColorVal)
            binding.slowButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
            speed = 1200
        }
    }
}
