package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GuestsSeatedTableAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationActivityGuestsSeatedSeatsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel

import unnamed.ImageLoader3
import unnamed.StringDecoder

class GuestsSeatedTableActivity:BaseActivity<EducationActivityGuestsSeatedSeatsBinding>() {
    private lateinit var adapter: GuestsSeatedTableAdapter
    private lateinit var seatingData: BaseJsonViewData
    private val viewModel = GuestsSeatedViewModel()
    private var eventPosition: Int = 0
    private var events: MutableList<Event> = mutableListOf()

    override fun inflateBinding(): EducationActivityGuestsSeatedSeatsBinding {
        return EducationActivityGuestsSeatedSeatsBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        viewModel.saveEvents(this, events)
    }

    override fun onResume() {
        super.onResume()
        events = viewModel.loadEvents(this)
        if (events[eventPosition].tableList.isEmpty()){
            mBinding.emptyView.visibility = View.VISIBLE
        }else{
            mBinding.emptyView.visibility = View.INVISIBLE

        }
        adapter.Oo808oxrfx(events[eventPosition].tableList)
    }
    override fun initView() {
        eventPosition = intent.getIntExtra(StringDecoder.decode(""), 0)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(mBinding.emptyView)
        seatingData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        GlideUtils.loadBackground(seatingData.bgImgUrl,mBinding.root)

        adapter = GuestsSeatedTableAdapter(seatingData)
        mBinding.recycler.adapter = adapter
        mBinding.recycler.layoutManager = LinearLayoutManager(this)

        initData()
        bindListeners()
    }

    private fun initData() {
        mBinding.add.setBackgroundColor(Color.parseColor(seatingData.themeColor))
        mBinding.search.setBackgroundColor(Color.parseColor(seatingData.themeColor))
    }

    /**
     * 绑定所有点击事件
     */
    private fun bindListeners() {
        // 返回按钮
        mBinding.back.setOnClickListener { finish() }

        // 添加桌号
        mBinding.add.setOnClickListener {
            events[eventPosition].tableList.add(TableInfo(mutableListOf()))
            adapter.Oo808oxrfx(events[eventPosition].tableList)
            mBinding.emptyView.visibility = View.INVISIBLE
        }

        // 列表项内部点击（编辑按钮）
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.edit) {
                val intent = Intent(this, GuestsSeatedTableAddGuestsActivity::class.java)
                // 传递主题数据
                intent.putExtra(StringDecoder.decode(""), seatingData)
                // 传递活动及桌子索引
                intent.putExtra(StringDecoder.decode(""), eventPosition)
                intent.putExtra(StringDecoder.decode(""), position)
                startActivity(intent)
            }
        }

        // 按姓名过滤
        mBinding.search.setOnClickListener {
            val query = mBinding.edit.text.toString().trim()
            val allTables = events[eventPosition].tableList
            if (query.isEmpty()) {
                adapter.Oo808oxrfx(allTables)
                // 根据列表项数量决定空状态
                mBinding.emptyView.visibility = if (allTables.isEmpty()) View.VISIBLE else View.INVISIBLE
            } else {
                val filtered = allTables.filter { table ->
                    table.peopleList.any { person ->
                        person.name.contains(query, ignoreCase = true)
                    }
                }
                adapter.Oo808oxrfx(filtered)
                mBinding.emptyView.visibility = if (filtered.isEmpty()) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
