/*
 * Binds each saved idiom to a row of four tiles, one entry per tile, and loads a background image
 * into every tile. It also draws a mask and selection marker for a multi-select mode. The
 * maskVisible flag is set through setMaskVisible, shared by every row and read only inside
 * convert. Rows already on screen keep their old mask state until the caller asks the adapter to
 * rebind them.
 */
package com.torrerix.education.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAccData
import unnamed.ImageLoader3
import unnamed.StringDecoder

class IdiomNoteAdapter :
    BaseQuickAdapter<IdiomAccData, BaseViewHolder>(R.layout.education_item_idiom_note) {

    /**
     * Adapter-wide, not per item: when true, every bound row shows both the mask and the select
     * icon.
     */
    private var maskVisible = false
    override fun convert(helper: BaseViewHolder, item: IdiomAccData) {
        val idiom1 = helper.getView<View>(R.id.idiom_1)
        val idiom2 = helper.getView<View>(R.id.idiom_2)
        val idiom3 = helper.getView<View>(R.id.idiom_3)
        val idiom4 = helper.getView<View>(R.id.idiom_4)
        val word1 = idiom1.findViewById<TextView>(R.id.idiom_tv)
        val word2 = idiom2.findViewById<TextView>(R.id.idiom_tv)
        val word3 = idiom3.findViewById<TextView>(R.id.idiom_tv)
        val word4 = idiom4.findViewById<TextView>(R.id.idiom_tv)

        val bg1 = idiom1.findViewById<ImageView>(R.id.idiom_bg)
        val bg2 = idiom2.findViewById<ImageView>(R.id.idiom_bg)
        val bg3 = idiom3.findViewById<ImageView>(R.id.idiom_bg)
        val bg4 = idiom4.findViewById<ImageView>(R.id.idiom_bg)

        // item.idiom must hold at least four entries, with entry i going to tile i+1, so an idiom
        // with only three entries throws on index 3.
        word1.setText(item.idiom[0].toString())
        word2.setText(item.idiom[1].toString())
        word3.setText(item.idiom[2].toString())
        word4.setText(item.idiom[3].toString())
        // Each background is requested separately, one load per tile view found above.
        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(bg1)

        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(bg2)

        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(bg3)

        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(bg4)

        // Mask and select icon are toggled together, so the select icon only appears while the
        // mask is shown.
        if (maskVisible) {
            helper.setVisible(R.id.ivMask, true)
            helper.setVisible(R.id.ivSelect, true)
        } else {
            helper.setVisible(R.id.ivMask, false)
            helper.setVisible(R.id.ivSelect, false)
        }
        // isSelect picks the marker: the bundled checked image when selected, otherwise an image
        // loaded through GlideUtils into the same view.
        if (item.isSelect) {
            helper.setBackgroundResource(
                R.id.ivSelect,
                R.mipmap.education_ic_driver_class_exam_selected_true
            )
        } else {
            GlideUtils.loadImage(
                StringDecoder.decode(
                    ""
                ), helper.getView(R.id.ivSelect)
            )
        }
    }

    /**
     * Only stores the flag, so call a notify method afterwards to rebind visible rows with the new
     * value.
     */
    fun setMaskVisible(isVis: Boolean) {
        maskVisible = isVis
    }

}
