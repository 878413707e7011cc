/*
 * Binds each TaskData item into one row of a task list. Each row shows the item's time, an
 * editable name, a finished checkbox, an icon chosen by iconId, and a delete button that is
 * visible only in edit mode. Clicks on the icon, checkbox and delete button go through the base
 * adapter's child-click mechanism. Edits to the name are written back into the item by a
 * TextWatcher kept in the EditText's tag, and that watcher is replaced each time a recycled row is
 * rebound.
 */
package com.torrerix.education.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationItemZhizhiTaskBinding

import unnamed.ImageLoader3
import unnamed.StringDecoder

class ZhiZhiPlanningAdapter(val viewData: ZhiZhiViewData,
) : BaseQuickAdapter<TaskData, ZhiZhiPlanningAdapter.ViewHolder>(R.layout.education_item_zhizhi_task, null) {
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhizhiTaskBinding.bind(view)
    }

    private var editMode = false

    init {
        // Registers these views so that their clicks reach the adapter's child-click listener
        // instead of being handled inside convert.
        addChildClickViewIds(R.id.img, R.id.checkBox, R.id.del)
    }

    fun setEditMode(flag: Boolean) {
        editMode = flag
        // Redraws every row, because each bound row's delete visibility depends on editMode.
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: TaskData) {
        // The list is indexed by item.iconId, and viewData.addImgUrl sits at index 15, so iconId
        // must be in 0..15 or the lookup throws IndexOutOfBoundsException.
        val defPic = mutableListOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            viewData.addImgUrl,
        )
        with(holder.binding) {
            container.text = item.time
            // A recycled view still holds the watcher from its previous item. Removing it first
            // stops the setText below from overwriting that earlier item's name.
            edit.getTag()?.let {
                if (it is TextWatcher) {
                    edit.removeTextChangedListener(it)
                }
            }
            edit.setText(item.name)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // adapterPosition is -1 when the holder is detached. The equality check makes
                    // sure only the item this row still shows gets the edit.
                    if (holder.adapterPosition != -1 && getItem(holder.adapterPosition) == item) {
                        item.name = s?.toString() ?: ""
                    }
                }
            }
            edit.addTextChangedListener(watcher)
            // Keeping the watcher in the tag lets the next bind find it and remove it.
            edit.setTag(watcher)

            checkBox.isChecked = item.isFinished
            ImageLoader3.with(context).load(defPic[item.iconId]).into(img)
            // INVISIBLE keeps the button's space, so the row layout stays the same in both modes.
            del.visibility = if (editMode) View.VISIBLE else View.INVISIBLE
        }
    }
}
