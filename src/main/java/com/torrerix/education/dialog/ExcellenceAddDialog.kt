/*
 * Collects a task text and one of four priority levels, then on confirmation builds an
 * ExcellencePlanData, passes it to the certain callback and dismisses the dialog. onViewInflate
 * wires the click listeners and then applies the passed color to the confirm button, cancel views
 * and level panel. Tapping selectType reveals the level panel, and each of tv1 to tv4 highlights
 * itself, hides the panel and stores its index in level, which the confirm handler checks.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationDialogExcellenceAddBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * color must be a string Color.parseColor accepts, because applyTheme parses it four times and an
 * unknown color throws IllegalArgumentException while the view is being set up.
 */
class ExcellenceAddDialog(
    context: Context,
    private val color: String,
    private val certain: (ExcellencePlanData) -> Unit
) :
    BaseDialog<EducationDialogExcellenceAddBinding>(context) {

    // 用于跟踪当前选中的等级
    private var level: Int = -1

    override fun inflateBinding(): EducationDialogExcellenceAddBinding {
        return EducationDialogExcellenceAddBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        bindClickListeners()
        applyTheme()
    }

    private fun bindClickListeners() {
        // 关闭按钮点击事件
        binding.close.setOnClickListener { dismiss() }

        // 取消按钮点击事件
        binding.cancel.setOnClickListener { dismiss() }

        // 选择类型点击事件 - 显示等级选择框
        binding.selectType.setOnClickListener {
            // Closes the soft keyboard for workEt before the level panel becomes visible.
            hideKeyboard()
            binding.spinnerLayout.visibility = View.VISIBLE
        }

        // 确定按钮点击事件
        binding.certain.setOnClickListener {
            // The text is trimmed before the blank check, so input made only of spaces is rejected
            // and the stored task never has surrounding whitespace.
            val task = binding.workEt.text.toString().trim()
            if (task.isBlank()) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // -1 means no level has been tapped yet, because only the tv1 to tv4 handlers change
            // level, so confirming requires a pick.
            if (level == -1) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            // 创建数据对象并回调
            val data = ExcellencePlanData(
                task = task,
                priority = level,
                done = 0L,
                time = System.currentTimeMillis(),
                delete = 0L
            )
            // The callback runs before dismiss, so the caller gets the data while the dialog is
            // still open; done and delete start at 0 and time is the current epoch milliseconds.
            certain(data)
            dismiss()
        }

        // 第一个等级按钮点击事件
        binding.tv1.setOnClickListener {
            hideKeyboard()
            // Resetting all four buttons first keeps a single highlighted level; for example,
            // tapping tv3 after tv1 restores tv1 and then colors tv3.
            resetButtonColors()
            binding.tv1.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.selectType.text = StringDecoder.decode("")
            binding.spinnerLayout.visibility = View.GONE
            // Index order follows the buttons, tv1 to 0 up to tv4 to 3, and becomes the priority
            // of the saved data.
            this.level = 0
        }

        // 第二个等级按钮点击事件
        binding.tv2.setOnClickListener {
            hideKeyboard()
            resetButtonColors()
            binding.tv2.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.selectType.text = StringDecoder.decode("")
            binding.spinnerLayout.visibility = View.GONE
            this.level = 1
        }

        // 第三个等级按钮点击事件
        binding.tv3.setOnClickListener {
            hideKeyboard()
            resetButtonColors()
            binding.tv3.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.selectType.text = StringDecoder.decode("")
            binding.spinnerLayout.visibility = View.GONE
            this.level = 2
        }

        // 第四个等级按钮点击事件
        binding.tv4.setOnClickListener {
            hideKeyboard()
            resetButtonColors()
            binding.tv4.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.selectType.text = StringDecoder.decode("")
            binding.spinnerLayout.visibility = View.GONE
            this.level = 3
        }
    }

    /**
     * Runs after bindClickListeners, and both image loads use the application context rather than
     * the dialog context.
     */
    private fun applyTheme() {
        // 设置确定按钮背景色
        binding.certain.setBackgroundColor(Color.parseColor(color))
        // 设置取消按钮背景色
        binding.cancelBg.setBackgroundColor(Color.parseColor(color))
        // 设置取消按钮文字颜色
        binding.cancel.setTextColor(Color.parseColor(color))
        // 设置下拉框背景色
        binding.spinnerLayout.setBackgroundColor(Color.parseColor(color))

        // 加载关闭按钮图标
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.close)
        // 加载箭头图标
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.arrow)
    }

    // 重置所有等级按钮的背景色
    private fun resetButtonColors() {
        // Gives every level button the same reset color, so the next handler can mark just one.
        binding.tv1.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.tv2.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.tv3.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.tv4.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
    }

    // 隐藏键盘
    private fun hideKeyboard() {
        val inputManager = context.getSystemService(StringDecoder.decode("")) as InputMethodManager
        // Focus is cleared before the window token of workEt is used to hide the keyboard, with no
        // extra flags.
        binding.workEt.clearFocus()
        inputManager.hideSoftInputFromWindow(binding.workEt.windowToken, 0)
    }
}
