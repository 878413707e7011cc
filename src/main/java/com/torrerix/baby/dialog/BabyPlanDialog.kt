/*
 * A bottom-anchored dialog for editing one baby plan. onViewInflate first wires the three type
 * tabs, the cancel and confirm buttons and a keyboard listener, then fills the inputs from
 * planInfo and the view model. Tapping a tab clears every tab colour, highlights that tab and
 * stores its type in planType. Confirm checks the plan and address text, may update the last date
 * stored through the view model, and hands a new BabyPlanInfo to planCallback before closing.
 */
package com.torrerix.baby.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import com.blankj.utilcode.util.ScreenUtils
import com.torrerix.baby.data.BabyPlanInfo
import com.torrerix.baby.databinding.BabyDialogBabyPlanBinding
import com.torrerix.baby.viewmodel.BabyPlanViewmodel
import com.torrerix.component.dialog.BaseDialog

import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.TimeUtils

/**
 * @Description:用于新增，修改宝宝计划
 */
class BabyPlanDialog(
    context: Context,
    private val planInfo: BabyPlanInfo,
    private val viewModel: BabyPlanViewmodel,
    private val planCallback:(BabyPlanInfo)->Unit
) : BaseDialog<BabyDialogBabyPlanBinding>(context) {
    /**
     * Type of the tab clicked last; it becomes the title of the BabyPlanInfo sent to planCallback.
     */
    private var planType = ""
    private var initialLayout = true

    private fun setClickListeners() {
        binding.cancelTv.setOnClickListener { dismiss() }
        binding.certainTv.setOnClickListener {
            val plan = binding.planEt.text.toString()
            val address = binding.addressEt.text.toString()
            val other = binding.otherEt.text.toString()
            // An empty plan or address shows a toast and keeps the dialog open, while the other
            // field may stay empty.
            if (plan == "") {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (address == "") {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The stored last date is written in only two cases: the selected date when the chosen
            // type matches this constant, or 0 when it does not but the plan being edited had the
            // title checked below. Otherwise it is left unchanged.
            if(planType==StringDecoder.decode("")){
                viewModel.saveLastDate(context,viewModel.selectedDate)
            }else{
                //原计划属于该类型时，记录的日期重置为0
                if(planInfo.title==StringDecoder.decode("")){
                    viewModel.saveLastDate(context,0L)
                }
            }
            // A new object is built from the inputs, so planInfo itself is not modified here.
            planCallback.invoke(BabyPlanInfo(planType,plan,address,other))
            dismiss()
        }
        binding.forgetTv.setOnClickListener {
            resetTabBackgrounds()
            binding.forgetTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            planType = StringDecoder.decode("")
        }
        binding.checkTv.setOnClickListener {
            resetTabBackgrounds()
            binding.checkTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            planType = StringDecoder.decode("")

        }
        binding.waitTv.setOnClickListener {
            resetTabBackgrounds()
            binding.waitTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            planType = StringDecoder.decode("")
        }

        // Selects forgetTv by default, so a type is set before bindViewData may switch to the tab
        // matching planInfo.title.
        binding.forgetTv.performClick()//直接触发
        // Adjust window size when keyboard is shown
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // The visible frame's bottom rises when the keyboard opens. For example, a 2000px
            // screen with a frame bottom of 1200 gives keypadHeight 800, which is above 300, so
            // the window is resized to 1200 tall.
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = ScreenUtils.getScreenHeight()
            val keypadHeight = screenHeight - rect.bottom
            if (keypadHeight > screenHeight * 0.15) {
                window?.setLayout(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() - keypadHeight)
                initialLayout=false
            } else {
                // -2 is WRAP_CONTENT, so the dialog goes back to its natural height once the
                // keyboard is hidden.
                if (initialLayout) {
                    window?.setLayout(ScreenUtils.getScreenWidth(), -2)
                } else {
                    window?.setLayout(ScreenUtils.getScreenWidth(), -2)
                }
            }
        }
    }

    private fun bindViewData(){
        // Each tab's image is looked up in viewModel.titleMap under that tab's type key.
        ImageLoader.with(context.applicationContext).load(viewModel.titleMap[StringDecoder.decode("")]).into(binding.forgetView)
        ImageLoader.with(context.applicationContext).load(viewModel.titleMap[StringDecoder.decode("")]).into(binding.checkView)
        ImageLoader.with(context.applicationContext).load(viewModel.titleMap[StringDecoder.decode("")]).into(binding.waitView)
        binding.dateTv.text=TimeUtils.formatDateString(viewModel.selectedDate)
        // The existing plan fields prefill the inputs, so an empty planInfo gives a blank form.
        binding.planEt.setText(planInfo.plan)
        binding.addressEt.setText(planInfo.address)
        binding.otherEt.setText(planInfo.ohter)
        // Clicking the matching tab restores both its highlight and planType. A title that matches
        // no branch keeps the default tab chosen in setClickListeners.
        when(planInfo.title){
            StringDecoder.decode("")-> binding.forgetTv.performClick()
            StringDecoder.decode("")-> binding.checkTv.performClick()
            StringDecoder.decode("")-> binding.waitTv.performClick()
        }
    }

    /**
     * Paints all three tabs in the unselected colour before the clicked tab is highlighted.
     */
    private fun resetTabBackgrounds() {
        binding.waitTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.forgetTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.checkTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
    }

    override fun inflateBinding(): BabyDialogBabyPlanBinding {
        return BabyDialogBabyPlanBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        // This must run before bindViewData, because that method selects a tab through
        // performClick, which needs the listeners already set.
        setClickListeners()
        bindViewData()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
