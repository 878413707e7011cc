/*
 * Shows a music study panel with a horizontal strip of icons, five knowledge cards and two
 * document images, and each one opens a detail activity when tapped. The host passes JSON to
 * setDataJson, which parses it into studyData. onInit then attaches the layout, sets up the
 * recycler, card titles and click listeners, and applies images and the theme color from that
 * data. studyData is shared: the more-button listener reads it at click time, while
 * applyImagesAndTheme reads it only once, during onInit.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicIconActivity
import com.torrerix.education.activity.StepMusicKnowledgeActivity
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.data.StepMusicStudyViewData
import com.torrerix.education.databinding.EducationItemMusicKnowledegeBinding
import com.torrerix.education.databinding.EducationViewStepMusicStudyBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class StepMusicStuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent and attached to this view only when onInit calls addView.
     */
    private val binding = EducationViewStepMusicStudyBinding.inflate(LayoutInflater.from(context))
    private var studyData: StepMusicStudyViewData? = null

    /**
     * The order of this list sets the index extra each card sends, so ver11 sends 0 and ver5 sends
     * 4.
     */
    private var knowledgeBindings: MutableList<EducationItemMusicKnowledegeBinding> = mutableListOf()

    /**
     * The nine entries become the adapter's data, and an entry's position becomes pos in the item
     * click listener.
     */
    private val iconNames = mutableListOf(
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""),
    )
    private val iconAdapter = StepMusicIconAdapter()


    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun onRelease() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onInit() {
        addView(binding.root)
        initViews()
        
        // Must run after initViews, because it indexes knowledgeBindings 0 to 4, and a shorter
        // list would throw IndexOutOfBoundsException.
        applyImagesAndTheme()
    }

    private fun initViews() {
        binding.recycler.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        iconAdapter.setNewData(iconNames)
        binding.recycler.adapter = iconAdapter

        knowledgeBindings = mutableListOf(
            binding.ver11,
            binding.ver2,
            binding.ver3,
            binding.ver4,
            binding.ver5,
        )

        binding.ver11.title.text = StringDecoder.decode("")
        binding.ver2.title.text = StringDecoder.decode("")
        binding.ver3.title.text = StringDecoder.decode("")
        binding.ver4.title.text = StringDecoder.decode("")
        binding.ver5.title.text = StringDecoder.decode("")

        bindListeners()

    }

    private fun bindListeners() {
        binding.more.setOnClickListener {
            val it = Intent(context, StepMusicIconActivity::class.java)
            it.putExtra(StringDecoder.decode(""), 9)
            // studyData is read when the button is clicked, so data parsed after onInit still
            // reaches the activity.
            it.putExtra(StringDecoder.decode(""), studyData)
            context.startActivity(it)
        }

        iconAdapter.setOnItemClickListener { _, _, pos ->
            val it = Intent(context, StepMusicIconActivity::class.java)
            it.putExtra(StringDecoder.decode(""), pos)
            context.startActivity(it)
        }

        // Each listener captures its own index, so every card opens the same activity with a
        // different position.
        knowledgeBindings.forEachIndexed { index, item ->
            item.btn.setOnClickListener {
                val it = Intent(context, StepMusicKnowledgeActivity::class.java)
                it.putExtra(StringDecoder.decode(""), index)
                context.startActivity(it)
            }
        }
    }

    private fun applyImagesAndTheme() {        // 五个图片区域
        // The range 0..4 is inclusive and covers all five cards, each loading the same
        // pointImgUrl.
        for (i in 0..4) {
            ImageLoader3.with(context).load(studyData?.pointImgUrl).into(knowledgeBindings[i].point)
        }
        ImageLoader3.with(context).load(studyData?.docImgUrl).into(binding.img1)
        ImageLoader3.with(context).load(studyData?.docImgUrl).into(binding.img2)
        // 主题色
        val themeColor = Color.parseColor(studyData?.themeColor)
        binding.ver11.btn.setBackgroundColor(themeColor)
        binding.ver2.btn.setBackgroundColor(themeColor)
        binding.ver3.btn.setBackgroundColor(themeColor)
        binding.ver4.btn.setBackgroundColor(themeColor)
        binding.ver5.btn.setBackgroundColor(themeColor)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Replaces any earlier studyData; images and theme only reflect it if this runs before
        // onInit.
        studyData = Gson().fromJson(dataJson, StepMusicStudyViewData::class.java)
    }
}
