/*
 * Shows and edits a list of baby growth records that are loaded through the view model on every
 * resume and saved back on every pause. The screen's colours and images come from a serializable
 * intent extra that is cast to BabyGrowRecordViewData. The add dialog, the row taps and the delete
 * confirmation all change the shared dataList, then push it to the adapter and update the
 * empty-state view.
 */
package com.torrerix.baby.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.baby.R
import com.torrerix.baby.adapter.BabyGrowRecordBabyAdapter
import com.torrerix.baby.data.BabyGrowRecordData
import com.torrerix.baby.data.BabyGrowRecordViewData
import com.torrerix.baby.databinding.BabyActivityBabyGrowRecordBabyBinding
import com.torrerix.baby.dialog.BabyGrowRecordAddBabyDialog
import com.torrerix.baby.viewmodel.BabyGrowRecordViewModel
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.TwoButtonDialog
import com.torrerix.component.util.GlideUtils
import unnamed.DialogConfig
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * * @package         com.torrerix.baby.activity
 * * @description     宝宝成长记录
 */
class BabyGrowRecordBabyActivity : BaseActivity<BabyActivityBabyGrowRecordBabyBinding>() {

    private lateinit var viewData: BabyGrowRecordViewData
    private val viewModel = BabyGrowRecordViewModel()
    private lateinit var adapter: BabyGrowRecordBabyAdapter
    /**
     * This list is replaced on each resume, and the adapter is given this same list each time.
     */
    private var dataList = mutableListOf<BabyGrowRecordData>()

    private fun initClick() {
        binding.back.setOnClickListener { finish() }
        binding.add.setOnClickListener {
            BabyGrowRecordAddBabyDialog(this@BabyGrowRecordBabyActivity, viewData) {
                // New records go to the front. A record is marked as top only when the list was
                // empty, so the first record ever added becomes the top one.
                dataList.add(0, BabyGrowRecordData(it, dataList.isEmpty()))
                adapter.setList(dataList)
                binding.emp.visibility = if (dataList.isNotEmpty()) View.INVISIBLE else View.VISIBLE
            }.apply {
                show()
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.container) {
                // Clearing every flag before setting one leaves exactly one top record. The finish
                // call then leads to onPause, which saves the choice.
                dataList.forEach { it.isTop = false }
                dataList[position].isTop = true
                finish()
            } else if (view.id == R.id.del) {
                val dialog = TwoButtonDialog(
                    this@BabyGrowRecordBabyActivity,
                    DialogConfig(
                        viewData.themeColor,
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                dialog.show()
                // The position used here is the one captured when the row was tapped, not re-read
                // when the dialog is confirmed.
                dialog.setSecondCallback {
                    // removing the top record moves the top mark to the first remaining one
                    if (dataList[position].isTop) {
                        dataList.removeAt(position)
                        if (dataList.isNotEmpty()) {
                            dataList[0].isTop = true
                        }
                    } else {
                        dataList.removeAt(position)
                    }
                    adapter.setList(dataList)
                    binding.emp.visibility = if (dataList.isNotEmpty()) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving here persists adds, deletes and top changes, including the one made just before
        // finish.
        viewModel.saveRecords(this, dataList)
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on resume reloads the saved state whenever the screen returns to the
        // foreground.
        dataList = viewModel.getRecords(this)
        adapter.setList(dataList)
        binding.emp.visibility = if (dataList.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    override fun onViewInflate() {
        val shareData = intent.getSerializableExtra(StringDecoder.decode(""))
        // The cast throws if the extra is missing or has another type.
        viewData = shareData as BabyGrowRecordViewData
        // initView must run before initClick, because the click setup registers a listener on the
        // adapter that initView creates.
        initView()
        initData()
        initClick()
    }

    override fun inflateBinding(): BabyActivityBabyGrowRecordBabyBinding {
        return BabyActivityBabyGrowRecordBabyBinding.inflate(layoutInflater)
    }

    private fun initData() {
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse.
        binding.add.setTextColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(this).load(viewData.empImgUrl).into(binding.emp)
    }

    private fun initView() {
        adapter = BabyGrowRecordBabyAdapter(viewData)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
    }

}
