/*
 * Shows one idiom entry at a time (image, explanation, allusion and name) from a list loaded
 * through JsonEducationViewModel, styled by colors and button images parsed from JSON. onInit
 * attaches the layout, registers a LiveData observer, launches the list request and then applies
 * the theme. When the list arrives, showCurrentItem reads the saved index from MMKV, may advance
 * it depending on today's entry in InkIdiomViewModel's counts, and shows that item. onRelease
 * writes the index back. setDataJson has to run before onInit, because applyTheme and the button
 * reads viewData.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.InkBindBoxBindQueData
import com.torrerix.education.data.InkBindBoxViewData
import com.torrerix.education.databinding.EducationInkBindBoxViewBinding
import com.torrerix.education.viewmodel.InkIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel

import kotlinx.coroutines.launch

import unnamed.DateUtils3
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

class InkBindBoxView(context: Context,attrs: AttributeSet? = null): JsonBaseView(context,attrs) {

    constructor(context: Context):this(context,null)

    /**
     * Index into bindQueList. It is reloaded from MMKV in showCurrentItem and saved in onRelease.
     */
    private var currentIndex=0
    private var viewData:InkBindBoxViewData?=null
    private var isListReady=false
    private val binding=EducationInkBindBoxViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Replaced as a whole each time the observer receives a non-null list.
     */
    private var bindQueList=mutableListOf<InkBindBoxBindQueData>()


    private fun setupView() {
        addView(binding.root)
        getHttpData()
        binding.inkBindBack.setOnClickListener {
            (context as Activity).finish()
        }
        // The button only toggles when today's count entry equals 2. In any other case it shows a
        // toast instead.
        binding.inkBindRnd.setOnClickListener {
            val flagMap= InkIdiomViewModel().loadCounts(context);
            if (flagMap[DateUtils3.getTodayCompact()]==2){
                // toggleState starts true, so the first accepted click shows inkBindFfff and
                // switches to buttonImgUrl2. The next click reverses both.
                if (toggleState){
                    toggleState = false
                    binding.inkBindFfff.visibility= View.VISIBLE
                    loadImage(viewData?.buttonImgUrl2,binding.inkBindRnd)
                    binding.inkBindTip.setText(StringDecoder.`O8〇oO8〇88xrfx`(""))
                }else{
                    toggleState = true
                    binding.inkBindFfff.visibility= View.INVISIBLE
                    loadImage(viewData?.buttonImgUrl1,binding.inkBindRnd)
                    binding.inkBindTip.setText(StringDecoder.`O8〇oO8〇88xrfx`(""))
                }
            }else{
                Toast.makeText(context,StringDecoder.`O8〇oO8〇88xrfx`(""),Toast.LENGTH_SHORT).show()
            }
        }
        binding.inkBindTip.setText(StringDecoder.`O8〇oO8〇88xrfx`(""))
    }

    private fun getHttpData(){
        val viewModel=JsonEducationViewModel()
        // The observer is registered before the request is launched, so the list posted to
        // inkBindBoxBindList reaches showCurrentItem.
        viewModel.inkBindBoxBindList.observe(this){
            it ?: return@observe
            bindQueList= (it as List<InkBindBoxBindQueData>).toMutableList()
            showCurrentItem()
        }
        lifecycleScope.launch {
            viewModel.requestSplitData(StringDecoder.`O8〇oO8〇88xrfx`(""), 1, 100, InkBindBoxBindQueData::class.java, viewModel.inkBindBoxBindList)
        }
    }

    private var toggleState = true
    /**
     * flagMap is read once, before any saveFlag call, so every check below sees today's starting
     * value. For example, a stored index of 4 with no entry for today becomes 5 and saves 0. An
     * entry of 1 also advances the index and saves 2. An entry of 3 saves 2 without advancing.
     */
    private fun showCurrentItem(){
        currentIndex= MmkvManager.getInstance2(context).getInt(StringDecoder.`O8〇oO8〇88xrfx`(""), 0)
        val todayStr=DateUtils3.getTodayCompact()
        val flagMap= InkIdiomViewModel().loadCounts(context)
        if (!flagMap.containsKey(todayStr)){
            currentIndex++
            InkIdiomViewModel().saveFlag(context,0)
        }
        if (flagMap[todayStr]==1){
            currentIndex++
            InkIdiomViewModel().saveFlag(context,2)
        }
        if (flagMap[todayStr]==3){
            InkIdiomViewModel().saveFlag(context,2)
        }
        // The index can grow by at most one per call, so an equality check is enough to wrap it.
        // With 10 items, index 9 plus 1 equals 10, which becomes 0.
        if (currentIndex==bindQueList.size){
            currentIndex=0
        }
        ImageLoader3.with(context).load(bindQueList[currentIndex].img).into(binding.inkBindImg)
        binding.inkBindExe.setText(bindQueList[currentIndex].explain)
        binding.inkBindOut.setText(bindQueList[currentIndex].allusion)
        binding.idiom.setText(bindQueList[currentIndex].name)
    }

    /**
     * setupView runs first because applyTheme styles views that setupView attaches.
     */
    override fun onInit() {
        setupView()
        applyTheme()
    }

    private fun applyTheme(){
        //返回按钮
        ImageLoader3.with(context).load(StringDecoder.`O8〇oO8〇88xrfx`("")).into(binding.inkBindBack)
        //标题颜色
        binding.inkBindTitle.setTextColor(Color.parseColor(viewData?.titleColor))
        //默认颜色
        val defaultColor=Color.parseColor(viewData?.themeColor)
        binding.inkBindTip.setTextColor(defaultColor)
        binding.inkBindExe.setTextColor(defaultColor)
        binding.inkBindOut.setTextColor(defaultColor)
        //容器背景
        binding.inkBindContainer1.setBackgroundColor(Color.parseColor(viewData?.container1Color))
        binding.idiom.setTextColor(defaultColor)
        //按钮1
        loadImage(viewData?.buttonImgUrl1,binding.inkBindRnd)
    }

    private fun loadImage(url1:String?,img: ImageView){
        ImageLoader3.with(context).load(url1).into(img)
    }

    /**
     * Persists the index so the next showCurrentItem starts from the item shown now.
     */
    override fun onRelease() {
        MmkvManager.getInstance2(context).putInt(StringDecoder.`O8〇oO8〇88xrfx`(""),currentIndex)
    }

    /**
     * Parses the colors and button image URLs later read by applyTheme and the button click
     * handler.
     */
    override fun setDataJson(dataJson: String) {
        this.viewData= Gson().fromJson(dataJson,InkBindBoxViewData::class.java)
    }

    fun initData() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onShow() {

    }
}
