/*
 * Shows a seven-day sign-in dialog in which a rewarded video must play before today's sign-in is
 * recorded. On inflate it collects the seven day views in order, wires the close and claim
 * buttons, loads images, applies the alternate skin when isMan is 3, and marks days already signed
 * from the view model's stored count. Pressing claim plays a video through VideoUtils. When the ad
 * listener reports onLoaded or onAdLoad, finishSignIn updates the count and today's record, marks
 * the matching day, disables the button, dismisses the dialog and invokes the callback.
 */
package com.torrerix.page_step.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogSignInBinding
import com.torrerix.page_step.databinding.CommonSdkStepIncludeSignInBinding
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ClickHelper
import unnamed.ImageLoader3
import unnamed.PulseAnimationManager
import unnamed.StringDecoder

/**
 * The activity is only passed to VideoUtils.playVideo. The callback runs once finishSignIn has
 * dismissed the dialog.
 */
class SignInDialog(context: Context, private val activity: Activity, private val stepViewData: StepViewData, private val callback:()->Unit) :
    BaseDialog<CommonSdkStepDialogSignInBinding>(context) {
    //分别对应每日day的view
    private var includeBindings: MutableSet<CommonSdkStepIncludeSignInBinding> = mutableSetOf()
    //viewmodel
    private val viewmodel = SignInViewmodel()
    override fun inflateBinding(): CommonSdkStepDialogSignInBinding {
        return CommonSdkStepDialogSignInBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * includeBindings must be filled first, because the theme loop, refreshDayViews and
     * finishSignIn all index into it. applyGenderTheme runs after loadImages so that its skin
     * loads are issued later for the same views. refreshDayViews runs after the theme so that its
     * colors for signed days override the theme's colors for all days.
     */
    override fun onViewInflate() {
        //include的view分别对应每日签到
        includeBindings = mutableSetOf(
            binding.first, binding.second, binding.third, binding.four, binding.five, binding.six, binding.seven
        )
        //绑定点击事件
        bindClickListeners()
        //加载图片
        loadImages()
        //app主题
        applyGenderTheme()
        //刷新日期和红包的状态
        refreshDayViews()
        // This check runs after bindClickListeners has started the pulse, so an already-signed day
        // stops the pulse as the button is disabled.
        if (viewmodel.isTodaySignRecorded(context)){
            disableSignInButton()
        }
    }
    /**
     * 加载图片
     */
    private fun loadImages() {
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.first.signInBg)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.second.signInBg)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.third.signInBg)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.four.signInBg)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.five.signInBg)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.six.signInBg)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.seven.signInBg)
        GlideUtils.loadImage(StringDecoder.decode(""), binding.layout)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.close)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.first.redPacket)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.second.redPacket)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.third.redPacket)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.four.redPacket)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.five.redPacket)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.six.redPacket)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.seven.redPacket)
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        //开启脉动动画
        val signIn = binding.signIn
        // The pulse starts on every inflate. It is stopped only through
        // PulseAnimationManager.cancelAll, in disableSignInButton or finishSignIn.
        PulseAnimationManager.startPulse(signIn)
        //关闭弹窗
        binding.close.setOnClickListener {
            dismiss()
        }
        //立即领取
        binding.signIn.setOnClickListener {
            // A throttled click returns before any video is requested, so nothing is recorded.
            if (ClickHelper.isClickThrottled()){
                return@setOnClickListener
            }
            //播放激励视频，并给与对应领取方式
            VideoUtils.playVideo(activity,object: BusinessAdLoader.AdListener{
                // An error only runs the default handler. No sign-in is recorded and the button
                // stays enabled for another try.
                override fun onError(p0: Int?, p1: Boolean?, p2: Int?, p3: String?) {
                    super.onError(p0, p1, p2, p3)
                }

                // Both onLoaded and onAdLoad call finishSignIn.
                override fun onLoaded(p0: Int?, p1: Boolean?, p2: Int?, p3: String?) {
                    //关闭激励视频 领取对应的奖励
                    finishSignIn()
                }

                override fun onEcpmChanged(p0: Int?) {
                }

                override fun onFinish() {
                    super.onFinish()
                }

                override fun onAdLoad(p0: Int?) {
                    //视频播放完成时的回调
                    finishSignIn()
                }

                override fun onStart() {
                }
            })
        }
    }

    /**
     * 视频领取对应的奖励
     */
    private fun finishSignIn() {
        // The count is increased before it is read back, so signCount already includes today's
        // sign-in.
        viewmodel.increaseSignCount(context)
        viewmodel.recordSignedToday(context)
        val signCount = viewmodel.getSignDayCount(context)
        // The view index comes from the count modulo 7. For example, signCount 9 gives 2 and index
        // 1, the second day. signCount 7 gives 0, which with a nonzero count selects index 6, the
        // seventh day.
        val signDayCount = signCount%7
        //满一轮时对应第七天
        includeBindings.elementAt(if (signDayCount == 0 && signCount != 0) 6 else signDayCount - 1).signInBg.isVisible = true
        //禁用签到按钮
        disableSignInButton()
        //停止脉动动画
        PulseAnimationManager.cancelAll()
        //关闭弹窗
        this@SignInDialog.dismiss()
        //回调给外层
        callback.invoke()
    }

    /**
     * 判断男女皮肤
     */
    private fun applyGenderTheme() {
        // Values 0 and 1 keep the images from loadImages. Any value other than 3 changes nothing.
        when (stepViewData.isMan) {
            0 -> {

            }
            1 -> {

            }
            //显示另外皮肤
            3 -> {
                //背景色
                binding.layoutSign.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                //图片背景
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.first.signInBg)
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.second.signInBg)
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.third.signInBg)
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.four.signInBg)
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.five.signInBg)
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.six.signInBg)
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.seven.signInBg)
                GlideUtils.loadImage(StringDecoder.decode(""), binding.layout)
                //立即领取
                binding.signIn.text = ""
                GlideUtils.loadImage(StringDecoder.decode(""), binding.signIn)
                //红包
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.first.redPacket)
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.second.redPacket)
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.third.redPacket)
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.four.redPacket)
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.five.redPacket)
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.six.redPacket)
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.seven.redPacket)
                //day字
                for (include in includeBindings) {
                    // These colors go to every day view. refreshDayViews then recolors the day
                    // labels of already-signed days.
                    include.day.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    include.day.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    include.root.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))

                }
            }
        }
    }
    /**
     * 禁用签到按钮
     */
    private fun disableSignInButton() {
        // Besides the look change, isEnabled set to false stops the click listener from firing, so
        // no second video can start from this dialog.
        binding.signIn.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.signIn.isEnabled = false
        PulseAnimationManager.cancelAll()
        binding.signIn.setTextColor(Color.parseColor(StringDecoder.decode("")))
    }
    /**
     * 刷新日期和红包的状态
     */
    private fun refreshDayViews() {
        // Only the position within the current seven-day round matters. A count of 10 gives 3, so
        // the views at indices 0 to 2 are marked signed.
        val signInCount = viewmodel.getSignDayCount(context)%7
        // mutableSetOf keeps insertion order, so elementAt(i) is day i + 1 in the order set in
        // onViewInflate. elementAt walks the set from its start on each call.
        for (i in 0 until includeBindings.size) {
            includeBindings.elementAt(i).day.text = "${i + 1}"
            //如果记录了，不显示红包
            if (i < signInCount) {
                //显示另外皮肤
                if (stepViewData.isMan==3) {
                    includeBindings.elementAt(i).day.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    includeBindings.elementAt(i).day.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    // In the alternate skin, a signed day also hides its red packet. In the
                    // default skin only signInBg is shown.
                    includeBindings.elementAt(i).redPacket.isInvisible = true
                }
                includeBindings.elementAt(i).signInBg.isVisible = true
            }
            //本轮已满且当天已签到，显示领完的
            if (signInCount==0) {
                // A remainder of 0 means either no sign-ins yet or a finished round. If today is
                // recorded, it is a round just finished, so all seven days are shown as claimed.
                // Otherwise none are marked.
                if (viewmodel.isTodaySignRecorded(context)) includeBindings.elementAt(i).signInBg.isVisible=true
            }
        }
    }
}
