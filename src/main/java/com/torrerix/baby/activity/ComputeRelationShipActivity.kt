/*
 * Runs a relationship calculator screen. Two grids of relation buttons add entries to a shared
 * ordered selection, the selection is shown joined in a read-only field, and the equals button
 * passes the whole selection to RelationshipMap. Clicks are resolved by adapter position into
 * mainItems or subItems, so each list must stay aligned with the adapter that shows it. initView
 * registers the listeners before initData fills the lists. Because the listeners read the lists
 * only at click time, this order works. initData also applies an optional background taken from a
 * JSON intent extra.
 */
package com.torrerix.baby.activity

import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.baby.adapter.ComputeRelationAdapter
import com.torrerix.baby.data.ComputeUtilsData
import com.torrerix.baby.data.RelationData
import com.torrerix.baby.data.RelationshipMap
import com.torrerix.baby.databinding.BabyActivityComputeRelationshipBinding
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringDecoder

class ComputeRelationShipActivity : BaseActivity<BabyActivityComputeRelationshipBinding>() {
    private val mainAdapter = ComputeRelationAdapter()
    private val subAdapter = ComputeRelationAdapter()
    /**
     * Reassigned in initData. The click listener reads this property at click time, so it indexes
     * the same list that was handed to mainAdapter.
     */
    private var mainItems = mutableListOf<RelationData>()
    private var subItems = mutableListOf<RelationData>()
    /**
     * Ordered by click. The same item can appear more than once, because every click on a mapped
     * item appends it again.
     */
    private val selectedItems = mutableListOf<RelationData>()

    override fun inflateBinding(): BabyActivityComputeRelationshipBinding =
        BabyActivityComputeRelationshipBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initView() {
        binding.computeBack.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Disabled so the expression can change only through the grid buttons and updateSelection.
        binding.computeEt.isEnabled = false
        // The main grid has 4 columns, so its 8 items form 2 rows. The sub grid has 2 columns, so
        // its 4 items also form 2 rows.
        binding.computeRecycler1.layoutManager = GridLayoutManager(this, 4)
        binding.computeRecycler1.adapter = mainAdapter
        binding.computeRecycler2.layoutManager = GridLayoutManager(this, 2)
        binding.computeRecycler2.adapter = subAdapter

        mainAdapter.setOnItemClickListener { _, _, position ->
            updateSelection(mainItems[position])
        }

        subAdapter.setOnItemClickListener { _, _, position ->
            updateSelection(subItems[position])
        }

        binding.computeEqual.setOnClickListener { view ->
            val value = RelationshipMap().getRelationShipValueByMap(selectedItems)
            // A null or blank result shows a fixed text. Any other result is shown after a fixed
            // prefix.
            binding.computeResult.text = if (value.isNullOrBlank())
                StringDecoder.decode("") else StringDecoder.decode("") + value

            if (value.isNullOrBlank()) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Checks the branches in order and the first match wins. An item with a non-blank mapping is
     * appended. Items with a blank mapping act as control keys, matched by textTv: one drops the
     * last entry when the selection is non-empty, and another empties the selection and the result
     * text. A control key that matches no branch changes nothing, but the field is still rebuilt.
     */
    private fun updateSelection(item: RelationData) {
        if (item.mapping.isNotBlank())
            selectedItems.add(item)
        else if (item.textTv == StringDecoder.decode("") && selectedItems.isNotEmpty())
            selectedItems.removeLast()
        else if (item.textTv == StringDecoder.decode("")) {
            selectedItems.clear()
            binding.computeResult.text = StringDecoder.decode("")
        }

        // Rebuilds the text from scratch. A separator follows every entry except the last, so
        // entries a, b, c become a, separator, b, separator, c, and an empty selection gives an
        // empty field.
        val sb = StringBuilder()
        selectedItems.forEachIndexed { index, data ->
            sb.append(if (index == selectedItems.size -  1) "${data.realTv}" else "${data.realTv}${StringDecoder.decode("")}")
        }
        binding.computeEt.setText(sb.toString())
    }

    private fun initData() {
        // 第一组数据（8项）
        mainItems = mutableListOf(
            RelationData(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            RelationData(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            RelationData(StringDecoder.decode(""), "", ""),
            RelationData(StringDecoder.decode(""), "", ""),
            RelationData(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            RelationData(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            RelationData(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            RelationData(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        )
        // Click positions from mainAdapter index into this exact list.
        mainAdapter.setList(mainItems)

        // 第二组数据（4项）
        subItems = mutableListOf(
            RelationData(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            RelationData(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            RelationData(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            RelationData(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        )
        subAdapter.setList(subItems)

        // 设置背景
        intent.getStringExtra(StringDecoder.decode(""))?.let {
            if (it.isNotBlank()) {
                // Gson can return null here, so the result is checked before its fields are read.
                val data = Gson().fromJson(it, ComputeUtilsData::class.java)
                data?.let { data ->
                    if (data.secondBgUrl.isNotBlank()) {
                        // Loads the image onto the root view, so it sits behind both grids.
                        GlideUtils.loadImage(data.secondBgUrl, binding.root)
                    }
                }
            }
        }
    }
}
