/*
 * Feeds a ViewPager2 from a replaceable list of fragment instances. Item ids come from each
 * fragment's hashCode, and containsItem checks the current list, so after setFragmentList the
 * pager can tell which kept fragments remain and which are gone.
 */
package com.torrerix.baby.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BabyPlanViewPageAdapter(fragmentActivity: FragmentActivity, fragmentList: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {

    private var fragmentList = fragmentList

    override fun createFragment(position: Int): Fragment {
        // Returns the existing instance from the list rather than building a new fragment.
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * FragmentStateAdapter needs getItemId and containsItem to agree when the data set changes;
     * both use hashCode here.
     */
    override fun getItemId(position: Int): Long {
        return fragmentList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragmentList.any { it.hashCode().toLong() == itemId }
    }

    fun setFragmentList(fragmentList: List<Fragment>) {
        this.fragmentList = fragmentList
        notifyDataSetChanged()
    }

}
