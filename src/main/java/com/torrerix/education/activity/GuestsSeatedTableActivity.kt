/*
 * Shows the seating tables of one event and lets the user add empty tables, filter tables by guest
 * name, and open a per-table editor. The event index and theme data come from the launching intent
 * in onViewInflate, which also creates the adapter that onResume later uses. The event list is
 * reloaded from the view model on every resume and saved back on every pause, so changes saved
 * while another screen is on top appear when the user returns.
 */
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
    /**
     * Index into events for the event being shown; it is taken from the intent and defaults to 0.
     */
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
        // Replacing the whole list drops any in-memory edits that were not saved; indexing throws
        // if eventPosition is outside the loaded list.
        events = viewModel.loadEvents(this)
        if (events[eventPosition].tableList.isEmpty()){
            binding.emptyView.visibility = View.VISIBLE
        }else{
            binding.emptyView.visibility = View.INVISIBLE

        }
        adapter.setList(events[eventPosition].tableList)
    }
    override fun onViewInflate() {
        eventPosition = intent.getIntExtra(StringDecoder.decode(""), 0)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.emptyView)
        // The cast throws if the extra is absent or is not a BaseJsonViewData.
        seatingData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        GlideUtils.loadBackground(seatingData.bgImgUrl,binding.root)

        adapter = GuestsSeatedTableAdapter(seatingData)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(this)

        initData()
        bindListeners()
    }

    private fun initData() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // can parse.
        binding.add.setBackgroundColor(Color.parseColor(seatingData.themeColor))
        binding.search.setBackgroundColor(Color.parseColor(seatingData.themeColor))
    }

    /**
     * 绑定所有点击事件
     */
    private fun bindListeners() {
        // 返回按钮
        binding.back.setOnClickListener { finish() }

        // 添加桌号
        binding.add.setOnClickListener {
            // The new table starts with no guests and exists only in memory until onPause saves
            // the events.
            events[eventPosition].tableList.add(TableInfo(mutableListOf()))
            adapter.setList(events[eventPosition].tableList)
            binding.emptyView.visibility = View.INVISIBLE
        }

        // 列表项内部点击（编辑按钮）
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.edit) {
                val intent = Intent(this, GuestsSeatedTableAddGuestsActivity::class.java)
                // 传递主题数据
                intent.putExtra(StringDecoder.decode(""), seatingData)
                // 传递活动及桌子索引
                intent.putExtra(StringDecoder.decode(""), eventPosition)
                // The adapter may be showing a filtered list, so its position is mapped back by
                // identity to the index in the full table list; for example, if the filter shows
                // only tables 3 and 5, tapping position 1 sends 5, and -1 is sent if no match is
                // found.
                intent.putExtra(StringDecoder.decode(""), events[eventPosition].tableList.indexOfFirst { it === adapter.getItem(position) })
                startActivity(intent)
            }
        }

        // 按姓名过滤
        binding.search.setOnClickListener {
            // Surrounding spaces are trimmed, so a query of only spaces counts as empty.
            val query = binding.edit.text.toString().trim()
            val allTables = events[eventPosition].tableList
            if (query.isEmpty()) {
                // An empty query restores the full list.
                adapter.setList(allTables)
                // 根据列表项数量决定空状态
                binding.emptyView.visibility = if (allTables.isEmpty()) View.VISIBLE else View.INVISIBLE
            } else {
                // A table is kept if any of its guests' names contains the query, ignoring case,
                // so "an" matches "Ann".
                val filtered = allTables.filter { table ->
                    table.peopleList.any { person ->
                        person.name.contains(query, ignoreCase = true)
                    }
                }
                // Adding a table afterwards resets the adapter to the full list, which clears this
                // filter.
                adapter.setList(filtered)
                binding.emptyView.visibility = if (filtered.isEmpty()) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
