/*
 * Shows the books from ReadBookManager whose state is true and opens BoCaiReadActivity with the
 * tapped book as an extra. Optional JSON arguments are parsed into ACommonData2 and handed to
 * JsonTextBinder together with the root view.
 */
package com.torrerix.component.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.ACommonData2
import com.torrerix.component.databinding.ComponentPlainListBinding
import com.torrerix.education.activity.BoCaiReadActivity
import com.torrerix.education.adapter.ReadBookQuickAdapter
import com.torrerix.education.data.ReadBookManager
import unnamed.JsonTextBinder
import unnamed.StringDecoder

/**
 * 好书阅读：书单中选中的书（每次回到页面重读书单），点一本进入阅读页；参数为宿主卡片 BookReaderView 的样式数据
 */
class BestBookReaderFragment : BaseFragment<ComponentPlainListBinding>() {

    private val adapter = ReadBookQuickAdapter()

    override fun inflateBinding(): ComponentPlainListBinding =
        ComponentPlainListBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // Set before the first requestData in onResume, because onViewInflate runs during
        // onViewCreated, which comes before onResume.
        ReadBookManager.setApplicationContext(requireContext())
        val json = arguments?.getString(StringDecoder.decode(""))
        // A null or blank string skips parsing, so the fragment also works without arguments.
        if (!json.isNullOrBlank()) JsonTextBinder.bind(Gson().fromJson(json, ACommonData2::class.java), binding.root)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(requireContext(), BoCaiReadActivity::class.java)
                .putExtra(StringDecoder.decode(""), adapter.getItem(position)))
        }
    }

    override fun onResume() {
        super.onResume()
        // Items whose state is false are filtered out before the list is replaced.
        adapter.setList(ReadBookManager.requestData().filter { it.state })
    }
}
