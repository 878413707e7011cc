/*
 * Shows a list of entry rows, checks them when the confirm button is tapped and sends them to a
 * view model, which returns a result for the weight text. Clicks become intents passed to
 * BabyWeightComputeViewModel.handleIntent. The view observes the model's list LiveData, result
 * LiveData and downloading flow to refresh the adapter, set the text or save a screenshot.
 * setDataJson fills data, and onInit then wires the listeners in initView before bindData applies
 * data's images, colours and row icons. Only bindData reads data for styling, so data set after
 * onInit does not restyle the views.
 */
package com.torrerix.baby.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.baby.adapter.BabyWeightComputeAdapter
import com.torrerix.baby.data.BabyWeightComputeData
import com.torrerix.baby.data.BabyWeightComputeIntent
import com.torrerix.baby.data.BabyWeightComputeViewData
import com.torrerix.baby.databinding.BabyViewBabyWeightComputeBinding
import com.torrerix.baby.viewmodel.BabyWeightComputeViewModel
import com.torrerix.component.dialog.DoubleLineDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import unnamed.ImageLoader3
import unnamed.PermissionHelper
import unnamed.ScreenshotHelper
import unnamed.StringDecoder

class BabyWeightComputeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Replaced as a whole by setDataJson. Its themeColor is read again on each click of the first
     * row, so the dialog uses the value current at that moment.
     */
    var data = BabyWeightComputeViewData()
    /**
     * Inflated without a parent, so the layout root is attached only by the addView call in init.
     */
    val binding = BabyViewBabyWeightComputeBinding.inflate(LayoutInflater.from(context))
    val adapter = BabyWeightComputeAdapter()
    val viewModel: BabyWeightComputeViewModel = BabyWeightComputeViewModel()


    init {
        addView(binding.root)
    }

    /**
     * Saves a screenshot of the view, requesting the permission first when it is missing.
     */
    private fun downLoad() {
        // When the permission is already held, the screenshot is taken from the parent view at
        // once. Otherwise the save runs in the request's callback, using binding.root, and in both
        // branches the toast follows the save.
        if (PermissionHelper.hasPermission(context, StringDecoder.decode(""))) {
            ScreenshotHelper.saveViewScreenshot(context, parent as View)
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                .show()
        } else {
            PermissionHelper.requestPermission(
                getHostActivity(),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ) {
                ScreenshotHelper.saveViewScreenshot(context, binding.root)
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Only the first row reacts to clicks. It opens a two-value picker in the theme colour and
        // writes the choice back as weeks and days, so picking 3 and 2 gives "3周2天", then redraws
        // only row 0.
        adapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                DoubleLineDialog(context, data.themeColor) { pass_week, pass_day ->
                    adapter.getDataList()[0].length = "${pass_week}周${pass_day}天"
                    adapter.notifyItemChanged(0)
                }.show()
            }
        }
        binding.certainButton.setOnClickListener {
            // First pass: the first entry that starts with '.' or is blank shows its own toast and
            // ends the click, so later entries are not checked and nothing is sent.
            val it = adapter.getDataList()
            var i = 0
            val size = it.size
            while (i < size) {
                if (it[i].length.startsWith('.')) {
                    Toast.makeText(
                        context,
                        StringDecoder.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                } else if (it[i].length.isBlank()) {
                    Toast.makeText(
                        context,
                        StringDecoder.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                i++
            }

            // Entries that are empty, or numeric and equal to zero, are rejected
            val dataList: List<BabyWeightComputeData> = adapter.getDataList().filter {
                // An entry that lacks the decoded marker is parsed with toFloat, so "0.0" gives
                // 0f, lands in dataList and blocks the computation.
                it.length == StringDecoder.decode("") ||
                    (!it.length.contains(StringDecoder.decode("")) && it.length.toFloat() == 0f)
            }
            Log.d(StringDecoder.decode(""), dataList.toString())
            if (dataList.isNotEmpty()) {
                Toast.makeText(
                    context,
                    StringDecoder.decode(""),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // Reached only when both passes find nothing. The adapter's current list, including
            // any edit made through the dialog, is sent as is.
            viewModel.handleIntent(BabyWeightComputeIntent.ComputeBabyWeight(adapter.getDataList()))
        }

        binding.downloadImage.setOnClickListener {
            viewModel.handleIntent(BabyWeightComputeIntent.DownLoad)

        }
        binding.refreshImage.setOnClickListener {
            viewModel.handleIntent(BabyWeightComputeIntent.Refresh)
        }
        // Each new list from the model replaces the adapter's rows and is followed by a toast.
        viewModel.getBabyWeightListLiveData().observe(this) {
            adapter.setList(it)
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                .show()
        }
        viewModel.getResultLiveData().observe(this) {
            // A result that contains the decoded marker is not shown as is. Instead a toast
            // appears and the text is set to a fixed decoded string.
            if (it.contains(StringDecoder.decode(""))) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                    .show()
                binding.weightText.text = StringDecoder.decode("")
            } else {
                binding.weightText.text = it
            }
        }
        // The first value is the initial state, only later emissions trigger a download
        lifecycleScope.launch {
            // Every later emission calls downLoad whatever value it carries, and the download
            // icon's click reaches downLoad only through this flow.
            viewModel.getDownloading().drop(1).collect {
                downLoad()
            }
        }

    }


    private fun bindData() {
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.downloadImage)
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(
                binding.refreshImage
            )
        with(data) {
            // A background image URL takes priority. A left-to-right gradient is built only when
            // both colours are non-blank; otherwise topLayout keeps its existing background.
            if (!bgImgUrl.isBlank()) {
                GlideUtils.loadBackground(bgImgUrl, binding.topLayout)
            } else if (bgColorStart.isNotBlank() && bgColorEnd.isNotBlank()) {
                val gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            Color.parseColor(bgColorStart),
                            Color.parseColor(bgColorEnd)
                        )
                    )
                binding.topLayout.background = gradientDrawable
            }
            if (!topBgUrl.isNullOrBlank()) {
                ImageLoader3.with(context)
                    .load(data.topBgUrl)
                    .into(binding.babyImage)
            }
            // themeColor must be a colour string that Color.parseColor accepts, such as "#FF8800",
            // or parsing throws IllegalArgumentException.
            binding.weightText.setTextColor(Color.parseColor(data.themeColor))
            binding.certainButton.setBackgroundColor(Color.parseColor(data.themeColor))
            // Indices 0 to 4 need the model's list to hold at least five items. A null URL becomes
            // an empty string, and the same list is then handed to the adapter.
            viewModel.getBabyWeightList2()[0].iv = yearUrl ?: ""
            viewModel.getBabyWeightList2()[1].iv = waistlineUrl ?: ""
            viewModel.getBabyWeightList2()[2].iv = boneLengthUrl ?: ""
            viewModel.getBabyWeightList2()[3].iv = topNeckUrl ?: ""
            viewModel.getBabyWeightList2()[4].iv = headUrl ?: ""
            adapter.setThemeColor(data.themeColor)
            adapter.setList(viewModel.getBabyWeightList2())
        }
    }

    override fun onInit() {
        // initView runs first, so the listeners and observers exist before bindData pushes the
        // first list into the adapter.
        initView()
        bindData()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // A blank string leaves the current data untouched, which starts as a default
            // BabyWeightComputeViewData.
            data = Gson().fromJson(dataJson, BabyWeightComputeViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    private fun onStart() {

    }

    override fun onShow() {
        // onShow only forwards to onStart, whose body is empty.
        onStart()
    }

    override fun onHide() {

    }
}
