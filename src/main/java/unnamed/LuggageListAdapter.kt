/*
 * Feeds an expandable list with luggage groups and their checkable children, reusing rows through
 * view holders kept in each view's tag. Group rows show the type name with a count and an arrow
 * that follows the expanded state. Ticking a child writes its organized flag back into the bean
 * held in groupList, saves that bean through LuggageRepository and then posts true to
 * AppStateHolder.networkAvailable.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.torrerix.page_travel.R
import com.torrerix.page_travel.databinding.ItemLuggageChildBinding
import com.torrerix.page_travel.databinding.ItemLuggageGroupBinding
import com.page.travel.bean.LuggageItemGroupBean

class LuggageListAdapter(
    val groupList: List<LuggageItemGroupBean>
) : BaseExpandableListAdapter() {


    override fun getGroupCount() = groupList.size

    /**
     * A group whose childList is null shows no child rows.
     */
    override fun getChildrenCount(groupPosition: Int): Int = groupList[groupPosition].childList?.size ?: 0

    override fun getGroup(groupPosition: Int) = groupList[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int) = groupList[groupPosition].childList?.get(childPosition)

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    /**
     * Ids are plain positions, so the first child of group 0 and the first child of group 2 both
     * get id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        // A new row is inflated without a parent and its holder is stored in the tag, while a
        // reused row gets its holder back from that tag.
        val holder = if (view == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_luggage_group, null)
            GroupViewHolder(view).also { view.tag = it }
        } else {
            view?.tag as? GroupViewHolder
        }
        // The count goes in full-width parentheses, so a type name with allNum 3 reads as the name
        // followed by （3）.
        holder?.binding?.tvGroupTitle?.text = groupList[groupPosition].typeName
            .plus("（").plus(getGroup(groupPosition).allNum).plus("）")
        // The icon is set on every bind because a reused row still carries the arrow of the group
        // it showed before.
        if(isExpanded){
            holder?.binding?.ivArrow?.setImageResource(R.mipmap.ic_zhankai)
        }else{
            holder?.binding?.ivArrow?.setImageResource(R.mipmap.ic_xiala)
        }
        return view!!
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder = if (view == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_luggage_child, null)
            ChildViewHolder(view).also { view.tag = it }
        } else {
            view?.tag as? ChildViewHolder
        }
        holder?.binding?.tvLuggageName?.text = getChild(groupPosition, childPosition)!!.luggageName
        // organized is an Int flag where 1 means checked and any other value means unchecked.
        holder?.binding?.cbLuggage?.isChecked = getChild(groupPosition, childPosition)!!.organized == 1
        // The listener is replaced on every bind. Setting isChecked above can fire the listener
        // left over from the row's earlier use, and isPressed filters that out.
        holder?.binding?.cbLuggage?.setOnCheckedChangeListener { button, isChecked ->
            //解决checkBox的onCheckedChange触发机制，如果不是动状态change就忽视
            if (button.isPressed) {
                // The bean in groupList is updated before saving, so the row stays checked when it
                // is bound again; a null travelProjectId is saved as an empty string.
                getChild(groupPosition, childPosition)!!.organized = if (isChecked) 1 else 0
                LuggageRepository.saveLuggage(parent!!.context, getChild(groupPosition, childPosition)!!.travelProjectId?:"",
                    getChild(groupPosition, childPosition)!!
                )
                // Blocks the calling thread for 200 ms between the save and the post.
                Thread.sleep(200)
                //修改状态值，通知观察者
                AppStateHolder.networkAvailable.postValue(true)
            }
        }
        return view!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    internal inner class GroupViewHolder(view: View) {
        val binding = ItemLuggageGroupBinding.bind(view)
    }

    internal inner class ChildViewHolder(view: View) {
        val binding = ItemLuggageChildBinding.bind(view)
    }
}
