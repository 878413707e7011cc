/*
 * Shows a checklist of baby supplies: items parsed from a JSON asset are split into a candidate
 * list, a selected list and a search-result list, each in its own RecyclerView. The tab views
 * sub1, sub3 and sub4 stand for modes 0, 3 and 4. Clicking a tab restyles the tabs, reloads the
 * asset, rebuilds the selected list from the reloaded items that also appear in selectedItems,
 * updates the progress bar and refreshes the candidates. Item clicks change selectedItems, hand it
 * to BabyUtilManager, then re-click the current tab to rebuild every list. allItems, selectedItems
 * and currentTab are shared by all listeners, and startup ends with a tab click followed by a
 * search click.
 */
package com.torrerix.baby.fragment

import android.graphics.Color
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.baby.adapter.BabyUtilAdapter
import com.torrerix.baby.data.BabyUtilData
import com.torrerix.baby.data.BabyUtilManager
import com.torrerix.baby.databinding.BabyUtilMianLayoutBinding
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import java.io.InputStreamReader
import unnamed.StringDecoder

/**
 * 宝宝用品清单
 */
class BabyUtilFragment : BaseFragment<BabyUtilMianLayoutBinding>(){
    /**
     * Holds only 0, 3 or 4, and only applyMode writes it. The item and search listeners read it to
     * decide which tab to re-click; for any other value they do nothing.
     */
    var currentTab: Int = 0

    /**
     * Clears the search field, then gives colorsSubSelect to the tab that matches mode and
     * colorsSelect to the other two. A mode other than 0, 3 or 4 still clears the text but leaves
     * the colors and currentTab as they were.
     */
    private fun applyMode(mode: Int) {
        binding.searchEdit.setText("")
        // Each Pair is (background color, text color), parsed from decoded strings on every call.
        val colorsSubSelect = Pair(
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode(""))
        )

