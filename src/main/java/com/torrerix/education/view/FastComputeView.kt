/*
 * Builds a quick-arithmetic practice view that lists eight generated questions in a RecyclerView
 * and lets the user type answers. The data type chooses sums, differences, products, or a table
 * mode whose question shows a product and one factor. The first generation fills an empty list.
 * Each later button press replaces only the unanswered questions, and once all eight hold answers
 * the list is cleared and a new round is generated. The adapter writes answers back into the
 * shared brains list, and initView must run before anything touches the adapter.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.adapter.CommonBrainsAdapter
import com.torrerix.component.data.CommonBrains
import com.torrerix.component.databinding.ComponentActivityBrainsCommonBinding
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.FastComputeViewData
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.JsonTextBinder
import unnamed.StringDecoder

/**
 * 速算练习
 */
class FastComputeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): JsonBaseView(context, attributeSet) {
    /**
     * Created in initView. Every fill method and applyTheme use it, so none of them may run before
     * onInit.
     */
    private lateinit var adapter: CommonBrainsAdapter
    /**
     * Shared with the adapter. Each entry's myAns is written by the adapter callback and decides
     * which entries survive regeneration.
     */
    private var brains = arrayListOf<CommonBrains>()
    /**
     * Replaced by setDataJson. Its type and theme color are read in onInit, and its type is read
     * again on each button press.
     */
    var data: FastComputeViewData = FastComputeViewData()
    val binding: ComponentActivityBrainsCommonBinding =
        ComponentActivityBrainsCommonBinding.inflate(LayoutInflater.from(context))
    init {
        addView(binding.root)
    }

