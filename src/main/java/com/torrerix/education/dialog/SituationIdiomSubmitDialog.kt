/*
 * Shows the result dialog for the idiom exercise, with its content chosen by type. Types 0 and 2
 * show the win icon and the first button, and type 1 shows the lose icon with the second and third
 * buttons. Only types 0 and 1 run the falling-image animation, which a main-thread handler stops
 * and hides after 10 seconds. Callers register button actions through the three setters, and each
 * button runs its action and then dismisses the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.SituationIdiomViewData
import com.torrerix.education.databinding.EducationDialogSituationIdiomSubmitBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * type also accepts 2 (win layout without animation); any other value shows no icon, text or
 * button, but colors and listeners are still applied.
 */
class SituationIdiomSubmitDialog constructor (
    val dialogContext: Context,
    val type: Int, // 0 胜利 1 失败
    val viewData: SituationIdiomViewData,
): BaseDialog<EducationDialogSituationIdiomSubmitBinding>(dialogContext) {

    /**
     * Defaults are no-ops, so a button with no registered action only dismisses the dialog.
     */
    private var clickBtn11: () -> Unit = {}
    private var clickBtn21: () -> Unit = {}
    private var clickBtn22: () -> Unit = {}

    fun setButton11Action(action: () -> Unit) {
        clickBtn11 = action
    }

    fun setButton21Action(action: () -> Unit) {
        clickBtn21 = action
    }

    fun setButton22Action(action: () -> Unit) {
        clickBtn22 = action
    }

    /**
     * The view is made visible before the loop starts, and both are undone together by the delayed
     * callback.
     */
    private fun startFallingAnimation() {
        // 显示 NoteFallingView
        binding.noteFallingView.visibility = View.VISIBLE

        // 配置掉落参数
        binding.noteFallingView.setFallSpeed(16f) // 设置下落速度
        binding.noteFallingView.setSpawnFrequency(300) // 设置生成频率

        // 开始动画
        binding.noteFallingView.startLoop()

        // 10 秒后停止动画并隐藏
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs on the main looper 10000 ms after startLoop, stopping generation and hiding the
            // view.
            binding.noteFallingView.stopLoop()
            binding.noteFallingView.visibility = View.INVISIBLE
        }, 10000)
    }

    override fun inflateBinding(): EducationDialogSituationIdiomSubmitBinding {
        return EducationDialogSituationIdiomSubmitBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        when (type) {
            0 -> {
                ImageLoader3.with(dialogContext.applicationContext)
                    .load(viewData.winDialogIconUrl)
                    .into(binding.iconImage)
                binding.textView.text = StringDecoder.decode("")
                binding.firstButton.text = StringDecoder.decode("")
                binding.firstButton.visibility = View.VISIBLE
                // 设置掉落动画素材
                binding.noteFallingView.addImagePair(
                    viewData.fallingNodeWin,
                    viewData.fallingNodeWin
                )
                // 开始动画
                startFallingAnimation()
            }

            1 -> {
                ImageLoader3.with(dialogContext.applicationContext)
                    .load(viewData.loseDialogIconUrl)
                    .into(binding.iconImage)
                binding.textView.text = StringDecoder.decode("")
                binding.secondButton.visibility = View.VISIBLE
                binding.thirdButton.visibility = View.VISIBLE
                // 设置掉落动画素材
                binding.noteFallingView.addImagePair(
                    viewData.fallingNodeLose,
                    viewData.fallingNodeLose
                )
                // 开始动画
                startFallingAnimation()
            }

            // Same icon and first button as type 0, but without the falling animation.
            2 -> {
                ImageLoader3.with(dialogContext.applicationContext)
                    .load(viewData.winDialogIconUrl)
                    .into(binding.iconImage)
                binding.textView.text = StringDecoder.decode("")
                binding.firstButton.text = StringDecoder.decode("")
                binding.firstButton.visibility = View.VISIBLE
            }
        }
        // Applied for every type, including to buttons left hidden; the second button uses
        // docColor instead of themeColor.
        binding.firstButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.thirdButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.secondButton.setBackgroundColor(Color.parseColor(viewData.docColor))

        // The listeners read the action fields at click time, so setters called after the dialog
        // is inflated still take effect.
        binding.firstButton.setOnClickListener{
            clickBtn11.invoke()
            dismiss()
        }

        binding.secondButton.setOnClickListener{
            clickBtn21.invoke()
            dismiss()
        }

        binding.thirdButton.setOnClickListener{
            clickBtn22.invoke()
            dismiss()
        }
    }
}
