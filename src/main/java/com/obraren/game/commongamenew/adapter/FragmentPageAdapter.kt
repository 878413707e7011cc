/*
 * Adapts a fixed list of fragments to a ViewPager2, using the list's order for page positions and
 * its size for the page count.
 */
package com.obraren.game.commongamenew.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(
    fragment: FragmentManager, lifecycle: Lifecycle,
    private val fragmentList: List<Fragment>
) : FragmentStateAdapter(fragment, lifecycle) {

    /**
     * Hands back the stored instance rather than building a new one, so each position maps to the
     * same fragment object.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

}
