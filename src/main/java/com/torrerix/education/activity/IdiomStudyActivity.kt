/*
 * Shows an idiom study-goal screen that takes its colours, image and theme text from an
 * IdiomStudyData passed in the launching Intent, and its progress figures from the shared
 * StudyStateHolder. Two mode buttons write 0 or 1 to indexLiveData and swap which of them is
 * highlighted. Tapping the target label opens a numeric dialog, and a confirmed value becomes the
 * new daily count and score and moves the projected end date. The dialog's positive button is
 * wired only after the dialog is shown, so invalid input keeps it open. The study and back buttons
 * both leave through onBackPressed.
 */
package com.torrerix.education.activity

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.annotation.RequiresApi
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomStudySecondBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.DateUtils3
import unnamed.ImageLoader3
import unnamed.StudyStateHolder

/**
 * Reads and writes StudyStateHolder directly, so values changed here are seen by any other code
 * that uses the same holder.
 */
class IdiomStudyActivity : BaseActivity<EducationIdiomStudySecondBinding>() {

    /** 共享的状态对象，包含学习进度等信息。*/
    val viewModel = StudyStateHolder

    override fun inflateBinding(): EducationIdiomStudySecondBinding =
        EducationIdiomStudySecondBinding.inflate(LayoutInflater.from(this))

    /**
     * 初始化页面视图和数据。
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewInflate() = with(binding) {
        // 获取从 Intent 传入的学习数据对象
        val data = intent.getSerializableExtra("") as? IdiomStudyData

        // If the extra is missing or is not an IdiomStudyData, all styling is skipped, but the
        // progress display and listener setup below still run.
        if (data != null) {
            // 设置图片
            data.imageIcon?.let { imageIcon ->
                ImageLoader3.with(this@IdiomStudyActivity)
                    .load(imageIcon)
                    .into(imageView)
            }

            // 设置颜色
            val textColor = data.textColor ?: ""
            // 设置按钮背景颜色
            studyButton.setBackgroundColor(Color.parseColor(textColor))
            targetLabel.setTextColor(Color.parseColor(textColor))
            changeLabel.setTextColor(Color.parseColor(textColor))

            themeLabel.text = data.textString ?: ""

            val bgImgUrl = data.bgImgUrl
            // A non-blank bgImgUrl takes priority; otherwise the root gets a top-to-bottom
            // gradient from bgColorStart to bgColorEnd.
            if (bgImgUrl.isNullOrBlank()) {
                val colorStart = Color.parseColor(data.bgColorStart ?: "")
                val colorEnd = Color.parseColor(data.bgColorEnd ?: "")
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(colorStart, colorEnd)
                )
                root.background = gradient // 设置 root 的背景
            } else {
                GlideUtils.loadBackground(bgImgUrl, root)
            }
        }



        // 设置按钮点击监听
        randomButton.setOnClickListener { onSelectModeZero(binding, it) }
        textView48Button.setOnClickListener { onSelectModeOne(binding, it) }

        // performClick runs onSelectModeOne, so mode 1 is the starting selection and indexLiveData
        // receives 1 every time the screen is set up.
        textView48Button.performClick() // 模拟点击

        changeLabel.visibility = View.GONE // 隐藏 标签

        // 设置显示进度条数据
        sizeLabel.text = "${viewModel.status - viewModel.studyListLiveData.value!!.size}/${viewModel.status}"
        // The label above shows the count done as status minus the remaining list size, over
        // status; for example, status 100 with 40 items left reads 60/100. studyListLiveData must
        // already hold a value when this runs.
        progressBar.progress = viewModel.progressLiveData.value ?: 0

        // A currentIndex of 0 is treated as 1, so the end-date division always has a non-zero
        // divisor. For example, status 100 with currentIndex 30 gives 3 days, because integer
        // division truncates.
        val release = viewModel.currentIndex.takeIf { it != 0 } ?: 1
        targetLabel.text = "${viewModel.scoreLiveData.value}" + ""
        everydayLabel.text = "" + release + ""
        endTimeLabel.text = "" + DateUtils3.
            getDateAfterDays(viewModel.status / release)

        // 设置输入监听
        targetLabel.setOnClickListener(::onShowInputClick)

        // 设置点击监听
        studyButton.setOnClickListener(::onBackClick)
        backButton.setOnClickListener(::onCancelClick)
    }

    /**
     * 显示输入对话框。
     *
     * @param context 调用上下文
     * @param onInputReceived 输入合法时触发的回调函数，返回输入数值
     */
    fun showInputDialog(context: Context, onInputReceived: (Int) -> Unit) {
        // 创建输入框
        val input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // The number input class without the signed flag, together with the three-character
            // limit, restricts entry to unsigned values of at most 999.
            filters = arrayOf(InputFilter.LengthFilter(3)) // 限制最大输入长度为 3
        }

