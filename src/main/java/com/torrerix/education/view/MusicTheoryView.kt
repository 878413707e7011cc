/*
 * Shows five music-knowledge rows inside a JSON-driven base view. The rows are styled from data
 * parsed out of a JSON string, and tapping a row opens StepMusicKnowledgeActivity with that row's
 * index. setDataJson must run before onInit, because onInit styles the rows from viewData, which
 * is lateinit.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicKnowledgeActivity
import com.torrerix.education.data.MusicTheoryViewData
import com.torrerix.education.databinding.EducationItemMusicKnowledegeBinding
import com.torrerix.education.databinding.EducationViewMusicTheoryBinding

import unnamed.ImageLoader3
import unnamed.StringDecoder

class MusicTheoryView : JsonBaseView {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {

    }

    /**
     * The layout is inflated without a parent when the view is constructed, and is attached only
     * when onInit calls addView.
     */
    private val rootBinding =
        EducationViewMusicTheoryBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    private lateinit var viewData: MusicTheoryViewData
    /**
     * The list order fixes each row's index, which is sent as the click extra.
     */
    private var itemBindings = mutableListOf<EducationItemMusicKnowledegeBinding>()

    override fun onInit() {
        addView(rootBinding.root)
        itemBindings.clear()
        itemBindings.apply {
            add(rootBinding.knowledgeItem1)
            add(rootBinding.knowledgeItem2)
            add(rootBinding.knowledgeItem3)
            add(rootBinding.knowledgeItem4)
            add(rootBinding.knowledgeItem5)
        }
        // This reads viewData, so onInit throws UninitializedPropertyAccessException if
        // setDataJson has not run yet.
        refreshItems()
        rootBinding.knowledgeItem1.title.text = StringDecoder.decode("")
        rootBinding.knowledgeItem2.title.text = StringDecoder.decode("")
        rootBinding.knowledgeItem3.title.text = StringDecoder.decode("")
        rootBinding.knowledgeItem4.title.text = StringDecoder.decode("")
        rootBinding.knowledgeItem5.title.text = StringDecoder.decode("")
        // Each listener captures its own i, so the third row sends 2.
        for (i in 0..4) {
            itemBindings[i].btn.setOnClickListener {
                val intent = Intent(context, StepMusicKnowledgeActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), i)
                context.startActivity(intent)
            }
        }
    }

    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * This only replaces viewData; rows already styled keep their old color and image until
     * refreshItems runs again.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, MusicTheoryViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onHide() {

    }

    override fun onShow() {

    }

    private fun refreshItems() {
        for (binding in itemBindings) {
            // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed.
            binding.btn.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
        for (binding in itemBindings) {
            ImageLoader3.with(context).load(viewData.pointImgUrl).into(binding.point)
        }
    }

}
