/*
 * Shows seven dynasty tabs above an idiom list, and tapping a tab highlights it in the theme
 * color, loads that dynasty's idioms into the list and shows its photo, time and introduction.
 * Dynasty entries are read from an asset JSON at construction, while the theme color arrives
 * through setDataJson, which has to run before onInit because setupViews returns early when
 * viewData is null. Every tab click stores a 1-based selectedIndex and calls refreshSelection,
 * which reads entry selectedIndex - 1. Tapping an idiom row opens DragIdiomDialog with that idiom
 * and the theme color.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.DynastyIdiomAdapter
import com.torrerix.education.data.DynastyIdiomData
import com.torrerix.education.data.DynastyIdiomViewData
import com.torrerix.education.databinding.EducationViewDynastyIdiomBinding
import com.torrerix.education.dialog.DragIdiomDialog
import unnamed.AppTextUtil
import unnamed.StringDecoder

class DynastyIdiomView @JvmOverloads constructor(context: Context, attrs:AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent; init attaches its root to this view with addView.
     */
    private val binding = EducationViewDynastyIdiomBinding.inflate(LayoutInflater.from(context))
    private var viewData: DynastyIdiomViewData? = null
    /**
     * Created on first use, which happens in setupRecycler.
     */
    private val idiomAdapter by lazy {
        DynastyIdiomAdapter()
    }
    /**
     * Replaced in init by the asset contents, and read by position as selectedIndex - 1, so tab N
     * needs at least N entries.
     */
    private var dynastyData:DynastyIdiomData = DynastyIdiomData()
    // 1-based index of the selected dynasty tab
    private var selectedIndex = 1
    init {
        addView(binding.root)
        // Runs at construction, so the dynasty entries are ready before setDataJson or onInit are
        // called.
        dynastyData = AppTextUtil.readAssetJson(context, StringDecoder.decode(""), DynastyIdiomData::class.java)
    }

    override fun setDataJson(dataJson: String) {
        // Only parses and stores the data; nothing is drawn until onInit calls setupViews.
        this.viewData = Gson().fromJson(dataJson, DynastyIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onInit() {
        setupViews()
    }

    override fun onShow() {

    }

    override fun onRelease() {

    }

    override fun onHide() {

    }
    private fun setupRecycler(){
        binding.rvIdiom.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvIdiom.adapter = idiomAdapter
        // The adapter delivers child clicks only for view ids registered through
        // addChildClickViewIds, which is why the row root id is added below.
        idiomAdapter.setOnItemChildClickListener { _, _, position ->
            onItemClick(position)
        }
        idiomAdapter.addChildClickViewIds(R.id.idiomRoot)
    }

    private fun setupViews(){
        // With no viewData, setupViews stops here: no background, no list and no tab listeners.
        this.viewData?:return

        binding.idiomContainer.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            listOf(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode(""))).toIntArray())

        // With no dynasty entries, the list is not set up and no tab is drawn as selected, but the
        // tab listeners below are still attached.
        if (dynastyData.size > 0){
            setupRecycler()
            // selectedIndex starts at 1, so the first tab is shown when the view first opens.
            refreshSelection()
        }
        binding.tv1.setOnClickListener {
            this.selectedIndex = 1
            refreshSelection()
        }
        binding.tv2.setOnClickListener {
            this.selectedIndex = 2
            refreshSelection()
        }
        binding.tv3.setOnClickListener {
            this.selectedIndex = 3
            refreshSelection()
        }
        binding.tv4.setOnClickListener {
            this.selectedIndex = 4
            refreshSelection()
        }
        binding.tv5.setOnClickListener {
            this.selectedIndex = 5
            refreshSelection()
        }
        binding.tv6.setOnClickListener {
            this.selectedIndex = 6
            refreshSelection()
        }
        binding.tv7.setOnClickListener {
            this.selectedIndex = 7
            refreshSelection()
        }

    }

    /**
     * All seven tabs are reset to black text on a transparent background first, so only the tab
     * chosen in the when block below ends up highlighted.
     */
    private fun refreshSelection(){
        binding.tv1.setTextColor(Color.BLACK)
        binding.tv2.setTextColor(Color.BLACK)
        binding.tv3.setTextColor(Color.BLACK)
        binding.tv4.setTextColor(Color.BLACK)
        binding.tv5.setTextColor(Color.BLACK)
        binding.tv6.setTextColor(Color.BLACK)
        binding.tv7.setTextColor(Color.BLACK)
        binding.tv1.setBackgroundColor(Color.TRANSPARENT)
        binding.tv2.setBackgroundColor(Color.TRANSPARENT)
        binding.tv3.setBackgroundColor(Color.TRANSPARENT)
        binding.tv4.setBackgroundColor(Color.TRANSPARENT)
        binding.tv5.setBackgroundColor(Color.TRANSPARENT)
        binding.tv6.setBackgroundColor(Color.TRANSPARENT)
        binding.tv7.setBackgroundColor(Color.TRANSPARENT)
        binding.idiomContainer.visibility = View.VISIBLE
        // For example, tab 3 gives selectedIndex 3, which reads entry 2, the same entry that
        // branch 3 passes to the adapter.
        val data = dynastyData[selectedIndex -1]
        when(selectedIndex){
            1 -> {
                // viewData is non-null here because setupViews only gets this far when viewData is
                // set. themeColor must be a string that Color.parseColor accepts.
                binding.tv1.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tv1.setTextColor(Color.WHITE)
                idiomAdapter.setNewData(dynastyData[0].idioms)
            }
            2 -> {
                binding.tv2.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tv2.setTextColor(Color.WHITE)
                idiomAdapter.setNewData(dynastyData[1].idioms)

            }
            3 -> {
                binding.tv3.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tv3.setTextColor(Color.WHITE)
                idiomAdapter.setNewData(dynastyData[2].idioms)

            }
            4 -> {
                binding.tv4.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tv4.setTextColor(Color.WHITE)
                idiomAdapter.setNewData(dynastyData[3].idioms)

            }
            5 -> {
                binding.tv5.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tv5.setTextColor(Color.WHITE)
                idiomAdapter.setNewData(dynastyData[4].idioms)

            }
            6 -> {
                binding.tv6.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tv6.setTextColor(Color.WHITE)
                idiomAdapter.setNewData(dynastyData[5].idioms)

            }
            7 -> {
                binding.tv7.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tv7.setTextColor(Color.WHITE)
                idiomAdapter.setNewData(dynastyData[6].idioms)

            }
        }
        // The photo, time and introduction come from the same entry that the list shows.
        GlideUtils.loadImage(data.photo, binding.ivDynasty)
        binding.tvTime.text = data.time
        binding.tvIntroduce.text = data.introduce
    }

    private fun onItemClick(position: Int){
        // The cast assumes that every item the adapter holds is an IdiomStoreData.
        val data = idiomAdapter.getItem(position) as IdiomStoreData
        DragIdiomDialog(context, data, viewData!!.themeColor).show()
    }
}