        // 创建对话框
        val dialog = AlertDialog.Builder(context)
            .setTitle("")
            .setMessage("")
            .setView(input)
            .setPositiveButton("", null) // 设置空监听避免自动关闭
            .setNegativeButton("") { dialog, which ->
                dialog.cancel()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .create()

        // 设置显示监听
        dialog.setOnShowListener {
            // Setting the listener on the shown button replaces the builder's null listener, so
            // AlertDialog no longer dismisses on its own; onInputConfirmed dismisses only after a
            // valid value is entered.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                onInputConfirmed(input, this, onInputReceived, dialog)
            }
        }

        dialog.show() // 显示对话框
    }

    /**
     * 模式一点击响应，设置目标值为 1。
     */
    @SensorsDataInstrumented
    private fun onSelectModeOne(binding: EducationIdiomStudySecondBinding, view: View) {
        // postValue delivers the value asynchronously on the main thread, so observers see 1 only
        // after this handler returns.
        viewModel.indexLiveData.postValue(1)
        view.setBackgroundColor(Color.parseColor(""))
        binding.randomButton.setBackgroundColor(Color.parseColor("#FFffffff"))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 模式零点击响应，设置目标值为 0。
     */
    @SensorsDataInstrumented
    private fun onSelectModeZero(binding: EducationIdiomStudySecondBinding, view: View) {
        viewModel.indexLiveData.postValue(0)
        view.setBackgroundColor(Color.parseColor(""))
        binding.textView48Button.setBackgroundColor(Color.parseColor("#FFffffff"))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 点击学习按钮后的响应，返回上一页。
     */
    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 点击取消按钮后的响应，退出页面。
     */
    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 点击显示输入视图的点击监听事件。
     */
    @SensorsDataInstrumented
    private fun onShowInputClick(view: View) {
        showInputDialog(this) { input ->
            // 更新学习目标数值
            viewModel.currentIndex = input

            // 更新 UI
            binding.apply {
                everydayLabel.text = "" + input + ""
                // Input is already limited to 1..status by onInputConfirmed, so the divisor is
                // non-zero. For example, status 100 with input 7 gives an end date 14 days out.
                val days = viewModel.status / input
                endTimeLabel.text = "" + DateUtils3.getDateAfterDays(days)
                targetLabel.text = input.toString()
            }

            // Assigning value updates it synchronously for immediate readers, and postValue also
            // queues the same value for delivery later.
            viewModel.scoreLiveData.run {
                value = input
                postValue(input)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 确认输入后的处理逻辑。
     */
    private fun onInputConfirmed(
        input: EditText,
        activity: IdiomStudyActivity,
        callback: (Int) -> Unit,
        dialog: AlertDialog
    ) {
        val inputText = input.text.toString().trim()
        // Only whole numbers from 1 up to status inclusive pass. Blank text, 0, non-numeric text
        // or a value above status gives null, which sets an error on the field and leaves the
        // dialog open.
        val inputInt = inputText.toIntOrNull()?.takeIf { it in 1..activity.viewModel.status }
        if (inputInt != null) {
            callback(inputInt)
            dialog.dismiss()
        } else {
            input.error = ""
        }
    }
}
