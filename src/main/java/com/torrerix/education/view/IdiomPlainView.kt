/*
 * Shows one four-character phrase card with per-character pinyin, a definition and an example, and
 * keeps the same phrase for the whole day. setDataListJson parses the supplied list, falling back
 * to a built-in list when it is empty, and appends it to phrases. It then reuses the index saved
 * in MMKV if the saved date is today; otherwise it draws a new random index and saves it with
 * today's date. setTextItems fills the card's views, and tapping the refresh text draws and shows
 * another phrase.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.PhraseData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationIdiomCardLayoutBinding
import com.tencent.mmkv.MMKV

import kotlin.random.Random

import unnamed.DateUtils3
import unnamed.StringDecoder

class IdiomPlainView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {


    /**
     * Inflated without a parent; init then attaches the root as a wrap-content child of this
     * frame.
     */
    private val binding: EducationIdiomCardLayoutBinding = EducationIdiomCardLayoutBinding.inflate(LayoutInflater.from(context))

    private val phrases: MutableList<PhraseData> = mutableListOf()
    /**
     * Index of the shown phrase; it is read modulo the list size and persisted by saveState.
     */
    var item: Int = 0

    init {
        addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * The background overrides target bgLayout, so colours and drawables land on the card's inner
     * layout rather than on this FrameLayout.
     */
    override fun setBackground(background: Drawable?) {
        binding.bgLayout.background = background
    }
    override fun setBackgroundColor(color: Int) {
        binding.bgLayout.setBackgroundColor(color)
    }
    override fun setBackgroundResource(resid: Int) {
        binding.bgLayout.setBackgroundResource(resid)
    }


    /**
     * Requires a phrase of at least four characters and at least four pinyin syllables, or
     * indexing throws; extra characters or syllables are ignored.
     */
    private fun setTextItems(item: PhraseData) {
        val pinyins = splitPinyin(item.pinyin)
        val charA = item.phrase[0]
        val charB = item.phrase[1]
        val charC = item.phrase[2]
        val charD = item.phrase[3]
        val pinyinA = pinyins[0]
        val pinyinB = pinyins[1]
        val pinyinC = pinyins[2]
        val pinyinD = pinyins[3]
        val shiyi = item.definition
        val shili = item.example

        val phraseAView = binding.text1View
        val phraseBView = binding.text2View
        val phraseCView = binding.text3View
        val phraseDView = binding.text4View

        val pinyinAView = binding.text11View
        val pinyinBView = binding.text22View
        val pinyinCView = binding.text33View
        val pinyinDView = binding.text44View

        phraseAView.text = charA.toString()
        phraseBView.text = charB.toString()
        phraseCView.text = charC.toString()
        phraseDView.text = charD.toString()

        pinyinAView.text = pinyinA
        pinyinBView.text = pinyinB
        pinyinCView.text = pinyinC
        pinyinDView.text = pinyinD

        binding.shiyiText.text = shiyi
        binding.shiliText.text = shili
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
    }
    override fun setDataListJson(dataListJson: String) {
        val temp = StringDecoder.decode("")

        val dataList: MutableList<PhraseData> = Gson().fromJson(dataListJson, object : TypeToken<MutableList<PhraseData>>() {}.type)

        // Fall back to the built-in phrase list when none was supplied
        if (dataList.isEmpty()) {
            val defaultList: MutableList<PhraseData> = Gson().fromJson(temp, object : TypeToken<MutableList<PhraseData>>() {}.type)
            dataList.addAll(defaultList)
        }

        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + dataList)

        // Appends rather than replaces, so phrases also holds entries from any earlier call.
        if (dataList.isNotEmpty()) {
            phrases.addAll(dataList)
        }

        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + phrases)

        val binding = binding

        // For example, if the saved date is today and the saved index is 7, a five-entry list
        // shows entry 7 % 5 = 2.
        if (lastDay == DateUtils3.getTodayDotted()) {
            item = lastRandom
        } else {
            randomizeItem()
            saveState()
        }
        val phraseItem = phrases[item%dataList.size]



        setTextItems(phraseItem)


        // The redrawn index is saved with today's date, so a manual refresh also becomes the
        // phrase restored later that day.
        binding.refreshText.setOnClickListener {
            randomizeItem()
            val phraseItem = phrases[item%dataList.size]
            setTextItems(phraseItem)
        }
    }
    fun initListener() { }
    fun refresh() { }
    override fun onInit() { }
    fun initData() { }




    // Splits a comma-separated pinyin string into one syllable per character
    fun splitPinyin(pinyinString: String): List<String> {
        // No trimming is done, so "yi, xin" yields "yi" and " xin" with its leading space.
        return pinyinString.split(',').toMutableList()
    }

    fun randomizeItem() {
        // Kotlin's nextInt(from, until) returns a value in [0, size) and throws if phrases is
        // empty.
        item = Random.nextInt(0, phrases.size)
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + item)
        saveState()
    }



    /**
     * Saves the index and the date together; lastRandom and lastDay read this pair back.
     */
    override fun saveState () {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(StringDecoder.decode(""), item)
        mmkv.encode(StringDecoder.decode(""), DateUtils3.getTodayDotted())
    }

    /**
     * Returns the supplied default when nothing has been saved yet.
     */
    val lastDay: String
        get() = MMKV.defaultMMKV().decodeString(StringDecoder.decode(""), "")

    val lastRandom: Int
        get() = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(""), 0)





}
