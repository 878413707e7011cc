/*
 * Shows, in a two-column grid, the ReadBookManager items whose state is true, and lets the user
 * drop some of them. Tapping edit puts the adapter into signed mode. In that mode, item taps and
 * the select toggle flip item states, and confirm writes those flips back through
 * saveSelectionState and reloads the grid. The background comes from the intent's BoCaiData: the
 * secondUrl image if set, otherwise a gradient. Data is read on the IO dispatcher and handed to
 * the adapter on Main.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.VerticalSpacingItemDecoration
import com.torrerix.education.R
import com.torrerix.education.adapter.ReadBookEditQuickAdapter
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiEditActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder

class BoCaiEditActivity : BaseActivity<EducationBoCaiEditActivityBinding>() {
    /**
     * Item taps toggle state only while this is true.
     */
    var editMode = false
    lateinit var boCaiData: BoCaiData
    /**
     * True means every shown item currently has state false, which marks it for removal.
     */
    var allSelected = false
    val editAdapter = ReadBookEditQuickAdapter(false)
    var selectedItems = mutableListOf<ReadBookItemData>()
    var allItems = mutableListOf<ReadBookItemData>()
    var positions = mutableListOf<Int>()

    //保存选中状态
    @RequiresApi(Build.VERSION_CODES.N)
    private fun saveSelectionState() {
        val data = ReadBookManager.requestData()
        for (item in editAdapter.data) {
            // Each marked adapter item flips the first entry with the same name in the requested
            // list, and names with no match are skipped. For example, if A, B and C are stored
            // true and B is marked, B is saved as false and the grid reloads with A and C.
            if (item.state == false) {
                data.find { it.name == item.name }?.apply {
                    state = !state
                }
            }
        }
        ReadBookManager.saveDataList(data)
        // Only entries still true go back into the grid, so marked items disappear.
        val filter: List<ReadBookItemData> = data.filter { it.state }
        editAdapter.setNewData(filter.toMutableList())
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun enterEditMode() {
        binding.apply {
            editMode = true
            // Switches how the adapter presents cells, and the full notify redraws every visible
            // cell in the new mode.
            editAdapter.setSigned(editMode)
            editAdapter.notifyDataSetChanged()
            bottom.visibility = View.VISIBLE
            edit.visibility = View.INVISIBLE
            // These listeners are reassigned each time edit mode is entered, replacing the
            // previous ones.
            select.setOnClickListener {
                allSelected = !allSelected
                if (allSelected) {
                    // Select-all clears every state, which marks everything, and deselect sets all
                    // states back to true.
                    for (index in editAdapter.data) {
                        index.state = false
                    }
                    editAdapter.notifyDataSetChanged()
                    select.setImageResource(R.mipmap.round_select_yes)
                } else {
                    for (index in editAdapter.data) {
                        index.state = true
                    }
                    editAdapter.notifyDataSetChanged()
                    select.setImageResource(R.mipmap.round_hui_btn)
                }
            }
            confirm.setOnClickListener {
                // Edit mode is turned off before saving, so the reloaded list is drawn in normal
                // mode.
                editMode = false
                editAdapter.setSigned(editMode)
                editAdapter.notifyDataSetChanged()
                saveSelectionState()
                bottom.visibility = View.GONE
                edit.visibility = View.VISIBLE
            }
        }
    }

    override fun inflateBinding() =
        EducationBoCaiEditActivityBinding.inflate(LayoutInflater.from(this))

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewInflate() {
        binding.apply {
            linear.setOnClickListener {
                onBackPressed()
            }
            edit.setOnClickListener {
                enterEditMode()
            }
            // A BoCaiData extra is required, and a missing or differently typed extra makes this
            // cast throw.
            boCaiData = intent.getSerializableExtra(StringDecoder.decode("")) as BoCaiData
            // Falls back to a decoded default only when themeColor is null, and Color.parseColor
            // throws on a malformed string.
            confirm.setBackgroundColor(Color.parseColor(boCaiData.themeColor ?: StringDecoder.decode("")))
            if (!boCaiData.secondUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(
                    this@BoCaiEditActivity, root, boCaiData.secondUrl
                )
            } else {
                // A gradient is built only when both colours are present, otherwise the layout's
                // own background stays.
                if (!boCaiData.bgColorStart.isNullOrBlank() && !boCaiData.bgColorEnd.isNullOrBlank()) {
                    val drawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            Color.parseColor(boCaiData.bgColorStart),
                            Color.parseColor(boCaiData.bgColorEnd)
                        )
                    )
                    root.background = drawable
                }
            }
            lifecycleScope.launch(Dispatchers.IO) {
                // The shown list holds the same item objects that taps toggle, until
                // saveSelectionState replaces it.
                selectedItems =
                    ReadBookManager.requestData().filter { it.state }.toMutableList()
                allItems = ReadBookManager.requestData().toMutableList()
                withContext(Dispatchers.Main) {
                    editAdapter.setNewData(selectedItems)
                }
            }
            // The adapter is attached at once and stays empty until the coroutine posts the data.
            recycler.adapter = editAdapter
            recycler.layoutManager = GridLayoutManager(this@BoCaiEditActivity, 2)
            recycler.addItemDecoration(
                VerticalSpacingItemDecoration(
                    10, false
                )
            )

            editAdapter.setOnItemClickListener { adapter, view, position ->
                if (editMode) {
                    val item = editAdapter.getItem(position)
                    item.state = !item.state
                    editAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
