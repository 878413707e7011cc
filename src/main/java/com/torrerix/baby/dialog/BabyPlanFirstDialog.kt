/*
 * A dialog that asks for a first date. Tapping the date text opens DatePicketBottomDialog, and the
 * picked date is kept and shown as year, month and day. Confirming passes that date to
 * dateCallback and closes the dialog.
 */
package com.torrerix.baby.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast

import com.torrerix.baby.databinding.BabyDialogBabyPlanFirstBinding
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePicketBottomDialog

import unnamed.StringDecoder

class BabyPlanFirstDialog(context: Context,private val dateCallback :(DateInfo)->Unit):BaseDialog<BabyDialogBabyPlanFirstBinding>(context){
    override fun inflateBinding(): BabyDialogBabyPlanFirstBinding {
        return BabyDialogBabyPlanFirstBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        // Holds the last picked date. Confirm only sends it once the date text is non-empty, and
        // that text is filled by the picker callback.
        var selectedDate=DateInfo(0,0,0)
        binding.dateCertainTv.setOnClickListener {
            if(binding.dateSelectTv.text==""){
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }else{
                dateCallback.invoke(selectedDate)
                dismiss()
            }
        }
        binding.dateSelectTv.setOnClickListener {
           DatePicketBottomDialog(context, null, {
               selectedDate=it
               // The +1 shifts monthOfYear for display, for example 4 shows as 5月, while the
               // stored DateInfo keeps the raw value.
               binding.dateSelectTv.text="${it.year}年${it.monthOfYear+1}月${it.dayOfMonth}日"
           }).show()
        }
    }
}
