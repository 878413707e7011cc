/*
 * Shows a 3x3 grid of decoded labels over a wheel view and runs a spin animation when the centre
 * cell is tapped. onViewInflate builds the grid, loads the background and close images, then
 * adjusts images and labels by stepData.isMan. A spin disables the close button. When it ends, it
 * invokes callback and after 500 ms either dismisses the dialog or re-enables close. The wheel's
 * channel width comes from the measured width of the first grid cell once layout has run.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.page_step.adapter.WheelAdapter
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogWheelBinding
import unnamed.ImageLoader
import unnamed.StringDecoder

class WheelTurnDialog(
    context: Context,
    private val stepData: StepViewData,
    private val callback: () -> Unit
) : BaseDialog<CommonSdkStepDialogWheelBinding>(context) {

    /**
     * Shared by setupViews and the type-3 branch of applyStepType, which both hand items to it.
     */
    private val adapter = WheelAdapter();

    /**
     * Nine entries fill the 3x3 grid; index 4 is the centre cell that starts the spin.
     */
    private var items = mutableListOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    override fun inflateBinding(): CommonSdkStepDialogWheelBinding {
        return CommonSdkStepDialogWheelBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * Order matters: setupViews attaches the adapter with the default items first, so
     * applyStepType can then replace the images and the list.
     */
    override fun onViewInflate() {
        setupViews()
        loadBackgroundImages()
        applyStepType()
    }

    private fun applyStepType() {
        // Values 1 and 2 keep the defaults. Value 3 swaps the background and the whole list and
        // resubmits it through setList. Value 4 swaps the background and replaces entry 1 of
        // items.
        when(this.stepData.isMan) {
            1, 2 ->{
            }
            3 -> {
                GlideUtils.loadImage(StringDecoder.decode(""),binding.layout);
                items = mutableListOf(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                adapter.setList(items);
            }
            4 -> {
                GlideUtils.loadImage(StringDecoder.decode(""),binding.layout);
                items.set(1,StringDecoder.decode(""));
            }
        }
    }

    private fun loadBackgroundImages() {
        // Runs before applyStepType, so types 3 and 4 load a different image into the same layout
        // afterwards.
        GlideUtils.loadImage(StringDecoder.decode(""),binding.layout);
        ImageLoader.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.close);
    }

    private fun measureChannelWidth() {
        // post defers the lookup until after layout so position 0 has a view with a measured
        // width; if no view exists then, the channel width is not set.
        binding.wheelRecycler.post {
            val view = binding.wheelRecycler.layoutManager?.findViewByPosition(0)
            view?.let {
                val mesW = it.measuredWidth
                binding.turn.setChannelWidth(mesW);
            }
        }
    }

    private fun setupViews() {
        binding.wheelRecycler.layoutManager = GridLayoutManager(context,3);
        binding.wheelRecycler.addItemDecoration(
            GridSpacingItemDecoration(3,7,6,true));
        binding.wheelRecycler.adapter = adapter;
        adapter.setList(items);
        measureChannelWidth();
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // only the center cell of the 3x3 grid starts the wheel
                if(position != 4 ) return;
                // Looked up before the spin so the start callback can disable the centre cell; it
                // is null if that cell is not laid out.
                val centerHolder = binding.wheelRecycler.findViewHolderForAdapterPosition(4);
                // Every spin starts at index 0 and targets index 1.
                binding.turn.setCurrentIndex(0);
                binding.turn.setTargetIndex(1);
                binding.turn.startTurnAnimation(
                    turnStartCallBack = {
                        binding.close.isEnabled = false;
                        centerHolder?.itemView?.isEnabled = false
                    }
                ) {
                    callback.invoke();
                    // Close stays disabled through the 500 ms delay until TurnEndRunnable decides
                    // what happens next.
                    binding.close.isEnabled = false;
                    Handler(Looper.getMainLooper()).postDelayed(TurnEndRunnable(this@WheelTurnDialog),500)
                }
            }
        })
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    companion object{
        private class TurnEndRunnable(val dialog: WheelTurnDialog) : Runnable {
            override fun run() {
                // isMan 0 dismisses the dialog; any other value re-enables close, while the centre
                // cell stays disabled.
                if(dialog.stepData.isMan == 0) dialog.dismiss() else dialog.binding.close.isEnabled = true
            }
        }
    }
}
