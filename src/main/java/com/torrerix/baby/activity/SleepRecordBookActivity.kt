/*
 * Shows one screen that lists either book entries or a baby's sleep records, depending on an int
 * extra. onViewInflate reads the view data and that mode from the intent and loads the background
 * and empty-state images. It then calls initView before initClick, because initClick attaches a
 * listener to the record adapter that initView creates. In record mode, a second int extra decides
 * whether records come from a flat saved list or from the selected entry of a saved baby sleep
 * list. Deletions edit that list, and onPause writes it back to the place it came from.
 */
package com.torrerix.baby.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.baby.R
import com.torrerix.baby.adapter.SleepRecordBookAdapter
import com.torrerix.baby.adapter.SleepRecordRecordAdapter
import com.torrerix.baby.data.BabySleepData
import com.torrerix.baby.data.SleepRecordData
import com.torrerix.baby.data.SleepRecordViewData
import com.torrerix.baby.databinding.BabyActivitySleepRecordBookBinding
import com.torrerix.baby.viewmodel.SleepRecordViewModel
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.page.travel.dialog.DeleterDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader3
import unnamed.StringDecoder.decode

class SleepRecordBookActivity : BaseActivity<BabyActivitySleepRecordBookBinding>() {

    private lateinit var viewData: SleepRecordViewData
    private lateinit var bookAdapter: SleepRecordBookAdapter
    private lateinit var recordAdapter: SleepRecordRecordAdapter
    /**
     * 0 shows the book list and 1 shows sleep records; any other value leaves the title and the
     * recycler adapter unset.
     */
    private var bookType = 0
    /**
     * Value 1 picks presetBooks or the flat record list, and any other value picks defaultBooks or
     * the selected baby entry.
     */
    private var entryType = 0
    /**
     * Index in the baby sleep list whose records are shown; onPause writes the records back at
     * this index, and it stays 0 when no entry is selected.
     */
    private var selectedIndex = 0

    /**
     * Twenty entries, shown in book mode when entryType is not 1.
     */
    private val defaultBooks = mutableListOf(
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode(""))
    )

    /**
     * Twenty entries, shown in book mode when entryType is 1.
     */
    val presetBooks = mutableListOf(
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode("")),
        BookData(decode(""), decode(""))
    )

    /**
     * In record mode initView replaces this with the loaded list, and onDeleteClick and onPause
     * both work on that same object.
     */
    private var records: MutableList<SleepRecordData> = ArrayList()

    private fun onDeleteClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Reacts only to the del child view at an index still inside records; the removal itself
        // waits for the dialog's confirm callback.
        if (position in records.indices && view.id == R.id.del) {

            DeleterDialog(
                this,
                viewData.themeColor,
                decode("")
            ) {
                records.removeAt(position)
                recordAdapter.notifyDataSetChanged()

                // Removing the last record, for example going from 1 to 0, brings back the empty
                // view.
                if (records.isEmpty()) {
                    binding.emp.visibility = View.VISIBLE
                }
            }.show()
        }
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        finish()
        // The click is reported after finish has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(this)

        bookAdapter = SleepRecordBookAdapter(viewData)
        recordAdapter = SleepRecordRecordAdapter()

        // bookType is read earlier in onViewInflate, while entryType is read only here.
        entryType = intent.getIntExtra(decode(""), 0)

        when (bookType) {

            0 -> {
                binding.title.text = decode("")
                binding.recycler.adapter = bookAdapter

                if (entryType == 1) {
                    bookAdapter.setNewData(presetBooks)
                } else {
                    bookAdapter.setNewData(defaultBooks)
                }
            }

            1 -> {
                binding.title.text = decode("")

                if (entryType == 1) {
                    records = SleepRecordViewModel().loadSleepRecords(this)
                } else {
                    val viewModel: SleepRecordViewModel = SleepRecordViewModel()
                    val list = viewModel.loadBabySleepList(this)

                    // When several entries are selected the last one wins, because each match
                    // overwrites selectedIndex and records.
                    list.forEachIndexed { index, data ->
                        if (data.isSelected) {
                            selectedIndex = index
                            records = data.recordList
                        }
                    }
                }
                // INVISIBLE hides the empty view but keeps its layout space.
                binding.emp.visibility = if (records.isEmpty()) View.VISIBLE else View.INVISIBLE
                recordAdapter.setNewData(records)
                binding.recycler.adapter = recordAdapter
            }
        }
    }

    private fun initClick() {
        binding.back.setOnClickListener { onBackClick(it) }

        recordAdapter.setOnItemChildClickListener { adapter, view,
                                                    position -> onDeleteClick(adapter, view, position)
        }

    }

    override fun onPause() {
        super.onPause()

        // Only record mode persists anything; book mode saves nothing on pause.
        if (bookType == 1) {
            if (entryType == 1) {
                SleepRecordViewModel().saveSleepRecords(this, records)
            } else {
                val viewModel: SleepRecordViewModel = SleepRecordViewModel()
                val list: List<BabySleepData> = viewModel.loadBabySleepList(this)

                // Reloads the stored list, replaces only the entry at selectedIndex with the
                // edited records, then saves the whole list.
                list[selectedIndex].recordList = records
                SleepRecordViewModel().saveBabySleepList(this, list)
            }
        }
    }

    override fun onViewInflate() {
        // viewData and bookType must be set before initView, which builds bookAdapter from
        // viewData and branches on bookType.
        viewData =
            intent.getSerializableExtra(decode("")) as SleepRecordViewData
        bookType = intent.getIntExtra(decode(""), 0)

        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
        ImageLoader3.with(this).load(viewData.empImgUrl).into(binding.emp)

        initView()
        initClick()
    }

    override fun inflateBinding(): BabyActivitySleepRecordBookBinding {
        return BabyActivitySleepRecordBookBinding.inflate(layoutInflater)
    }

    /**
     * One book row as a title and content pair; both fields are mutable.
     */
    data class BookData(var title: String, var content: String)

}
