/*
 * Shows a list of HappinessChallengeData names, each with a star the user can tap to mark it
 * selected. Selection is stored on the item itself as the isSelected string: on bind, any
 * non-empty value shows the full yellow star. A tap sets isSelected to "true", passes the name and
 * true to onItemSelected, and sets the tapped star's background.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.HappinessChallengeData
import com.torrerix.component.databinding.HappinessChallengeLastItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LastStringAdapter(itemList: List<HappinessChallengeData>,
    private val onItemSelected: (String, Boolean) -> Unit) : RecyclerView.Adapter<LastStringAdapter.ViewHolder>() {

    /**
     * Keeps the caller's list rather than a copy, so isSelected changes land on the caller's items
     * and the item count follows that list.
     */
    private val items = itemList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HappinessChallengeLastItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        if (item.isSelected != "") {
            holder.starView.setImageResource(R.mipmap.star_yellow_full)
        }
        // The listener captures this position's item, so each rebind replaces it with a listener
        // for the new item.
        holder.starView.setOnClickListener { view ->
            item.isSelected = "true"
            onItemSelected(item.name, true)
            view.setBackgroundResource(R.mipmap.star_yellow_full)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        holder.textView.text = item.name
    }

    class ViewHolder(private val binding: HappinessChallengeLastItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val starView: ImageView = binding.star
        val textView: TextView = binding.text
    }

    // Intentionally does nothing
    fun setSelectable(isSelectable: Boolean) {
    }
}
