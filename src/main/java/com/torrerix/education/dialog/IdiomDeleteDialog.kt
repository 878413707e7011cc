/*
 * Asks the user to confirm deleting one idiom, which the caller identifies by its list position.
 * When the views inflate, loadData reads a JSON list from MMKV into accList, puts the idiom in the
 * tip, wires the three buttons and tints them from viewData.themeColor. The dialog removes nothing
 * itself. Confirming only passes position to OnDeleteListener, which must do the actual deletion.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationDialogIdiomDeleteBinding
import com.tencent.mmkv.MMKV
import unnamed.MmkvManager
import unnamed.StringDecoder

class IdiomDeleteDialog(
    private val context: Context,
    private val position: Int,
    private val idiom: String,
    private val viewData: IdiomAccViewData,
    private val callback: OnDeleteListener?
) : BaseDialog<EducationDialogIdiomDeleteBinding>(context) {

    interface OnDeleteListener {
        fun onDelete(position: Int)
    }

    /**
     * Assigned at the start of loadData, which onViewInflate runs, so it is unset until the views
     * inflate.
     */
    private lateinit var mmkv: MMKV
    private var accList: MutableList<IdiomAccData> = arrayListOf()

    override fun inflateBinding(): EducationDialogIdiomDeleteBinding {
        return EducationDialogIdiomDeleteBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        loadData()
    }

    private fun loadData() {
        mmkv = MmkvManager.instance.getMmkv(context)
        val savedData = mmkv.getString(StringDecoder.decode(""), "")
        // A missing or empty stored value leaves accList as the empty list it started as.
        if (!savedData.isNullOrEmpty()) {
            // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
            // build IdiomAccData objects instead of plain maps.
            accList = Gson().fromJson(savedData, object : TypeToken<MutableList<IdiomAccData>>() {}.type)
        }

        binding.tip.text = StringDecoder.decode("") + idiom

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.sure.setOnClickListener {
            // With a null callback, this tap only closes the dialog.
            callback?.onDelete(position)
            dismiss()
        }

        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        // 设置主题色
        binding.cancel.setTextColor(Color.parseColor(viewData.themeColor))
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string
        // such as #RRGGBB, so a bad value fails while the views are set up.
        binding.cancelCircle.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.sure.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }
}
