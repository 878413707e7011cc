/*
 * Requests the knowledge items into the LiveData knowledgeList; its observer fills the list, takes
 * the title from the item at the requested index and scrolls there.
 */
package com.torrerix.education.activity

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.StepMusicKnowledgeAdapter
import com.torrerix.education.data.homeData
import com.torrerix.education.databinding.EducationActivityStepMusicKnowledgeBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringDecoder

/**
 * 乐理知识页：知识条目（标题、正文、配图）来自内容服务，打开时停在卡片所点的第几条
 */
class StepMusicKnowledgeActivity : BaseActivity<EducationActivityStepMusicKnowledgeBinding>() {

    private val adapter = StepMusicKnowledgeAdapter()
    private val knowledgeList = MutableLiveData<List<homeData>?>()

    override fun inflateBinding() = EducationActivityStepMusicKnowledgeBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // Defaults to 0, the first item, when the extra is missing.
        val index = intent.getIntExtra(StringDecoder.decode(""), 0)
        binding.back.setOnClickListener { finish() }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        knowledgeList.observe(this) { list ->
            if (list.isNullOrEmpty()) return@observe
            adapter.setList(list)
            // Clamps the index: with 5 items, 7 becomes 4 and -2 becomes 0.
            val item = list[index.coerceIn(0, list.size - 1)]
            binding.title.text = item.title
            binding.recycler.scrollToPosition(index.coerceIn(0, list.size - 1))
        }
        JsonEducationViewModel().requestSplitData(StringDecoder.decode(""), 1, 1000, homeData::class.java, knowledgeList)
    }
}