    private fun initView() {
        // The callback stores the typed text at position i and redraws only that row.
        adapter = CommonBrainsAdapter(brains) { txt, i ->
            brains[i].myAns = txt
            adapter.notifyItemChanged(i)
        }
        adapter.setOnEditListener(object : CommonBrainsAdapter.OnEditListener {
            override fun onEdit() {
                // Each edit disables the button, then re-enables it after two seconds. The wait
                // runs off the main thread, and only the view change returns to Main.
                binding.button.isEnabled = false
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        binding.button.isEnabled = true
                    }
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.button.setOnClickListener {
            dispatchByType()
        }
        binding.tipView.visibility = View.GONE
        binding.textView.visibility = View.GONE
        binding.placeholder.visibility = View.INVISIBLE
        binding.button.setRadius(100f)
        binding.button.setTextColor(Color.parseColor(StringDecoder.decode("")))
    }

    private fun fillWithSums() {
        if (brains.isNotEmpty()) {
            fillBlanksWithSign(StringDecoder.decode(""))
        } else {
            // Only an empty list is filled from scratch, always with eight entries, which the
            // hasIt == 8 checks rely on.
            repeat(8) {
                val i1 = Random.nextInt(0, 100)
                val i2 = Random.nextInt(0, 100)
                brains.add(CommonBrains(i1.toString(), i2.toString(),"${i1+i2}", "", StringDecoder.decode("")))
            }
            adapter.updateData(brains)
        }
    }

    private fun fillWithDifferences() {
        if (brains.isNotEmpty()) {
            fillBlanksWithSign(StringDecoder.decode(""))
        } else {
            repeat(8) {
                var i1 = Random.nextInt(0, 100)
                var i2 = Random.nextInt(0, 100)
                // Swapping keeps the larger value first so the answer is never negative, e.g. 23
                // and 58 become 58 - 23 = 35.
                if (i2 >= i1) {
                    val tmp = i1
                    i1 = i2
                    i2 = tmp
                }
                brains.add(CommonBrains(i1.toString(), i2.toString(),"${i1-i2}", "", StringDecoder.decode("")))
            }
            adapter.updateData(brains)
        }
    }

    private fun fillWithProducts() {
        if (brains.isNotEmpty()) {
            fillBlanksWithSign(StringDecoder.decode(""))
        } else {
            repeat(8) {
                val i1 = Random.nextInt(0, 100)
                val i2 = Random.nextInt(0, 100)
                brains.add(CommonBrains(i1.toString(), i2.toString(),"${i1*i2}", "", StringDecoder.decode("")))
            }
            adapter.updateData(brains)
        }
    }

    private fun initTableBrains() {
        if (brains.isNotEmpty()) {
            fillBlanksWithTable()
        } else {
            repeat(8) {
                // Takes one value from 1..20 as the shown factor, so it is never zero.
                val list = (1..20).toList().shuffled().take(1)
                val i1 = Random.nextInt(0, 11)
                val i = list[0]
                // The question shows the product and one factor and expects the other: i1 = 7, i =
                // 3 gives "21" and "3" with answer "7".
                brains.add(CommonBrains("${i1*i}", "$i","$i1", "", StringDecoder.decode("")))
            }
            adapter.updateData(brains)
        }
    }

    private fun fillBlanksWithTable() {
        var hasIt = 0
        // Only entries with a blank answer are regenerated; answered entries are kept and counted.
        brains.forEachIndexed { index, it ->
            if (it.myAns.isBlank()) {
                val list = (1..20).toList().shuffled().take(1)
                val i1 = Random.nextInt(0, 11)
                val i = list[0]
                brains[index] = CommonBrains("${i1*i}", "$i","$i1", "", StringDecoder.decode(""))
            } else {
                hasIt++
            }
        }
        // every question answered: start a fresh round
        if (hasIt == 8) {
            brains.clear()
            // After clearing, dispatchByType takes the empty-list branch and adds eight new
            // entries before the update below.
            dispatchByType()
        }
        adapter.updateData(brains)
    }

    private fun dispatchByType() {
        // A null type falls back to 0; values outside 0 to 3 leave the list and text unchanged.
        when(data.type?.toInt() ?: 0){
            0 -> {
                binding.textView.text = StringDecoder.decode("")
                fillWithSums()
            }
            1 -> {
                binding.textView.text = StringDecoder.decode("")
                fillWithDifferences()
            }
            2 -> {
                binding.textView.text = StringDecoder.decode("")
                fillWithProducts()
            }
            3 -> {
                binding.textView.text = StringDecoder.decode("")
                initTableBrains()
            }
            else -> {}
        }
    }

    private fun fillBlanksWithSign(sign: String) {
        var hasIt = 0
        brains.forEachIndexed { i, it ->
            if (it.myAns.isBlank()) {
                var i1 = Random.nextInt(0, 100)
                var i2 = Random.nextInt(0, 100)
                // The results form a fallback chain (sum, then product, then difference), so the
                // stored answer comes from the last check that matches sign, or 0 if none does.
                // The swap happens only in the difference branch.
                val sum = if(sign == StringDecoder.decode("")) i1+i2 else 0
                val product = if(sign == StringDecoder.decode("")) i1*i2 else sum
                val dif = if(sign == StringDecoder.decode("")) {
                    if(i2 >= i1) {
                        val tmp = i1
                        i1 = i2
                        i2 = tmp
                    }
                    i1-i2
                }else product
                brains[i] = CommonBrains(i1.toString(), i2.toString(),"$dif", "", sign)
            } else {
                hasIt++
            }
        }
        // every question answered: start a fresh round
        if (hasIt == 8) {
            brains.clear()
            dispatchByType()
        }
        adapter.updateData(brains)
    }

    private fun applyTheme() {
        JsonTextBinder.bind(data, binding.titleView)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable color
        // string.
        binding.button.setBackgroundColor(Color.parseColor(data.themeColor))
        adapter.updateThemeColor(data.themeColor)
    }

    override fun onInit() {
        // Order matters: initView creates the adapter that dispatchByType and applyTheme both use.
        initView()
        dispatchByType()
        applyTheme()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the current data; otherwise Gson replaces the whole object.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, FastComputeViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    fun onReset() {
    }

    fun onRecycle() {
    }

    override fun onRelease() {
    }

}
