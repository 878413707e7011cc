/*
 * Shows one saying at a time from a list fetched through JsonViewModel, styled with the colors and
 * images parsed from the data JSON. setDataJson has to run before onInit, because onInit reads
 * viewData for the colors and that step also starts the request. Clicking the control moves to the
 * next saying and wraps to the first one after the end. The index is written to and read from MMKV
 * in saveState and restoreState.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.CleverSmartSayingShowData
import com.torrerix.component.data.CleverSmartSayingViewData
import com.torrerix.component.databinding.ComponentCleverSmartSayingViewBinding
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

class CleverSmartSayingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : JsonBaseView(context, attributeSet)
{
    private val binding =
        ComponentCleverSmartSayingViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays empty until a response arrives, and an empty list makes showCurrentSaying request
     * again.
     */
    private var sayingList: List<CleverSmartSayingShowData> = ArrayList()
    private var viewData: CleverSmartSayingViewData? = null
    /**
     * Can point past the end after a click or a restore, and showCurrentSaying pulls it back to 0.
     */
    private var currentIndex = 0

    init {
        addView(binding.root)
    }

    override fun onInit() {
        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.sayingBtmTitleImg)
        applyThemeColors()
        showCurrentSaying()

        binding.sayingControl.setOnClickListener {
            // The index is increased first and the wrap is left to showCurrentSaying; for example,
            // with 3 items, index 2 becomes 3 and is then reset to 0.
            currentIndex++
            showCurrentSaying()
        }
    }

    override fun setDataJson(dataJson: String) {
        // There is no blank check, so each call replaces viewData outright.
        viewData = Gson().fromJson(dataJson, CleverSmartSayingViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}
    override fun setDataListJson(dataListJson: String) {}

    private fun applyThemeColors() {
        // Color.parseColor throws on a malformed color string, so both colors must be valid.
        val color = Color.parseColor(viewData?.themeColor)
        val docColor = Color.parseColor(viewData?.docColor)
        ImageLoader3.with(context).load(viewData?.docImgUrl).into(binding.sayingTopDecorateImg)
        ImageLoader3.with(context).load(viewData?.docImgUrl).into(binding.sayingBtmDecorateImg)
        ImageLoader3.with(context).load(viewData?.titleImgUrl).into(binding.sayingTopTitleImg)
        binding.sayingTopTitleText.setTextColor(color)
        binding.sayingTopTitleOut.setTextColor(color)
        binding.sayingTopTitleExplain.setTextColor(color)
        binding.sayingBtmTitleText.setTextColor(color)
        binding.sayingControl.setTextColor(color)
        binding.sayingTopContainer.setBackgroundColor(docColor)
        binding.sayingBtmContainer.setBackgroundColor(docColor)
        getHttpData()
    }

    private fun getHttpData() {
        val vm = JsonViewModel()
        // A new view model is made on each call, and its observer redraws the current saying when
        // the list arrives.
        vm.listLiveData<CleverSmartSayingShowData>().observe(this) {
            sayingList = it
            showCurrentSaying()
        }
        vm.requestList<CleverSmartSayingShowData>(
            StringDecoder.decode(""),
            1,
            50,
            CleverSmartSayingShowData::class.java,
            vm.listLiveData()
        )
    }

    private fun showCurrentSaying() {
        // Lets a long introduction scroll inside its text view.
        binding.sayingBtmContentText.movementMethod = ScrollingMovementMethod.getInstance()
        if (sayingList.isNotEmpty()) {
            // wrap around once the end of the list is passed
            if (currentIndex >= sayingList.size) {
                // This also covers a restored index beyond a shorter list; for example, a saved 7
                // with 5 items shows item 0.
                currentIndex = 0
            }
            binding.sayingTopTitleText.text = sayingList[currentIndex].idiom
            binding.sayingTopTitleOutText.text = sayingList[currentIndex].origin
            binding.sayingTopTitleExplainText.text = sayingList[currentIndex].explanation
            binding.sayingBtmContentText.text = sayingList[currentIndex].introduction
        } else {
            // The observer registered in getHttpData calls back here once the list arrives.
            getHttpData()
        }
    }

    override fun saveState() {
        // Stored under the same key that restoreState reads, with 0 as the default.
        MmkvManager.instance.getInstance2(context).putInt(StringDecoder.decode(""),currentIndex)
    }

    override fun restoreState() {
        currentIndex = MmkvManager.instance.getInstance2(context).getInt(StringDecoder.decode(""),0)
    }

    override fun onRelease() {

    }
}
