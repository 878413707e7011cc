/*
 * Shows a fixed list of fifteen items in a five-column grid and reports the index of the chosen
 * item to onItemClick. Tapping an item highlights it in the adapter and records the same position
 * here. Confirm without a pick shows a toast and keeps the dialog open. Cancel dismisses without
 * calling the callback.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.ZhiZhiImgAdapter
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationDialogZhizhiImgBinding

import unnamed.StringDecoder

class ZhiZhiImgDialog(val dialogContext: Context,val viewData:ZhiZhiViewData,val onItemClick: (position:Int)->Unit) : BaseDialog<EducationDialogZhizhiImgBinding>(dialogContext) {

    /**
     * A value of -1 means nothing has been tapped yet. No shown code resets it after a pick.
     */
    private var selectedPosition = -1
    override fun inflateBinding(): EducationDialogZhizhiImgBinding {
        return  EducationDialogZhizhiImgBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        binding.container.setTextColor(Color.parseColor(viewData.themeColor))
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        val adapter  =  ZhiZhiImgAdapter(viewData)

        // Updating the adapter and this field together means confirm sends the same position the
        // user sees highlighted.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            adapter.setSelectedPosition(position)
            selectedPosition = position
        }
        adapter.setList(items)
        // With five columns, the fifteen entries fill exactly three rows.
        binding.recycler.layoutManager = GridLayoutManager(dialogContext,5)
        binding.recycler.adapter = adapter

        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
           // On success the index passed on is in 0..14, and the dialog is then dismissed.
           if (selectedPosition==-1){
               ToastUtils.showShort(StringDecoder.enc(""))
           }else{
               onItemClick.invoke(selectedPosition)
               dismiss()
           }
        }
    }

    /**
     * The order matters, because each entry's position is the index handed to onItemClick.
     */
    private val items: MutableList<String> = mutableListOf(
        StringDecoder.enc(""),
        StringDecoder.enc(""),StringDecoder.enc(""),StringDecoder.enc(""),StringDecoder.enc(""),
        StringDecoder.enc(""),StringDecoder.enc(""),StringDecoder.enc(""),StringDecoder.enc(""),
        StringDecoder.enc(""),StringDecoder.enc(""),StringDecoder.enc(""),StringDecoder.enc(""),
        StringDecoder.enc(""),StringDecoder.enc("")
    )
}
