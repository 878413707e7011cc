/*
 * Shows two scratch cards over left and right images; once both are fully scratched, a check
 * button appears. Pressing it opens a dialog with a random entry from idiomList, then resets both
 * cards. Data arrives as JSON through setDataJson and is parsed with Gson into viewData. onInit
 * must run after that, because it returns early while viewData is null. A shaking guide image
 * shows while a persisted boolean is true, and onInit stores false. The two cleared flags are the
 * state shared by the scratch listeners, showHintIfBothCleared and the button handler.
 */
package com.torrerix.education.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreDataList
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DragIdiomViewData
import com.torrerix.education.databinding.EducationViewDragIdiomBinding
import com.torrerix.education.dialog.DragIdiomDialog
import unnamed.AppTextUtil
import unnamed.MmkvManager
import unnamed.StringDecoder

class DragIdiomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Set only when a card's progress reaches exactly 1f; the check button clears it again.
     */
    private var leftEyeCleared = false
    private var rightEyeCleared = false
    /**
     * Inflated without a parent and then added in init, so the binding root becomes this view's
     * child.
     */
    private val binding = EducationViewDragIdiomBinding.inflate(LayoutInflater.from(context))
    init {
        addView(binding.root)
    }
    // 数据
    private var viewData: DragIdiomViewData? = null
    /**
     * Loaded once at construction and read only by the check button.
     */
    private var idiomList: IdiomStoreDataList = AppTextUtil.readAssetJson(
        context, StringDecoder.decode(""), IdiomStoreDataList::class.java)
    /**
     * Read once at construction; the default of true shows the guide until false has been stored.
     */
    private var showGuide = MmkvManager.getInstance2(context).getBoolean(StringDecoder.decode(""), true)
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Replaces any earlier data; nothing is applied until onInit runs.
        viewData = Gson().fromJson(dataJson, DragIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    private fun startShakeAnimation(imageView: ImageView) {
        val shakeDistance = 15f // 摇晃幅度
        val duration = 300      // 单次摇晃时长（毫秒）
        // Swings the given property between -15 and 15.
        val objectAnimator = ObjectAnimator.ofFloat(
            imageView,
            StringDecoder.decode(""),
            -shakeDistance, shakeDistance // 来回摇晃
        ).apply {
            this.duration = duration.toLong()
            // With infinite reverse repeats, each 300 ms pass goes one way and the next comes
            // back, with no end of its own.
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            repeatMode = ObjectAnimator.REVERSE   // 反向执行（来回摇晃）
        }

        // 用AnimatorSet包装
        val animatorSet = AnimatorSet().apply {
            play(objectAnimator)
        }

        animatorSet.start()
    }
    // 检查是否都擦完了
    private fun showHintIfBothCleared() {
        // Both flags are needed, so finishing one card alone changes nothing here.
        if (leftEyeCleared && rightEyeCleared) {
            // 显示提示信息
            binding.tvTitle.text = StringDecoder.decode("")
            binding.tvCheck.visibility = VISIBLE
            binding.ivGuide.visibility = GONE
        }
    }
    override fun onInit() {
        // Without data nothing is set up, including the scratch listeners and the button.
        val data = viewData ?: return
        if(showGuide){
            binding.ivGuide.visibility = VISIBLE
            startShakeAnimation(binding.ivGuide)
            // Storing false makes later constructions skip the guide, while the current animation
            // keeps running.
            MmkvManager.getInstance2(context).putBoolean(StringDecoder.decode(""), false)
        }
        binding.scLeft.setTopImage(data.leftEyeImg, 0)
        binding.scRight.setTopImage(data.rightEyeImg, 0)
        binding.scLeft.setScratchWidth(20f) // 增加画笔粗细
        binding.scRight.setScratchWidth(20f) // 增加画笔粗细
        binding.scLeft.setClearThreshold(0.7f)
        binding.scRight.setClearThreshold(0.7f)

        // 图片
        GlideUtils.loadImage(data.dragImg, binding.ivDrag)
        GlideUtils.loadImage(data.dragBgImg, binding.scContainer)
        GlideUtils.loadImage(data.dragBgImg, binding.scContainer)
        GlideUtils.loadImage(data.guideFinger, binding.ivGuide)
        // 标题样式
        binding.tvTitle.text = StringDecoder.decode("")
        binding.tvTitle.setTextColor(Color.WHITE)
        // themeColor must be a string Color.parseColor accepts, such as "#FF8800"; otherwise
        // parseColor throws IllegalArgumentException.
        binding.tvTitle.strokeColor = Color.parseColor(data.themeColor)
        binding.tvTitle.strokeWidth = 8f
        // 底部按钮背景色
        binding.tvCheck.setBackgroundColor(Color.parseColor(data.themeColor))

        // Any scratch event hides the guide, but only progress equal to 1f marks the card done.
        binding.scLeft.onScratchListener = { progress ->
            binding.ivGuide.visibility = GONE
            if (progress == 1f) {
                leftEyeCleared = true
                showHintIfBothCleared()
            }
        }

        binding.scRight.onScratchListener = { progress ->
            binding.ivGuide.visibility = GONE
            if (progress == 1f) {
                rightEyeCleared = true
                showHintIfBothCleared()
            }
        }


        binding.tvCheck.setOnClickListener {
            // An empty list would make random throw NoSuchElementException.
            val list = idiomList.shuffled()
            val idiomData = list.random()
            DragIdiomDialog(context, idiomData, data.themeColor).show()
            // After the dialog opens, the cards and flags reset so the round can repeat, and the
            // button stays hidden until both cards are cleared again.
            binding.scLeft.reset()
            binding.scRight.reset()
            leftEyeCleared = false
            rightEyeCleared = false
            binding.tvTitle.text = StringDecoder.decode("")
            binding.tvCheck.visibility = GONE
        }
    }

    fun clearData() {

    }

    override fun onRelease() {

    }

    fun resetViews() {

    }
}
