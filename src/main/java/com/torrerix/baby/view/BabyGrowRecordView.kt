/*
 * Shows a baby's latest height, weight and head measurements with a newest-first list of change
 * notes, and lets the user add a measurement through a dialog. setDataJson parses the display
 * settings into growData. onInit attaches the layout and binds the list, click handlers, colours
 * and images. restoreState loads the stored records and picks the one flagged isTop as the current
 * record. Each confirmed dialog edits that record in place and redraws, and saveState writes the
 * list back. Because growData is lateinit, setDataJson has to run before onInit or any click, or
 * reading it throws UninitializedPropertyAccessException.
 */
package com.torrerix.baby.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.baby.activity.BabyGrowRecordBabyActivity
import com.torrerix.baby.adapter.BabyGrowRecordRecordAdapter
import com.torrerix.baby.data.BabyGrowRecordData
import com.torrerix.baby.data.BabyGrowRecordItemData
import com.torrerix.baby.data.BabyGrowRecordViewData
import com.torrerix.baby.databinding.BabyViewBabyGrowRecordBinding
import com.torrerix.baby.dialog.BabyGrowRecordAddDialog
import com.torrerix.baby.viewmodel.BabyGrowRecordViewModel
import com.torrerix.component.view.JsonBaseView
import unnamed.ImageLoader3
import unnamed.StringDecoder
import unnamed.ToastHelper
import kotlin.math.abs

class BabyGrowRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so nothing is shown until onInit adds binding.root to this view.
     */
    private val binding = BabyViewBabyGrowRecordBinding.inflate(LayoutInflater.from(context))
    private val viewModel = BabyGrowRecordViewModel()

    /**
     * Assigned only in setDataJson; theme binding, the history screen and the add dialog all read
     * it.
     */
    private lateinit var growData: BabyGrowRecordViewData
    /**
     * Loaded in restoreState and written back whole in saveState.
     */
    private var recordList: MutableList<BabyGrowRecordData> = mutableListOf()
    /**
     * When restoreState finds an isTop record, this is that same list element, so edits made here
     * reach the saved list. If none is flagged, it stays a standalone object outside recordList.
     */
    private var currentRecord: BabyGrowRecordData = BabyGrowRecordData()
    private val recordAdapter = BabyGrowRecordRecordAdapter()

    private fun initRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = recordAdapter
    }

    @SuppressLint("DefaultLocale")
    private fun updateValues() {
        binding.run {
            name.text = if (currentRecord.name.isNotBlank()) currentRecord.name else StringDecoder.decode("")
            height.text = if (currentRecord.height == 0.0F) {
                StringDecoder.decode("")
            } else {
                String.format(StringDecoder.decode(""), currentRecord.height) + StringDecoder.decode("")
            }
            weight.text = if (currentRecord.weight == 0.0F) {
                StringDecoder.decode("")
            } else {
                String.format(StringDecoder.decode(""), currentRecord.weight) + StringDecoder.decode("")
            }
            head.text = if (currentRecord.head == 0.0F) {
                StringDecoder.decode("")
            } else {
                String.format(StringDecoder.decode(""), currentRecord.head) + StringDecoder.decode("")
            }

            // INVISIBLE rather than GONE keeps the layout space reserved while the record list has
            // entries.
            emp.visibility = if (currentRecord.record.isNotEmpty()) View.INVISIBLE else View.VISIBLE
            // Called after every edit because onMeasureClick changes currentRecord.record in
            // place.
            recordAdapter.setList(currentRecord.record)
        }
    }

    private fun bindThemeAndImages() {
        // Color.parseColor throws IllegalArgumentException if the configured colour string cannot
        // be parsed, so a bad themeColor or docColor fails here.
        binding.pick.setBackgroundColor(Color.parseColor(growData.themeColor))
        ImageLoader3.with(context)
            .load(growData.babyIconUrl)
            .into(binding.icon)
        binding.container2.setBackgroundColor(Color.parseColor(growData.docColor))
        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.heightBtn)
        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.weightBtn)
        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.headBtn)
        ImageLoader3.with(context)
            .load(growData.empImgUrl)
            .into(binding.emp)
    }

    @SuppressLint("DefaultLocale")
    private fun bindClickListeners() {
        binding.pick.setOnClickListener {
            onHistoryClick()
        }

        // List order fixes the index given to onMeasureClick: 0 is height, 1 is weight, 2 is head.
        val controls = listOf(binding.heightBtn, binding.weightBtn, binding.headBtn)
        controls.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                onMeasureClick(index)
            }
        }
    }

    private fun onHistoryClick() {
        val intent = Intent(context, BabyGrowRecordBabyActivity::class.java)
        // The whole parsed growData is handed to the history activity as an intent extra.
        intent.putExtra(StringDecoder.decode(""), growData)
        context.startActivity(intent)
    }

    @SuppressLint("DefaultLocale")
    private fun onMeasureClick(index: Int) {
        // Without a named current record (for example the default empty one), only a toast is
        // shown and no dialog opens.
        if (currentRecord.name.isBlank()) {
            ToastHelper.showToast(context, StringDecoder.decode(""), 600L)
            return
        }
        // The lambda runs with the value the dialog returns. The index tells the dialog which
        // measurement is being entered.
        BabyGrowRecordAddDialog(context, growData, index) { value ->
            // index 0 = height, 1 = weight, 2 = head circumference
            when (index) {
                0 -> {
                    val remarkText: String
                    // On the first measurement there is no earlier value to compare, so both
                    // formatted slots show the new value.
                    if (currentRecord.height == 0.0f) {
                        remarkText = StringDecoder.decode("") +
                                String.format(StringDecoder.decode(""), value) +
                                StringDecoder.decode("") +
                                String.format(StringDecoder.decode(""), value) +
                                StringDecoder.decode("")
                    } else {
                        // Example: stored 70.5 and new 72.0 give a delta of 1.5, which takes the
                        // non-negative branch. A new value of 69.0 gives -1.5, and abs turns it
                        // into 1.5. The sign is carried by the surrounding text, and a delta of
                        // exactly 0 counts as non-negative.
                        val delta = value - currentRecord.height
                        if (delta >= 0.0f) {
                            remarkText = StringDecoder.decode("") +
                                    String.format(StringDecoder.decode(""), value) +
                                    StringDecoder.decode("") +
                                    String.format(StringDecoder.decode(""), abs(delta)) +
                                    StringDecoder.decode("")
                        } else {
                            remarkText = StringDecoder.decode("") +
                                    String.format(StringDecoder.decode(""), value) +
                                    StringDecoder.decode("") +
                                    String.format(StringDecoder.decode(""), abs(delta)) +
                                    StringDecoder.decode("")
                        }
                    }
                    // Assigned only after the remark is built, because the delta needs the
                    // previous value.
                    currentRecord.height = value
                    // Inserting at index 0 keeps the newest note first in the list.
                    currentRecord.record.add(
                        0,
                        BabyGrowRecordItemData(
                            StringDecoder.decode(""),
                            remarkText
                        )
                    )
                }

                // Same steps as the height branch, applied to weight.
                1 -> {
                    val remarkText: String
                    if (currentRecord.weight == 0.0f) {
                        remarkText = StringDecoder.decode("") +
                                String.format(StringDecoder.decode(""), value) +
                                StringDecoder.decode("") +
                                String.format(StringDecoder.decode(""), value) +
                                StringDecoder.decode("")
                    } else {
                        val delta = value - currentRecord.weight
                        if (delta >= 0.0f) {
                            remarkText = StringDecoder.decode("") +
                                    String.format(StringDecoder.decode(""), value) +
                                    StringDecoder.decode("") +
                                    String.format(StringDecoder.decode(""), abs(delta)) +
                                    StringDecoder.decode("")
                        } else {
                            remarkText = StringDecoder.decode("") +
                                    String.format(StringDecoder.decode(""), value) +
                                    StringDecoder.decode("") +
                                    String.format(StringDecoder.decode(""), abs(delta)) +
                                    StringDecoder.decode("")
                        }
                    }
                    currentRecord.weight = value
                    currentRecord.record.add(
                        0,
                        BabyGrowRecordItemData(
                            StringDecoder.decode(""),
                            remarkText
                        )
                    )
                }

                // Same steps as the height branch, applied to head circumference.
                2 -> {
                    val remarkText: String
                    if (currentRecord.head == 0.0f) {
                        remarkText = StringDecoder.decode("") +
                                String.format(StringDecoder.decode(""), value) +
                                StringDecoder.decode("") +
                                String.format(StringDecoder.decode(""), value) +
                                StringDecoder.decode("")
                    } else {
                        val delta = value - currentRecord.head
                        if (delta >= 0.0f) {
                            remarkText = StringDecoder.decode("") +
                                    String.format(StringDecoder.decode(""), value) +
                                    StringDecoder.decode("") +
                                    String.format(StringDecoder.decode(""), abs(delta)) +
                                    StringDecoder.decode("")
                        } else {
                            remarkText = StringDecoder.decode("") +
                                    String.format(StringDecoder.decode(""), value) +
                                    StringDecoder.decode("") +
                                    String.format(StringDecoder.decode(""), abs(delta)) +
                                    StringDecoder.decode("")
                        }
                    }
                    currentRecord.head = value
                    currentRecord.record.add(
                        0,
                        BabyGrowRecordItemData(
                            StringDecoder.decode(""),
                            remarkText
                        )
                    )
                }
            }

            // A single redraw covers the new value, the new note and the empty-state image.
            updateValues()
        }
            .run {
                // The cancel flags are set after show(), so the dialog is already visible when
                // they take effect.
                show()
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
    }

    /**
     * The view is attached before anything is bound. bindThemeAndImages comes last, and it is the
     * step that first reads growData.
     */
    override fun onInit() {
        addView(binding.root)
        initRecyclerView()
        bindClickListeners()
        bindThemeAndImages()
    }

    @SuppressLint("DefaultLocale")
    override fun restoreState() {
        // If several records are flagged isTop, the loop keeps the last one. If none is flagged,
        // currentRecord keeps its earlier value.
        recordList = viewModel.getRecords(context)
        recordList.forEach {
            if (it.isTop) {
                currentRecord = it
            }
        }
        updateValues()
    }

    override fun saveState() {
        // Only recordList is persisted. A current record that is not in that list is not written.
        viewModel.saveRecords(context, recordList)
        // After the reset the current record has a blank name, so measurement clicks show the
        // toast until restoreState runs again.
        currentRecord = BabyGrowRecordData()
    }

    override fun onRelease() {
        //doNothing
    }

    /**
     * Malformed JSON makes Gson throw JsonSyntaxException.
     */
    override fun setDataJson(dataJson: String) {
        growData = Gson().fromJson(dataJson, BabyGrowRecordViewData::class.java)
    }

    /**
     * List and view JSON are ignored; only setDataJson configures this view.
     */
    override fun setDataListJson(dataListJson: String) {
        //doNothing
    }

    override fun setViewJson(viewJson: String) {
        //doNothing
    }
}