        val colorsSelect = Pair(
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode(""))
        )

        // Each branch records the mode first, so listeners that later read currentTab re-click
        // this same tab.
        when (mode) {
            0 -> {
                currentTab = mode
                binding.apply {
                    sub1.setBackgroundColor(colorsSubSelect.first)
                    sub1.setTextColor(colorsSubSelect.second)
                    sub3.setBackgroundColor(colorsSelect.first)
                    sub3.setTextColor(colorsSelect.second)
                    sub4.setBackgroundColor(colorsSelect.first)
                    sub4.setTextColor(colorsSelect.second)
                }
            }

            3 -> {
                currentTab = mode
                binding.apply {
                    sub1.setBackgroundColor(colorsSelect.first)
                    sub1.setTextColor(colorsSelect.second)
                    sub3.setBackgroundColor(colorsSubSelect.first)
                    sub3.setTextColor(colorsSubSelect.second)
                    sub4.setBackgroundColor(colorsSelect.first)
                    sub4.setTextColor(colorsSelect.second)
                }
            }

            4 -> {
                currentTab = mode
                binding.apply {
                    sub1.setBackgroundColor(colorsSelect.first)
                    sub1.setTextColor(colorsSelect.second)
                    sub3.setBackgroundColor(colorsSelect.first)
                    sub3.setTextColor(colorsSelect.second)
                    sub4.setBackgroundColor(colorsSubSelect.first)
                    sub4.setTextColor(colorsSubSelect.second)
                }
            }
        }
    }

    /** 背景图 */
    val imageUrl = StringDecoder.decode("")

    /**
     * Shows allItems minus anything already selected; items leave it when clicked.
     */
    val candidateAdapter: BabyUtilAdapter = BabyUtilAdapter()

    /** 原始数据（需从 assets 中加载） */
    var allItems: MutableList<BabyUtilData> = mutableListOf()

    /** 选中的数据列表 */
    var selectedItems: MutableList<BabyUtilData> = mutableListOf()

    /** 选中 Adapter */
    val selectedAdapter: BabyUtilAdapter = BabyUtilAdapter()

    /**
     * Shows the candidates whose item text contains the search text; its data size decides whether
     * recyclerView3 is shown.
     */
    val searchAdapter: BabyUtilAdapter = BabyUtilAdapter()

    override fun inflateBinding(): BabyUtilMianLayoutBinding {
        return BabyUtilMianLayoutBinding.inflate(layoutInflater)
    }

    /** 更新搜索结果列表显示状态 */
    fun updateSearchVisibility() {
        // Depends on the adapter's data, not on the search text. An empty result hides
        // recyclerView3 with GONE, so it takes no layout space.
        binding.apply {
            if (searchAdapter.data.size == 0)
                recyclerView3.visibility = View.GONE
            else
                recyclerView3.visibility = View.VISIBLE
        }
    }

    /**
     * Runs the initial load, wires every listener, then fires two clicks at the end so the screen
     * starts in mode 3 with all lists built.
     */
    override fun onViewInflate() {

        // Loads the decoded image URL as the background of the root view.
        GlideUtils.loadBackground(requireContext(), binding.root, imageUrl)

        // Runs before any adapter has data, so recyclerView3 starts hidden.
        updateSearchVisibility()


        // 从 assets 中加载 JSON 文件，转换为 MutableList<BabyUtilData>
        val inputStream = requireContext().assets.open(StringDecoder.decode(""))
        // The reader is not closed here; each later reload opens a new stream the same way.
        val reader = InputStreamReader(inputStream)
        val gson = Gson()
        val listType = object : TypeToken<MutableList<BabyUtilData>>() {}.type
        // The TypeToken keeps the generic element type, so Gson builds BabyUtilData objects rather
        // than untyped maps.
        allItems = gson.fromJson(reader, listType)

        // 获取已保存的已选数据
        selectedItems = BabyUtilManager.getSaveData()
        // 从原始数据中移除已选数据
        allItems.removeAll(selectedItems.toSet())

        binding.apply {
            // Toggles the candidate list between GONE and VISIBLE.
            cocos.setOnClickListener {
                if (recyclerView.isGone) recyclerView.isVisible = true
                else recyclerView.visibility = View.GONE
            }
            // Toggles the selected list between INVISIBLE and VISIBLE. It keeps its space while
            // hidden, and a GONE list would become INVISIBLE on the first tap.
            constraintLayout33.setOnClickListener {
                if (recyclerView2.visibility == View.INVISIBLE) recyclerView2.visibility =
                    View.VISIBLE
                else recyclerView2.visibility = View.INVISIBLE
            }
        }

        // 构造搜索适配器，初始显示全部候选数据
        binding.recyclerView3.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView3.adapter = searchAdapter
        // Receives the same allItems instance as the candidate adapter below; the tab listeners
        // later give each adapter its own list.
        searchAdapter.setList(allItems)


        // 构造适配器
        // 已选数据列表
        binding.recyclerView2.layoutManager = LinearLayoutManager(requireContext())
        // Stays empty until a tab click fills it with newSelected.
        binding.recyclerView2.adapter = selectedAdapter

        // 候选数据列表
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = candidateAdapter

        // 候选适配器初始显示全部候选数据
        candidateAdapter.setList(allItems)

        // 点击候选数据，将其放入已选数据
        candidateAdapter.setOnItemClickListener { adapter, view, position ->
            if (!candidateAdapter.getItem(position).isChecked) {
                // The clicked item is added and the whole list is handed to BabyUtilManager before
                // the row is removed, so the saved list already includes it.
                selectedItems.add(candidateAdapter.getItem(position))
                BabyUtilManager.saveBaseBookData(selectedItems)
                // Drops the row from the candidate adapter right away; the tab re-click below
                // rebuilds all lists from the asset anyway.
                candidateAdapter.removeAt(position)
                // Re-clicking the current tab runs its listener: it clears the search text,
                // reloads and rebuilds the selected list, progress and candidates. This is how the
                // clicked item shows up in the selected list.
                when(currentTab){
                    0 -> {
                        // 重置搜索框 清除搜索框的文字内容
                        binding.sub1.performClick()
                    }
                    3 -> {
                        // 重置搜索框 清除搜索框的文字内容
                        binding.sub3.performClick()
                    }
                    4 -> {
                        // 重置搜索框 清除搜索框的文字内容
                        binding.sub4.performClick()
                    }
                }
            }
        }

        // 点击已选数据，移除并将其 isChecked 置为 false，再添加到候选列表中
        selectedAdapter.setOnItemClickListener { adapter, view, position ->
            selectedAdapter.getItem(position).isChecked = false
            // The selected rows are copies made in a tab listener, so the isChecked = false above
            // changes only the copy. The remove below finds the entry in selectedItems by
            // equality, not by identity.
            val itemToMove = selectedAdapter.getItem(position)
            selectedItems.remove(itemToMove)
            BabyUtilManager.saveBaseBookData(selectedItems)
            // After this removal and the tab re-click below, the reload brings the item back into
            // the candidates because it is no longer in selectedItems.
            selectedAdapter.remove(itemToMove)
            when(currentTab){
                0 -> {
                    // 重置搜索框 清除搜索框的文字内容
                    binding.sub1.performClick()
                }
                3 -> {
                    // 重置搜索框 清除搜索框的文字内容
                    binding.sub3.performClick()
                }
                4 -> {
                    // 重置搜索框 清除搜索框的文字内容
                    binding.sub4.performClick()
                }
            }
        }

        // 搜索适配器的点击事件
        searchAdapter.setOnItemClickListener { _, _, position ->
            if (!searchAdapter.getItem(position).isChecked) {
                // Same flow as a candidate click, but the row leaves the search list and its data
                // is also added to the candidate adapter before the tab re-click rebuilds the
                // lists.
                selectedItems.add(searchAdapter.getItem(position))
                BabyUtilManager.saveBaseBookData(selectedItems)
                val selectedData = searchAdapter.getItem(position)
                searchAdapter.removeAt(position)
                // 同时将该数据添加到候选列表中
                candidateAdapter.addData(selectedData)
                // The re-clicked tab clears the search field and replaces the candidate list, so
                // the addData above lasts only until this rebuild.
                when(currentTab){
                    0 -> {
                        // 重置搜索框 清除搜索框的文字内容
                        binding.sub1.performClick()
                    }
                    3 -> {
                        // 重置搜索框 清除搜索框的文字内容
                        binding.sub3.performClick()
                    }
                    4 -> {
                        // 重置搜索框 清除搜索框的文字内容
                        binding.sub4.performClick()
                    }
                }
            }
        }

        // All three branches do the same work; they differ only in which tab is re-clicked at the
        // end. A currentTab outside 0, 3 and 4 makes the button do nothing.
        binding.searchBtn.setOnClickListener {
            val searchText = binding.searchEdit.text.toString()
            when (currentTab) {
                0 -> {
                    // 每次点击时从 assets 中重新加载数据
                    val inputStream = requireContext().assets.open(StringDecoder.decode(""))
                    val reader = InputStreamReader(inputStream)
                    val gson = Gson()
                    val listType = object : TypeToken<MutableList<BabyUtilData>>() {}.type
                    allItems = gson.fromJson(reader, listType)

                    // 获取当前列表中的已选数据
                    val selectedSet = selectedItems.toSet()
                    // Keeps reloaded items that equal an entry in selectedItems. Saved entries
                    // with no match in the asset are left out of both the list and the progress.
                    val newSelected = allItems
                        .filter { selectedSet.contains(it) }.map {
                            // Builds a new object for each match, so the isChecked = true set
                            // below marks the displayed copy rather than the reloaded item.
                            BabyUtilData(
                                it.item,
                                it.isChecked,
                                it.quantity,
                                it.unit
                            )
                        }
                        .toMutableList()
                    // 将已选数据的 isChecked 属性都置为 true
                    newSelected.forEach { it.isChecked = true }

                    // 计算进度：总数为 allItems 的大小
                    val total = if (allItems.isNotEmpty()) allItems.size else 1
                    // Integer percent of the full reloaded list, taken before the selected items
                    // are removed from it. For example, 10 selected out of 40 gives 1000 / 40 =
                    // 25, and 3 out of 40 gives 300 / 40 = 7 after truncation. The fallback total
                    // of 1 keeps an empty asset from dividing by zero.
                    val progress = (newSelected.size * 100) / total
                    binding.progress.setProgress(progress)
                    // 更新已选数据
                    selectedAdapter.setList(newSelected)
                    selectedAdapter.notifyDataSetChanged()

                    // 更新候选数据：过滤掉已选数据
                    allItems.removeAll(selectedSet)
                    // Passes the reduced allItems to the candidate adapter. From this point
                    // allItems holds only the unselected items.
                    candidateAdapter.setList(allItems)


                    // 搜索适配器更新：根据搜索关键字过滤候选数据
                    val searchResults = allItems.filter { it.item.contains(searchText) }.toMutableList()
                    // A case-sensitive substring match on item, run over candidates only, so
                    // selected items never appear in the results.
                    searchAdapter.setList(searchResults)
                    // 更新搜索结果的可见性
                    if (binding.searchEdit.text.isBlank())
                        binding.recyclerView3.visibility = View.GONE
                    else
                        binding.recyclerView3.visibility = View.VISIBLE

                    // This click calls applyMode, which clears the search field. It then calls
                    // updateSearchVisibility, which sets recyclerView3 by result count and
                    // overrides the blank-text check above. Non-empty results therefore stay
                    // visible even though the field is now empty.
                    binding.sub1.performClick()
                }
                // Same as mode 0, but ends by re-clicking sub3.
                3 -> {
                    // 每次点击时从 assets 中重新加载数据
                    val inputStream = requireContext().assets.open(StringDecoder.decode(""))
                    val reader = InputStreamReader(inputStream)
                    val gson = Gson()
                    val listType = object : TypeToken<MutableList<BabyUtilData>>() {}.type
                    allItems = gson.fromJson(reader, listType)

                    // 获取当前列表中的已选数据
                    val selectedSet = selectedItems.toSet()
                    val newSelected = allItems
                        .filter { selectedSet.contains(it) }.map {
                            BabyUtilData(
                                it.item,
                                it.isChecked,
                                it.quantity,
                                it.unit
                            )
                        }
                        .toMutableList()
                    // 将已选数据的 isChecked 属性都置为 true
                    newSelected.forEach { it.isChecked = true }

                    // 计算进度：总数为 allItems 的大小
                    val total = if (allItems.isNotEmpty()) allItems.size else 1
                    val progress = (newSelected.size * 100) / total
                    binding.progress.setProgress(progress)
                    // 更新已选数据
                    selectedAdapter.setList(newSelected)
                    selectedAdapter.notifyDataSetChanged()

                    // 更新候选数据：过滤掉已选数据
                    allItems.removeAll(selectedSet)
                    candidateAdapter.setList(allItems)


                    // 搜索适配器更新：根据搜索关键字过滤候选数据
                    val searchResults = allItems.filter { it.item.contains(searchText) }.toMutableList()
                    searchAdapter.setList(searchResults)
                    // 更新搜索结果的可见性
                    if (binding.searchEdit.text.isBlank())
                        binding.recyclerView3.visibility = View.GONE
                    else
                        binding.recyclerView3.visibility = View.VISIBLE

                    binding.sub3.performClick()
                }
                // Same as mode 0, but ends by re-clicking sub4.
                4 -> {
                    // 每次点击时从 assets 中重新加载数据
                    val inputStream = requireContext().assets.open(StringDecoder.decode(""))
                    val reader = InputStreamReader(inputStream)
                    val gson = Gson()
                    val listType = object : TypeToken<MutableList<BabyUtilData>>() {}.type
                    allItems = gson.fromJson(reader, listType)

                    // 获取当前列表中的已选数据
                    val selectedSet = selectedItems.toSet()
                    val newSelected = allItems
                        .filter { selectedSet.contains(it) }.map {
                            BabyUtilData(
                                it.item,
                                it.isChecked,
                                it.quantity,
                                it.unit
                            )
                        }
                        .toMutableList()
                    // 将已选数据的 isChecked 属性都置为 true
                    newSelected.forEach { it.isChecked = true }

                    // 计算进度：总数为 allItems 的大小
                    val total = if (allItems.isNotEmpty()) allItems.size else 1
                    val progress = (newSelected.size * 100) / total
                    binding.progress.setProgress(progress)
                    // 更新已选数据
                    selectedAdapter.setList(newSelected)
                    selectedAdapter.notifyDataSetChanged()

                    // 更新候选数据：过滤掉已选数据
                    allItems.removeAll(selectedSet)
                    candidateAdapter.setList(allItems)


                    // 搜索适配器更新：根据搜索关键字过滤候选数据
                    val searchResults = allItems.filter { it.item.contains(searchText) }.toMutableList()
                    searchAdapter.setList(searchResults)
                    // 更新搜索结果的可见性
                    if (binding.searchEdit.text.isBlank())
                        binding.recyclerView3.visibility = View.GONE
                    else
                        binding.recyclerView3.visibility = View.VISIBLE

                    binding.sub4.performClick()
                }
            }

        }

        // Each tab listener restyles the tabs and clears the search field through applyMode, then
        // rebuilds from a fresh parse of the asset. Items removed in earlier clicks come back
        // unless they are in selectedItems.
        binding.sub1.setOnClickListener {
            applyMode(0)
            // 每次点击时从 assets 中重新加载数据
            val inputStream = requireContext().assets.open(StringDecoder.decode(""))
            val reader = InputStreamReader(inputStream)
            val gson = Gson()
            val listType = object : TypeToken<MutableList<BabyUtilData>>() {}.type
            allItems = gson.fromJson(reader, listType)

            // 获取当前列表中的已选数据
            val selectedSet = selectedItems.toSet()
            // Builds copies so the isChecked = true below does not change the items left in
            // allItems.
            val newSelected = allItems
                .filter { selectedSet.contains(it) }.map {
                    BabyUtilData(
                        it.item,
                        it.isChecked,
                        it.quantity,
                        it.unit
                    )
                }
                .toMutableList()
            // 将已选数据的 isChecked 属性都置为 true
            newSelected.forEach { it.isChecked = true }

            // 计算进度：总数为 allItems 的大小
            val total = if (allItems.isNotEmpty()) allItems.size else 1
            // Same truncated percentage as in the search handler: 10 of 40 gives 25.
            val progress = (newSelected.size * 100) / total
            binding.progress.setProgress(progress)
            // 更新已选数据
            selectedAdapter.setList(newSelected)
            selectedAdapter.notifyDataSetChanged()

            // 更新候选数据：过滤掉已选数据
            allItems.removeAll(selectedSet)
            // The search adapter keeps its last results here; only the search button refilters
            // them.
            candidateAdapter.setList(allItems)

            // Shows or hides the search list by the adapter's current data, not by the text just
            // cleared.
            updateSearchVisibility()

        }
        // Same rebuild as sub1, with mode 3.
        binding.sub3.setOnClickListener {
            applyMode(3)
            // 每次点击时从 assets 中重新加载数据
            val inputStream = requireContext().assets.open(StringDecoder.decode(""))
            val reader = InputStreamReader(inputStream)
            val gson = Gson()
            val listType = object : TypeToken<MutableList<BabyUtilData>>() {}.type
            allItems = gson.fromJson(reader, listType)

            // 获取当前列表中的已选数据
            val selectedSet = selectedItems.toSet()
            val newSelected = allItems
                .filter { selectedSet.contains(it) }.map {
                    BabyUtilData(
                        it.item,
                        it.isChecked,
                        it.quantity,
                        it.unit
                    )
                }
                .toMutableList()
            // 将已选数据的 isChecked 属性都置为 true
            newSelected.forEach { it.isChecked = true }

            // 计算进度：总数为 allItems 的大小
            val total = if (allItems.isNotEmpty()) allItems.size else 1
            val progress = (newSelected.size * 100) / total
            binding.progress.setProgress(progress)
            // 更新已选数据
            selectedAdapter.setList(newSelected)
            selectedAdapter.notifyDataSetChanged()

            // 更新候选数据：过滤掉已选数据
            allItems.removeAll(selectedSet)
            candidateAdapter.setList(allItems)

            updateSearchVisibility()

        }
        // Same rebuild as sub1, with mode 4.
        binding.sub4.setOnClickListener {
            applyMode(4)
            // 每次点击时从 assets 中重新加载数据
            val inputStream = requireContext().assets.open(StringDecoder.decode(""))
            val reader = InputStreamReader(inputStream)
            val gson = Gson()
            val listType = object : TypeToken<MutableList<BabyUtilData>>() {}.type
            allItems = gson.fromJson(reader, listType)

            // 获取当前列表中的已选数据
            val selectedSet = selectedItems.toSet()
            val newSelected = allItems
                .filter { selectedSet.contains(it) }.map {
                    BabyUtilData(
                        it.item,
                        it.isChecked,
                        it.quantity,
                        it.unit
                    )
                }
                .toMutableList()
            // 将已选数据的 isChecked 属性都置为 true
            newSelected.forEach { it.isChecked = true }

            // 计算进度：总数为 allItems 的大小
            val total = if (allItems.isNotEmpty()) allItems.size else 1
            val progress = (newSelected.size * 100) / total
            binding.progress.setProgress(progress)
            // 更新已选数据
            selectedAdapter.setList(newSelected)
            selectedAdapter.notifyDataSetChanged()

            // 更新候选数据：过滤掉已选数据
            allItems.removeAll(selectedSet)
            candidateAdapter.setList(allItems)

            updateSearchVisibility()

        }


        // Must run before the search click: it sets currentTab to 3, and the search listener
        // ignores any value other than 0, 3 or 4.
        binding.sub3.performClick()

        // With the field just cleared, every candidate matches the empty query. The blank check
        // first hides recyclerView3, then the closing sub3 click shows it again if any candidates
        // remain.
        binding.searchBtn.performClick()
    }


}
