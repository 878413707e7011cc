/*
 * Lists bedtime stories in a plain RecyclerView. A JSON list request through the fragment's
 * JsonViewModel fills a LiveData, the observer replaces the adapter's items, and a tap opens
 * ChildrenDetailDialog for that story.
 */
package com.torrerix.component.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.baby.data.ChildrenStoreData
import com.torrerix.baby.dialog.ChildrenDetailDialog
import com.torrerix.component.R
import com.torrerix.component.databinding.ComponentPlainListBinding
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * 睡前故事：按参数给出的页码分页请求故事列表（儿歌/故事条目），点一条弹出故事全文
 */
class BabyStoryFragment : BaseFragment<ComponentPlainListBinding>() {

    private val jsonViewModel: JsonViewModel by viewModels()

    /**
     * Held by the fragment rather than the view, so the same adapter and its items are reattached
     * if the view is recreated.
     */
    private val adapter = object : BaseQuickAdapter<ChildrenStoreData, BaseViewHolder>(R.layout.component_item_plain) {
        override fun convert(holder: BaseViewHolder, item: ChildrenStoreData) {
            holder.setText(R.id.text, item.title)
            ImageLoader3.with(context).load(item.imgUrl).into(holder.getView<android.widget.ImageView>(R.id.icon))
        }
    }

    override fun inflateBinding(): ComponentPlainListBinding =
        ComponentPlainListBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // SleepRecordVoiceActivity 放入的页码
        val page = arguments?.getInt(StringDecoder.decode(""), 1) ?: 1
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            ChildrenDetailDialog(requireContext(), adapter.getItem(position), WHITE) {}.show()
        }
        val liveData = jsonViewModel.getListLiveData<ChildrenStoreData>()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // emission replaces the whole list.
        liveData.observe(viewLifecycleOwner) { adapter.setList(it) }
        // Requests up to 100 items for the chosen page into the LiveData observed above.
        jsonViewModel.requestList(StringDecoder.decode(""), page, 100, ChildrenStoreData::class.java, liveData)
    }

    companion object {
        private const val WHITE = "#FFFFFF"
    }
}
