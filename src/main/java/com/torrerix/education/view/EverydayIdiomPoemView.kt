/*
 * Shows a daily idiom card and a daily poem card whose images come from JSON config, and opens a
 * detail screen for the day's item when either card is tapped. Construction reads three poem asset
 * files and three idiom asset files into two flat lists and gets an MMKV store. setDataJson only
 * parses the config and onInit binds it, so the config must be set before onInit for anything to
 * show. Binding asks the view model whether each stored time is the same day, to decide whether a
 * done badge appears, and then stamps the current time. Each tap asks the view model for the item
 * matching the stored time, launches the detail activity and records the done flag.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomDetailActivity
import com.torrerix.education.activity.PoemDetailActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.EverydayIdiomPoemViewData
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationViewEverydayIdiomPoemBinding
import com.torrerix.education.viewmodel.EverydayIdiomPoemViewModel
import com.tencent.mmkv.MMKV
import unnamed.AppTextUtil
import unnamed.MmkvManager
import unnamed.StringDecoder

class EverydayIdiomPoemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so it is attached to this view by addView in init.
     */
    private val binding = EducationViewEverydayIdiomPoemBinding.inflate(
        LayoutInflater.from(context)
    )
    private val viewModel by lazy { EverydayIdiomPoemViewModel() }

    private var viewData: EverydayIdiomPoemViewData? = null
    /**
     * Filled once in init; the view model picks the daily poem from this list on each tap.
     */
    private var poemItems: MutableList<PoemsDataItem> = mutableListOf()
    private var columnIdiomItems: MutableList<ColumnIdiomItem> = mutableListOf()
    private var mmkv: MMKV

    init {
        addView(binding.root)

        mmkv = MmkvManager.getMmkv(context)
        val poemPath1 = StringDecoder.decode("")
        val poemPath2 = StringDecoder.decode("")
        val poemPath3 = StringDecoder.decode("")
        // The + joins the three parsed results in file order, so an item's position depends on
        // which file it came from and on the sizes of the files before it.
        poemItems = (AppTextUtil.readAssetJson(
            context, poemPath1, PoemsData::class.java
        ) + AppTextUtil.readAssetJson(
            context, poemPath2, PoemsData::class.java
        ) + AppTextUtil.readAssetJson(
            context, poemPath3, PoemsData::class.java
        )
                ).toMutableList()

        val idiomPath1 = StringDecoder.decode("")
        val idiomPath2 = StringDecoder.decode("")
        val idiomPath3 = StringDecoder.decode("")
        columnIdiomItems = (
                AppTextUtil.readAssetJson(context, idiomPath1, ColumnIdiom::class.java)
                        + AppTextUtil.readAssetJson(context, idiomPath2, ColumnIdiom::class.java)
                        + AppTextUtil.readAssetJson(context, idiomPath3, ColumnIdiom::class.java)
                ).toMutableList()
    }

    /**
     * This is the only place binding happens; if setDataJson has not run yet, viewData is null and
     * bindContent leaves the images and click listeners unset.
     */
    override fun onInit() {
        bindContent()
    }

    override fun setDataJson(dataJson: String) {
        // Only stores the parsed config; nothing is redrawn until onInit calls bindContent.
        viewData = Gson().fromJson(dataJson, EverydayIdiomPoemViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onHide() {
    }

    override fun onShow() {
    }

    override fun onRelease() {
    }


    private fun bindContent() {
        viewData?.let {
            GlideUtils.loadImage(it.everydayIdiomImg,binding.ivEverydayIdiom)
            GlideUtils.loadImage(it.everydayPoemImg,binding.ivEverydayPoem)
            GlideUtils.loadImage(StringDecoder.decode(""),binding.ivIdiomDone)
            GlideUtils.loadImage(StringDecoder.decode(""),binding.ivPoemDone)

            // The done flag only survives while the stored time still counts as current
            val idiomTime = mmkv.getLong(StringDecoder.decode(""), System.currentTimeMillis())
            // When no time is stored, the current time is passed in instead.
            if(viewModel.isSameDayIdiom(idiomTime)){
                val isIdiomDone = mmkv.getBoolean(StringDecoder.decode(""),false)
                if(isIdiomDone){
                    binding.ivIdiomDone.visibility = View.VISIBLE
                }
            }else{
                // Clearing the flag for a time outside the current day stops an earlier completion
                // from showing later; the badge keeps whatever visibility it already had.
                mmkv.putBoolean(StringDecoder.decode(""),false)
            }
            // The time is stamped on every bind, whichever branch ran, so the next bind compares
            // against this moment rather than the moment the item was completed.
            mmkv.putLong(StringDecoder.decode(""), System.currentTimeMillis())

            val poemTime = mmkv.getLong(StringDecoder.decode(""), System.currentTimeMillis())
            if(viewModel.isSameDayPoem(poemTime)){
                val isPoemDone = mmkv.getBoolean(StringDecoder.decode(""),false)
                if(isPoemDone){
                    binding.ivPoemDone.visibility = View.VISIBLE
                }
            }else{
                mmkv.putBoolean(StringDecoder.decode(""),false)
            }
            mmkv.putLong(StringDecoder.decode(""), System.currentTimeMillis())

            // Here it is the viewData captured at bind time, so a later setDataJson call does not
            // change the extras these clicks send.
            binding.ivEverydayIdiom.setOnClickListener { view ->
                val time = mmkv.getLong(StringDecoder.decode(""), System.currentTimeMillis())
                // The view model chooses the idiom from the stored time and the combined idiom
                // list.
                val item = viewModel.getDailyIdiom(context, time, columnIdiomItems)
                val intent = Intent(
                    context,
                    ColumIdiomDetailActivity::class.java
                )
                intent.putExtra(StringDecoder.decode(""), item)
                intent.putExtra(StringDecoder.decode(""), it.bgImgUrl)
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                context.startActivity(intent)
                // The flag is set right after startActivity is called, without waiting on the
                // detail screen, so opening the idiom is enough to count as done.
                mmkv.putBoolean(StringDecoder.decode(""),true)
                binding.ivIdiomDone.visibility = View.VISIBLE
            }
            binding.ivEverydayPoem.setOnClickListener { view ->
                val time = mmkv.getLong(StringDecoder.decode(""), System.currentTimeMillis())
                val item = viewModel.getDailyPoem(context, time, poemItems)
                val intent = Intent(
                    context,
                    PoemDetailActivity::class.java
                )
                intent.putExtra(StringDecoder.decode(""), item)
                intent.putExtra(StringDecoder.decode(""), it.bgImgUrl)
                // The poem screen also gets the theme colour and the analysis background, which
                // the idiom screen does not get.
                intent.putExtra(StringDecoder.decode(""), it.themeColor)
                intent.putExtra(StringDecoder.decode(""), it.analysisBgImgUrl)
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                context.startActivity(intent)
                mmkv.putBoolean(StringDecoder.decode(""),true)
                binding.ivPoemDone.visibility = View.VISIBLE
            }

        }
    }
}
