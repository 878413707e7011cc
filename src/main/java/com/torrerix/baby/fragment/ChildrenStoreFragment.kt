/*
 * Lists children store entries in a vertical RecyclerView and opens a detail dialog for a tapped
 * entry, using the theme color from viewData. The adapter is created with the fragment. initView
 * attaches it and supplies the data, and the theme color is set on it afterwards.
 */
package com.torrerix.baby.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.baby.adapter.ChildrenStoreAdapter
import com.torrerix.baby.data.ChildrenStoreData
import com.torrerix.baby.databinding.BabyFragmentChildrenStoreBinding
import com.torrerix.baby.dialog.ChildrenDetailDialog
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.fragment.BaseFragment

class ChildrenStoreFragment(
    private val dataList: List<ChildrenStoreData>,
    private val viewData: BaseJsonViewData
): BaseFragment<BabyFragmentChildrenStoreBinding>() {
    val adapter = ChildrenStoreAdapter()

    override fun inflateBinding(): BabyFragmentChildrenStoreBinding {
        return BabyFragmentChildrenStoreBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        initView()
        // This runs after initView, so the color is set on an adapter that already holds the list.
        adapter.setThemeColor(viewData.themeColor)
    }

    private fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        // The position indexes dataList directly, so it depends on the adapter showing dataList in
        // the same order as it was passed to setList. The dialog's callback does nothing.
        adapter.setOnItemClickListener { adapter, _, position ->
            ChildrenDetailDialog(requireContext(), dataList[position], viewData.themeColor) { }.show()
        }
        adapter.setList(dataList)
    }
}
