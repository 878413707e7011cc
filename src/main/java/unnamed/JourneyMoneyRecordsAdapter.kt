/*
 * Shows a list of groups, each with an optional child list, in an expandable list. Group rows show
 * a time, a total with a ¥ sign and an arrow turned by the expanded state. Child rows show a
 * remark or name, an amount and an icon. Both row kinds reuse recycled views through holders kept
 * in the view tag. A child's export button removes that record from the store and then posts a
 * flag on shared app state.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.torrerix.page_travel.R
import com.torrerix.page_travel.databinding.ItemChildBinding
import com.torrerix.page_travel.databinding.ItemGroupBinding
import com.page.travel.bean.ChildBean
import com.page.travel.bean.GroupBean

class JourneyMoneyRecordsAdapter(private val groupBeans: List<GroupBean>) : BaseExpandableListAdapter() {
    override fun getGroup(groupPosition: Int): GroupBean {
        return groupBeans[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupBeans.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        val groupViewHolder: GroupViewHolder
        // A new row is inflated and its holder stored as the tag. A recycled row already carries
        // its holder, so the binding lookup runs once per view rather than once per call.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(parent?.context).inflate(R.layout.item_group, parent, false)
            groupViewHolder = GroupViewHolder(convertView)
            convertView?.tag = groupViewHolder
        } else {
            groupViewHolder = convertView.tag as GroupViewHolder
        }
        groupViewHolder.binding.timeText.text = groupBeans[groupPosition].time
        // Null money shows as 0.0, and formatDecimal is called with 2 as its second argument.
        groupViewHolder.binding.moneyText.setText(
            "¥" + DecimalUtils.instance.formatDecimal(
                groupBeans[groupPosition].money?.toDouble() ?: 0.0, 2
            )
        )
        // Expanded rows show the arrow at 0 degrees and collapsed rows at 180, so every bind
        // resets any rotation a recycled view still has.
        if (isExpanded) {
            groupViewHolder.binding.arrowImage?.rotation =
                0f
        } else {
            groupViewHolder.binding.arrowImage?.rotation = 180f
        }
        return convertView!!
    }

    /**
     * The ids given by getGroupId and getChildId are the positions themselves.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group whose child list is null reports zero children.
        return groupBeans[groupPosition].childList?.size ?: 0
    }

    override fun getChild(groupPosition: Int, childPosition: Int): ChildBean {
        // A null child list yields a new empty ChildBean, but an index past the end of a present
        // list still throws.
        return groupBeans[groupPosition].childList?.get(childPosition) ?: ChildBean()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        val childViewHolder: ChildViewHolder
        if (convertView == null) {
            convertView =
                LayoutInflater.from(parent?.context).inflate(R.layout.item_child, parent, false)
            childViewHolder = ChildViewHolder(convertView)
            convertView?.tag = childViewHolder
        } else {
            childViewHolder = convertView.tag as ChildViewHolder
        }
        // When the child list is null nothing is bound, and the row keeps whatever the reused view
        // last showed.
        val childBean = groupBeans[groupPosition].childList?.get(childPosition)
        if (childBean != null) {
            // TextUtils.isEmpty treats null as empty, so a null or empty remark falls back to the
            // name.
            childViewHolder.binding.nameText.text =
                if (TextUtils.isEmpty(childBean.recordRemark)) childBean.name else childBean.recordRemark
            childViewHolder.binding.moneyText.setText(
                "¥" + DecimalUtils.instance.formatDecimal(childBean.money?.toDouble() ?: 0.0, 2)
            )
            childViewHolder.binding.iconImage.setImageResource(childBean.iconId)

            // The listener is replaced on each bind, so a recycled row always acts on the child it
            // currently shows.
            childViewHolder.binding.exportButton.setOnClickListener {
                // Below API level 24 the click does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The parent must be non-null here, and null project or record ids are passed
                    // as empty strings.
                    TravelJourneyRecordStore.instance.removeJourneyRecord(
                        parent!!.context,
                        childBean.travelProjectId ?: "",
                        childBean.recordId ?: ""
                    )

                    // The calling thread waits one second after the removal before true is posted
                    // to permissionGranted.
                    Thread.sleep(1000)

                    AppStateHolder.instance.permissionGranted.postValue(true)
                }
            }
        }
        return convertView!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Returns the very list the adapter reads from, not a copy.
     */
    fun getGroupBeans(): List<GroupBean> {
        return groupBeans
    }

    /**
     * Each holder binds its layout once per inflated view and then lives in that view's tag.
     */
    inner class GroupViewHolder(itemView: View) {
        val binding: ItemGroupBinding = ItemGroupBinding.bind(itemView)
    }

    inner class ChildViewHolder(itemView: View) {
        val binding: ItemChildBinding = ItemChildBinding.bind(itemView)
    }
}
