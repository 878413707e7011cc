/*
 * Lists each subject in the wrong-notes database with its note count, one text row per subject.
 * When the style JSON is present in arguments, it is parsed as WrongBookViewData and bound to the
 * layout text. The rows come from a database query observed with viewLifecycleOwner, so each
 * emission replaces the whole list and updates stop when the view is destroyed.
 */
package com.torrerix.component.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torrerix.component.R
import com.torrerix.component.data.WrongBookViewData
import com.torrerix.component.databinding.ComponentPlainListBinding
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.db.notes.WrongNotesDatabase
import unnamed.JsonTextBinder
import unnamed.StringDecoder

/**
 * 错题本：错题笔记库中的科目及各科错题数，随库内容刷新；参数为宿主卡片 WrongBookView 的样式数据
 */
class WrongBookFragment : BaseFragment<ComponentPlainListBinding>() {

    private val adapter = object : BaseQuickAdapter<SubjectWithNoteCount, BaseViewHolder>(R.layout.component_item_plain) {
        override fun convert(holder: BaseViewHolder, item: SubjectWithNoteCount) {
            // A row shows the subject name, a space, then the count, for example "name 3".
            holder.setText(R.id.text, "${item.subject.name} ${item.count}")
        }
    }

    override fun inflateBinding(): ComponentPlainListBinding =
        ComponentPlainListBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val json = arguments?.getString(StringDecoder.decode(""))
        if (!json.isNullOrBlank()) JsonTextBinder.bind(Gson().fromJson(json, WrongBookViewData::class.java), binding.root)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        WrongNotesDatabase.getDatabase(requireContext()).wrongNotesDao().observeSubjectsWithNoteCount()
            .observe(viewLifecycleOwner) { adapter.setList(it) }
    }
}
