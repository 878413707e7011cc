/*
 * Binds type-title rows for the idiom note screen inside a multi-item adapter. The selected title
 * is coloured with viewData's theme colour, and in edit mode a mask and a delete-select icon are
 * toggled. Only item type 0 is handled, so convert writes nothing for other item types. The
 * maskVisible flag is shared across rows and read only during binding.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.adapter.BaseMultiItemAdapter
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomNoteViewData
import unnamed.StringDecoder

class IdiomTypeAddAdapter(private val viewData: IdiomNoteViewData) :
    BaseMultiItemAdapter<BaseMultiItemData>() {

    private var maskVisible = false

    /**
     * Only stores the flag, and rows take the new value the next time they are bound.
     */
    fun setMaskVisible(isVis: Boolean) {
        maskVisible = isVis
    }
    override fun convert(helper: BaseViewHolder, item: BaseMultiItemData, itemType: Int) {
        when (itemType) {
            // type title row
            0 -> {
                helper.setText(R.id.idiomTypeTv, (item as IdiomNoteTypeTitle).title)
                if (item.isSelect) {
                    // themeColor must be a string Color.parseColor accepts, such as "#RRGGBB", or
                    // parsing throws IllegalArgumentException.
                    helper.setBackgroundColor(R.id.typeRoot, Color.parseColor(viewData.themeColor))
                    helper.setTextColor(R.id.idiomTypeTv, Color.WHITE)
                } else {
                    helper.setBackgroundColor(R.id.typeRoot, Color.WHITE)
                    helper.setTextColor(R.id.idiomTypeTv, Color.parseColor(StringDecoder.decode("")))
                }

                if (maskVisible) {
                    // In mask mode the row at position 0 returns here, before its mask, select
                    // icon and delete marker are set, so it keeps whatever those views already
                    // showed.
                    if (helper.layoutPosition == 0) return
                    helper.setVisible(R.id.ivMask, true)
                    helper.setVisible(R.id.ivSelect, true)
                } else {
                    helper.setVisible(R.id.ivMask, false)
                    helper.setVisible(R.id.ivSelect, false)
                }
                // isSelectDelete drives the delete marker and is kept apart from isSelect, which
                // only drives the highlight above.
                if (item.isSelectDelete) {
                    helper.setBackgroundResource(
                        R.id.ivSelect,
                        R.mipmap.ic_driver_class_exam_selected_true
                    )
                } else {
                    GlideUtils.loadImage(
                        StringDecoder.decode(
                            ""
                        ), helper.getView(R.id.ivSelect)
                    )
                }
            }
        }
    }
}
