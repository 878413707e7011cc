/*
 * Lets the user pick which guests of one event sit at one table, writing the choice into the
 * loaded event data. onViewInflate reads the theme data and the event and table indices from the
 * intent, loads all events through the view model and lists the guests who are unseated or already
 * at this table. Each checkbox toggle adds the guest to the table or takes them off, kept under a
 * ten-person limit. The done button saves the whole event list; back closes without saving.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GuestsSeatedTableAddGuestsAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.data.People
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationActivityTableAddGuestsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.StringDecoder

class GuestsSeatedTableAddGuestsActivity : BaseActivity<EducationActivityTableAddGuestsBinding>() {

    private lateinit var viewData: BaseJsonViewData
    private lateinit var tableInfo: TableInfo
    private lateinit var event: Event

    /**
     * The same index is written into People.tableNumber to mark a guest as seated here; -1 marks
     * an unseated guest.
     */
    private var tableIndex = 0
    private var eventIndex = 0

    private lateinit var guestsAdapter: GuestsSeatedTableAddGuestsAdapter

    private val viewModel = GuestsSeatedViewModel()

    /**
     * event and tableInfo point into this list, so edits to them are saved when the whole list is
     * passed to saveEvents.
     */
    private var events: MutableList<Event> = mutableListOf()

    override fun inflateBinding(): EducationActivityTableAddGuestsBinding {
        return EducationActivityTableAddGuestsBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        eventIndex = intent.getIntExtra(StringDecoder.decode(""), 0)
        tableIndex = intent.getIntExtra(StringDecoder.decode(""), 0)
        guestsAdapter = GuestsSeatedTableAddGuestsAdapter()
        events = viewModel.loadEvents(this)
        // Both indices must be in range for the loaded lists, or these lookups throw.
        event = events[eventIndex]
        tableInfo = event.tableList[tableIndex]

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        // Guests seated at other tables are hidden, so one guest can't be put at two tables.
        val filteredGuests = event.peopleList.filter { it.tableNumber == -1 || it.tableNumber == tableIndex }.toMutableList()
        if (filteredGuests.isEmpty()) {
            binding.emptyImage.visibility = View.VISIBLE
        } else {
            binding.emptyImage.visibility = View.INVISIBLE
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        guestsAdapter.setList(filteredGuests)
        binding.recycler.adapter = guestsAdapter
        updateGuestCount()
        initListeners()
        initData()
    }

    private fun initListeners() {
        binding.backImage.setOnClickListener {
            finish()
        }

        guestsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.box) {
                val checkbox = view as CheckBox
                val guest = adapter.data[position] as People
                val isChecked = checkbox.isChecked
                
                // テーブルの最大人数をチェック
                val currentTableSize = tableInfo.peopleList.sumOf { it.number }
                if (isChecked) {
                    // 人数を追加する場合、制限を超えるかチェック
                    if (currentTableSize + guest.number > 10) {
                        checkbox.isChecked = false  // チェックを取り消し
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnItemChildClickListener
                    }
                    // Guards against adding the same guest twice if the box fires checked again.
                    if (!tableInfo.peopleList.contains(guest)) {
                        tableInfo.peopleList.add(guest)
                        guest.tableNumber = tableIndex
                    }
                } else {
                    tableInfo.peopleList.remove(guest)
                    guest.tableNumber = -1
                }
                updateGuestCount()
            }
        }
        binding.doneButton.setOnClickListener {
            // Saves every event, not just this one.
            viewModel.saveEvents(this, events)
            finish()
        }
    }

    private fun initData() {
        // themeColor must be a colour string that Color.parseColor accepts, or it throws.
        binding.doneButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun updateGuestCount() {
        val currentGuestCount = tableInfo.peopleList.sumOf { it.number }
        binding.sizeText.text = "${StringDecoder.decode("")}$currentGuestCount${StringDecoder.decode("")}"
    }
}
