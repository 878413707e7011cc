/*
 * Shows a "working" image, a "done" image and a two-column grid of icons, all filled from JSON,
 * and opens an activity for whichever item is tapped. The host must call setDataJson, and
 * setDataListJson if icons are wanted, before onInit. onInit inflates the layout, builds the grid,
 * attaches the click listeners and loads the images. Every click reads recordData and iconUrls, so
 * both must be set by then. The other lifecycle hooks do nothing.
 */
package com.torrerix.baby.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.baby.activity.BabyRecordPhotoDoneAndWorkingActivity
import com.torrerix.baby.activity.BabyRecordPhotoModel0Activity
import com.torrerix.baby.activity.BabyRecordPhotoModel1Activity
import com.torrerix.baby.activity.BabyRecordPhotoModel2Activity
import com.torrerix.baby.activity.BabyRecordPhotoModel3Activity
import com.torrerix.baby.adapter.BabyPhotoModelAdapter
import com.torrerix.baby.data.BabyRecordPhotoViewData
import com.torrerix.baby.data.IconUrlData
import com.torrerix.baby.databinding.BabyViewBabyRecordPhotoBinding
import com.torrerix.component.view.JsonBaseView

import unnamed.ImageLoader3
import unnamed.StringDecoder

class BabyRecordPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; the root is attached to this view only in onInit.
     */
    private val binding = BabyViewBabyRecordPhotoBinding.inflate(LayoutInflater.from(context))
    private lateinit var adapter: BabyPhotoModelAdapter
    /**
     * Starts empty, so the grid shows no items if setDataListJson is never called or gets blank
     * input.
     */
    private var iconUrls: MutableList<IconUrlData> = mutableListOf()
    private lateinit var recordData: BabyRecordPhotoViewData

    override fun setDataJson(dataJson: String) {
        // recordData is lateinit; calling onInit before this throws
        // UninitializedPropertyAccessException when loadImages reads it.
        this.recordData = Gson().fromJson(dataJson, BabyRecordPhotoViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
        // No implementation needed
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // The TypeToken keeps the generic element type, so Gson builds IconUrlData objects
            // rather than generic maps.
            val type = object : TypeToken<List<IconUrlData>>() {}.type
            // Blank input keeps the previous list unchanged.
            this.iconUrls = Gson().fromJson(dataListJson, type)
        }
    }

    override fun onInit() {
        addView(binding.root)
        // Must run before bindClickListeners, which uses the lateinit adapter.
        initRecyclerView()
        bindClickListeners()
        loadImages()
    }

    private fun initRecyclerView() {
        adapter = BabyPhotoModelAdapter().apply {
            binding.recyclerView.layoutManager = GridLayoutManager(this@BabyRecordPhotoView.context, 2)
            binding.recyclerView.adapter = this
            // Runs once, in onInit; reassigning iconUrls later does not call setList again.
            setList(iconUrls)
        }
    }

    private fun loadImages() {
        ImageLoader3.with(context)
            .load(recordData.workingImgUrl)
            .into(binding.workingImage)
        ImageLoader3.with(context)
            .load(recordData.doneImgUrl)
            .into(binding.doneImage)
    }

    private fun bindClickListeners() {
        // Both image listeners open the same activity and differ only in the int extra: 1 here for
        // the done image, 0 below for the working image.
        binding.doneImage.setOnClickListener {
            val intent = Intent(context, BabyRecordPhotoDoneAndWorkingActivity::class.java)
            val data = StringDecoder.decode("")
            intent.putExtra(data, recordData)
            intent.putExtra(StringDecoder.decode(""), 1)
            // The icon list is passed as a JSON string, not as objects.
            intent.putExtra(StringDecoder.decode(""), Gson().toJson(iconUrls))
            context.startActivity(intent)
        }

        binding.workingImage.setOnClickListener {
            val intent = Intent(context, BabyRecordPhotoDoneAndWorkingActivity::class.java)
            val data = StringDecoder.decode("")
            intent.putExtra(data, recordData)
            intent.putExtra(StringDecoder.decode(""), 0)
            intent.putExtra(StringDecoder.decode(""), Gson().toJson(iconUrls))
            context.startActivity(intent)
        }

        // Positions 4 and 5 reuse the layouts of models 0 and 1
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                // The tapped position is passed on unchanged, so tapping position 4 opens the
                // model 0 screen with 4. Positions above 5 open nothing.
                0, 4 -> BabyRecordPhotoModel0Activity.start(context, recordData, 0, position, 0)
                1, 5 -> BabyRecordPhotoModel1Activity.start(context, recordData, 0, position, 0)
                2 -> BabyRecordPhotoModel2Activity.start(context, recordData, 0, position, 0)
                3 -> BabyRecordPhotoModel3Activity.start(context, recordData, 0, position, 0)
            }
        }
    }

    override fun onShow() {
        // No implementation needed
    }

    override fun restoreState() {
        // No implementation needed
    }

    override fun onRelease() {
        // No implementation needed
    }
}
