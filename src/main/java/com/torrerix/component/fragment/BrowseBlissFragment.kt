/*
 * Requests one page of HappinessChallengeData, marks the items whose names are in the saved MMKV
 * set, and lists them with LastStringAdapter. A tap adds the item's name to the set and saves it
 * at once. Each LiveData emission rebuilds the adapter and rereads the set.
 */
package com.torrerix.component.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.ACommonData2
import com.torrerix.component.data.HappinessChallengeData
import com.torrerix.component.databinding.ComponentPlainListBinding
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.JsonTextBinder
import unnamed.LastStringAdapter
import unnamed.MmkvManager
import unnamed.StringDecoder

/**
 * 幸福浏览：分页请求幸福事项列表，点星标记为已选，已选名称存于 MMKV，再进入时保持已选；
 * 参数为宿主卡片 BrowseBlissView 的样式数据
 */
class BrowseBlissFragment : BaseFragment<ComponentPlainListBinding>() {

    private val jsonViewModel: JsonViewModel by viewModels()

    override fun inflateBinding(): ComponentPlainListBinding =
        ComponentPlainListBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val json = arguments?.getString(StringDecoder.decode(""))
        if (!json.isNullOrBlank()) JsonTextBinder.bind(Gson().fromJson(json, ACommonData2::class.java), binding.root)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        val liveData = jsonViewModel.getListLiveData<HappinessChallengeData>()
        liveData.observe(viewLifecycleOwner) { showItems(it) }
        // Requests page 1 with up to 100 items; the observer above receives the result.
        jsonViewModel.requestList(StringDecoder.decode(""), 1, 100, HappinessChallengeData::class.java, liveData)
    }

    fun showItems(items: List<HappinessChallengeData>) {
        val mmkv = MmkvManager.getInstance(requireContext())
        // The default turns a missing key into an empty set; toMutableSet makes a new set, so the
        // names added later do not alter the set MMKV returned.
        val selected = mmkv.decodeStringSet(KEY_SELECTED, emptySet())!!.toMutableSet()
        // A marked item gets its own name as isSelected; items not in the set keep the value they
        // arrived with.
        items.forEach { if (it.name in selected) it.isSelected = it.name }
        binding.recycler.adapter = LastStringAdapter(items) { name, _ ->
            selected.add(name)
            mmkv.encode(KEY_SELECTED, selected)
        }
    }

    companion object {
        private const val KEY_SELECTED = "browse_bliss_selected"
    }
}
