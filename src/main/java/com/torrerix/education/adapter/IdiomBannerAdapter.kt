/*
 * Feeds ColumnIdiomItem entries to a youth Banner carousel. onCreateHolder inflates
 * education_item_idiom_banner and caches its root, name, content and title views in
 * IdiomViewHolder, and onBindView fills them for each page. themeColor is an already resolved
 * color int, so no parsing happens here, and it is applied to the name text, the content text and
 * the title stroke. Each step in onBindView goes through safe calls because the banner library
 * hands over a nullable holder and nullable data.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.StrokeTextView
import com.torrerix.education.R
import com.torrerix.education.data.ColumnIdiomItem
import com.youth.banner.adapter.BannerAdapter
import unnamed.StringDecoder

class IdiomBannerAdapter(
    data: List<ColumnIdiomItem>,
    val themeColor: Int,
) : BannerAdapter<ColumnIdiomItem, IdiomBannerAdapter.IdiomViewHolder>(data) {

    /**
     * Views are looked up once when the holder is built, so a rebind on each page turn skips
     * repeated findViewById calls.
     */
    class IdiomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: ConstraintLayout = itemView.findViewById(R.id.root)
        val idiomNameView: TextView= itemView.findViewById(R.id.tvIdiomName)
        val contentView: TextView = itemView.findViewById(R.id.tvContent)
        val titleView: StrokeTextView = itemView.findViewById(R.id.tvTitle)
    }

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): IdiomViewHolder {
        // attachToRoot is false because the banner's RecyclerView adds the view itself, while
        // parent still supplies the layout params.
        return IdiomViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.education_item_idiom_banner,
                parent,
                false
            )
        )
    }

    @SuppressLint("")
    override fun onBindView(
        holder: IdiomViewHolder?,
        data: ColumnIdiomItem?,
        position: Int,
        size: Int
    ) {
        // A null data makes the name text null, but the theme color is still applied.
        holder?.idiomNameView?.let {
            it.text = data?.name
            it.setTextColor(themeColor)
        }
        holder?.root?.let { GlideUtils.loadImage(StringDecoder.decode(""), it) }
        holder?.contentView?.let {
            // Kotlin string templates print null as the word "null", so a null data or a missing
            // field shows that literal text between the decoded separators.
            it.text = "${StringDecoder.decode("")}${data?.explanation}${StringDecoder.decode("")}${data?.from}"
            it.setTextColor(themeColor)
        }
        holder?.titleView?.strokeColor = themeColor
    }
}
