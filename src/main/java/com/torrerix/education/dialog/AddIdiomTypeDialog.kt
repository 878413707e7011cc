/*
 * Dialog that adds a note category, kept in MMKV as a JSON map from category title to a selected
 * flag. onViewInflate calls bindListeners, which tints the views with the theme color from
 * viewData and wires the buttons; when viewData is null nothing is tinted or wired. Confirming
 * reads the saved map, rebuilds it with the typed title, writes it back and posts a BaseEventData
 * so subscribers can reload.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationDialogAddIdiomTypeBinding

import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.StringDecoder

/*
*    添加笔记类别
*/
class AddIdiomTypeDialog(private val context: Context, private val viewData: IdiomNoteViewData?) :
    BaseDialog<EducationDialogAddIdiomTypeBinding>(context) {

    override fun inflateBinding(): EducationDialogAddIdiomTypeBinding {
        return EducationDialogAddIdiomTypeBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        bindListeners()
    }

    private fun bindListeners() {
        binding.let { binding ->
            viewData?.let { data ->
                binding.backCircle.setStrokeColor(Color.parseColor(data.themeColor))
                binding.addSure.setBackgroundColor(Color.parseColor(data.themeColor))
                binding.addBack.setTextColor(Color.parseColor(data.themeColor))
                binding.close.setOnClickListener {
                    dismiss()
                }
                binding.addBack.setOnClickListener {
                    dismiss()
                }
                binding.addSure.setOnClickListener {
                    // isEmpty only rejects zero characters, so a title made only of spaces passes
                    // and is saved.
                    if (binding.typeEditText.text.toString().isEmpty()) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    } else {
                        val str = MmkvManager.getInstance(context)
                            .getString(StringDecoder.decode(""), "")

                        val mutableList = mutableListOf<BaseMultiItemData>()
                        var map: MutableMap<String, Boolean> = mutableMapOf()
                        // The new type is only appended when saved types already exist
                        if (str != "") {
                            map = Gson().fromJson(
                                str,
                                object : TypeToken<MutableMap<String, Boolean>>() {}.type
                            )
                            map.forEach { (title, isSelect) ->
                                mutableList.add(IdiomNoteTypeTitle(title, isSelect))
                            }
                            mutableList.add(
                                IdiomNoteTypeTitle(binding.typeEditText.text.toString())
                            )
                        }
                        // Copying the list back into the map keeps each saved entry and adds the
                        // typed title; keys are unique, so with saved {A=true} typing B yields A
                        // and B, while typing A again replaces A's flag with that of the new
                        // IdiomNoteTypeTitle.
                        mutableList.forEach { data ->
                            if (data is IdiomNoteTypeTitle) {
                                map[data.title] = data.isSelect
                            }
                        }
                        MmkvManager.getInstance(context)
                            .putString(StringDecoder.decode(""), Gson().toJson(map))
                        // The event is posted after the map is saved, so a subscriber that reloads
                        // from MMKV sees the new category.
                        EventBusManager.instance()
                            .post(BaseEventData(StringDecoder.decode("")))
                        dismiss()
                    }
                }
            }
        }
    }
}
