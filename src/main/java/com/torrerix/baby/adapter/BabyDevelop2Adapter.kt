/*
 * Binds a list of BabyMainData entries into cards and opens BabyMainTabActivity for the tapped
 * entry. A selected entry shows its outDay, a day count and the female image. Any other entry
 * shows its birthday, name and xinzuo with the baby image. updateStyle stores a text colour, a top
 * image URL and a BabyDevelopData, then rebinds every row, so the bind reads whatever that call
 * last stored.
 */
package com.torrerix.baby.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.baby.activity.BabyMainTabActivity
import com.torrerix.baby.data.BabyDevelopData
import com.torrerix.baby.data.BabyMainData
import com.torrerix.baby.databinding.BabyDevelopItemMainBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundConstraintLayout
import unnamed.DateUtils3
import unnamed.StringDecoder

class BabyDevelop2Adapter(
    val dataList: List<BabyMainData>,
    context: Context
) : RecyclerView.Adapter<BabyDevelop2Adapter.ViewHolder>() {

    /**
     * Keeps the item binding plus shorter aliases for six of its views, and the bind uses both.
     */
    class ViewHolder(val binding: BabyDevelopItemMainBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val birthDayView: TextView
        val nameView: TextView
        val constellationView: TextView
        val dayCountView: TextView
        val itemLayout: RoundConstraintLayout
        val selectedLayout: LinearLayout

        init {
            birthDayView = binding.birthText
            nameView = binding.nameText
            constellationView = binding.xingzuoText
            dayCountView = binding.time
            itemLayout = binding.background
            selectedLayout = binding.line
        }

    }

    /**
     * Used to inflate rows, start BabyMainTabActivity and load images.
     */
    val context: Context
    /**
     * Set only through updateStyle, and while it is null the image URLs keep their initial values.
     */
    var babyData: BabyDevelopData? = null

    var femaleUrl: String = StringDecoder.decode("")

    var babyUrl: String = StringDecoder.decode("")

    var bgUrl: String = StringDecoder.decode("")

    /**
     * Empty leaves the row colour alone. Otherwise the value must be a string that
     * Color.parseColor accepts, such as "#FF8800", or that call throws IllegalArgumentException.
     */
    var textColor: String = ""

    init {
        this.context = context
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = BabyDevelopItemMainBinding.inflate(inflater)
        return ViewHolder(binding)
    }

    @SuppressLint("")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        if (textColor.isNotBlank()) {
            holder.binding.time.setTextColor(Color.parseColor(textColor))
        }

        // Only non-blank URLs from babyData overwrite the fields, so a blank value keeps the
        // previous URL instead of clearing it.
        if (null != babyData) {
            if (!babyData?.babyUrl.isNullOrBlank()) {
                babyUrl = babyData?.babyUrl ?: ""
            }

            if (!babyData?.femaleUrl.isNullOrBlank()) {
                femaleUrl = babyData?.femaleUrl ?: ""
            }
        }

        val isSelected = dataList.get(position).isSelected
        // The listener reads bgUrl and textColor when it is tapped, so it passes the values from
        // the latest updateStyle. The cast makes the entry travel as a Parcelable extra.
        holder.binding.root.setOnClickListener {
            val intent = Intent(context, BabyMainTabActivity::class.java)
            intent.putExtra(
                StringDecoder.decode(""),
                dataList.get(position) as Parcelable
            )
            intent.putExtra(StringDecoder.decode(""), position)
            intent.putExtra(StringDecoder.decode(""), bgUrl)
            intent.putExtra(StringDecoder.decode(""), textColor)
            context.startActivity(intent)
        }

        if (isSelected) {
            holder.selectedLayout.visibility = View.VISIBLE
            holder.birthDayView.text = StringDecoder.decode("")
            holder.nameView.text = StringDecoder.decode("") + dataList.get(position).outDay
            // The outDay is passed to DateUtils3.getApproxDaysUntil, and the result is written as
            // text, which the next check parses back to an Int.
            holder.dayCountView.text = dataList.get(position)
                .outDay?.let { DateUtils3.getApproxDaysUntil(it) }.toString()
            // A count of zero or below, for example "0" or "-3", shows the born view and hides the
            // line layout.
            if (Integer.parseInt(holder.dayCountView.text.toString()) <= 0) {
                holder.binding.born.visibility = View.VISIBLE
                holder.binding.line.visibility = View.GONE
            }
            // A selected entry has no constellation text, so any text left from an earlier bind of
            // this holder is cleared.
            holder.constellationView.text = ""
            GlideUtils.loadImage(context, holder.itemLayout, femaleUrl)
        } else {
            holder.selectedLayout.visibility = View.GONE
            holder.birthDayView.text = StringDecoder.decode("") + dataList.get(position).birthDay
            holder.nameView.text = StringDecoder.decode("") + dataList.get(position).name
            holder.constellationView.text = StringDecoder.decode("") + dataList.get(position).xinzuo
            GlideUtils.loadImage(context, holder.itemLayout, babyUrl)
        }

    }

    /**
     * Rebinds all rows because the colour and the URLs apply to every row, not just one position.
     */
    fun updateStyle(wordColor: String, topUrl: String, data: BabyDevelopData?) {
        textColor = wordColor
        bgUrl = topUrl
        babyData = data
        notifyDataSetChanged()
    }

}
