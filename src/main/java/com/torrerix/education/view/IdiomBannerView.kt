/*
 * Fills a banner with idioms read from three asset JSON files and themes it from data JSON, then
 * opens a detail dialog when an item is tapped. Callers must call setDataJson before onInit,
 * because setupBanner does nothing while bannerData is null. The adapter and the tap handler both
 * read the same idioms list, so a tapped position maps back to the item shown.
 */
package com.torrerix.education.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.IdiomBannerAdapter
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.IdiomBannerViewData
import com.torrerix.education.databinding.EducationViewIdiomBannerBinding
import com.torrerix.education.dialog.IdiomBannerDialog
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import unnamed.AppTextUtil
import unnamed.StringDecoder

// Banner showing five random idioms; tapping one opens a dialog with its details
class IdiomBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private val binding = EducationViewIdiomBannerBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by setDataJson, and it stays null until then.
     */
    private var bannerData: IdiomBannerViewData? = null
    private var idioms: List<ColumnIdiomItem> = emptyList()

    init {
        addView(binding.root)
    }

    companion object {
        private fun showIdiomDialog(v: IdiomBannerView, data: IdiomBannerViewData, obj: Any?, position: Int) {
            // The position comes from the banner and indexes the same list given to the adapter,
            // so it stays in range while idioms is unchanged.
            val item = v.idioms[position]
            val dialog: Dialog =
                IdiomBannerDialog(v.context, item.name, item.explanation, item.from, Color.parseColor(data.themeColor))
            dialog.show()
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
    }


    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces any earlier data, and malformed JSON makes fromJson throw.
        bannerData = Gson().fromJson(dataJson, IdiomBannerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    fun initView() {

    }

    fun initListener() {

    }

    fun refreshView() {

    }

    override fun onInit() {
        // Joins the idioms from three asset files, shuffles them and keeps at most five, so fewer
        // than five in total gives a shorter list.
        idioms = (AppTextUtil.instance.readAssetJson(context, StringDecoder.decode(""), ColumnIdiom::class.java) +
                AppTextUtil.instance.readAssetJson(context, StringDecoder.decode(""), ColumnIdiom::class.java) +
                AppTextUtil.instance.readAssetJson(context, StringDecoder.decode(""), ColumnIdiom::class.java))
            .shuffled()
            .take(5)


        // Start banner
        setupBanner()
    }

    private fun setupBanner() {
        val bindingView = binding
        bannerData?.let { data ->
            bindingView.idiomBanner.apply {
                // 生命周期管理
                addBannerLifecycleObserver(this@IdiomBannerView)
                    .setAdapter(IdiomBannerAdapter(this@IdiomBannerView.idioms, Color.parseColor(data.themeColor)))
                    .setIndicator(CircleIndicator(this@IdiomBannerView.context))
                    .setIndicatorGravity(1)
                    .setIndicatorSpace(20)
                    .setIndicatorWidth(10, 15)
                    .setIndicatorHeight(15)
                    .setIndicatorRadius(15)
                    .setIndicatorSelectedColor(Color.WHITE)
                    .setIndicatorNormalColor(Color.parseColor(StringDecoder.decode("")))
                    .setLoopTime(5000)
                // Set inside the let so the callback captures the same non-null data that supplied
                // the theme colour.
                binding.idiomBanner.setOnBannerListener(OnBannerListener<Any> { obj, position ->
                    showIdiomDialog(
                        this@IdiomBannerView,
                        data,
                        obj,
                        position
                    )
                })
            }
        }
    }

}
