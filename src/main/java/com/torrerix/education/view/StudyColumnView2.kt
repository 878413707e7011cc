/*
 * Shows a study card with three levels, each with its own idiom list, poem list and pair of
 * images, and opens a list screen for the selected level. Idiom lists come from asset JSON at
 * construction. Each poem list comes from JSON saved in MMKV if any, or else from assets, and it
 * reloads when a matching event bus message arrives. setDataJson must run before onShow, because
 * onShow's theming, daily reset and click wiring do nothing while viewData is null. saveState
 * sends the day's totals to the view model only after markDirty has been called.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomListActivity
import com.torrerix.education.activity.PoemsListActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.database.DayLearnIdiomPoemDatabase
import com.torrerix.education.databinding.EducationViewStudyColumn2Binding
import com.torrerix.education.viewmodel.IdiomDataViewModel
import com.torrerix.education.viewmodel.IdiomDataViewModelFactory
import com.branevan.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppTextUtil
import unnamed.DateUtils2
import unnamed.EventBusManager
import unnamed.IdiomDao
import unnamed.MmkvManager
import unnamed.StringDecoder

/**
 * 学习专栏
 */
class StudyColumnView2(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Gson needs a concrete subclass to keep the generic List element type at runtime; this one is
     * used in saveState to read the stored idiom list.
     */
    class IdiomListToken : TypeToken<List<ColumnIdiomItem>>()

    /**
     * The junior, primary and high poem tokens share one shape, and each is used only for its own
     * level's list in getIdiomItemToken and onMessageEvent.
     */
    class JuniorPoemsToken : TypeToken<List<PoemsDataItem>>()

    class PrimaryPoemsToken : TypeToken<List<PoemsDataItem>>()

    class HighPoemsToken : TypeToken<List<PoemsDataItem>>()

    /**
     * Filled by setDataJson; while it is null, applyTheme does nothing and refreshView hides every
     * panel.
     */
    private var viewData: StudyColumnViewData? = null
    /**
     * Set by markDirty and never cleared here, so once it is set, every later saveState writes to
     * the view model.
     */
    private var isDirty: Boolean = false
    /**
     * Inflated without a parent and attached in the first init block.
     */
    private val binding = EducationViewStudyColumn2Binding.inflate(LayoutInflater.from(context))

    private var primaryList: MutableList<ColumnIdiomItem> = mutableListOf()
    private var juniorList: MutableList<ColumnIdiomItem> = mutableListOf()
    private var highList: MutableList<ColumnIdiomItem> = mutableListOf()

    private var primarypoems: MutableList<PoemsDataItem> = mutableListOf()
    private var juniorpoems: MutableList<PoemsDataItem> = mutableListOf()
    private var highpoems: MutableList<PoemsDataItem> = mutableListOf()

    /**
     * Selects the level that refreshView, openPoemList and openIdiomList act on; a value that
     * matches no branch leaves every panel hidden and sends empty lists.
     */
    private var curType: String = StringDecoder.decode("")

    private val dao: IdiomDao by lazy {
        DayLearnIdiomPoemDatabase.getInstance(context).getDao()
    }

    /**
     * The delegate builds the view model lazily on first access, through a factory that wraps the
     * lazily opened database DAO.
     */
    private val viewModel: IdiomDataViewModel by getHostActivity().viewModels {
        IdiomDataViewModelFactory(dao)
    }

    /**
     * If the stored last learning time is not today (the default 0 on first run counts as not
     * today), it clears a stored counter and string and inserts a fresh entity dated to the start
     * of today. In every case it then stores the current time under two keys.
     */
    private fun checkDailyReset() {
        val lastLearningTime = kv.getLong(StringDecoder.decode(""), 0)
        if (!DateTimeUtil.isToday(lastLearningTime)) {
            // 不是同一天则重置
            kv.putLong(StringDecoder.decode(""), 0)
            kv.putString(StringDecoder.decode(""), "")
            val data = DayLearnIdiomPoemEntity(
                lastLearningTime = DateUtils2.startOfDay()
            )
            viewModel.insertNewData(data)
        }
        // 更新当天学习时间
        kv.putLong(StringDecoder.decode(""), System.currentTimeMillis())
        kv.putLong(StringDecoder.decode(""), System.currentTimeMillis())
    }

    /**
     * Runs before kv is set up, so this block must not touch kv.
     */
    init {
        addView(binding.root)
    }

    /**
     * It must stay above the next init block: Kotlin runs initializers in source order, and
     * getIdiomItemToken reads kv, which would still be null if this moved lower.
     */
    private val kv: MMKV = MmkvManager.getInstance2(context)

    init {

        primaryList = AppTextUtil
            .readAssetJson(
                context,
                StringDecoder.decode(""),
                ColumnIdiom::class.java
            )

        juniorList = AppTextUtil
            .readAssetJson(
                context,
                StringDecoder.decode(""),
                ColumnIdiom::class.java
            )

        highList = AppTextUtil
            .readAssetJson(
                context,
                StringDecoder.decode(""),
                ColumnIdiom::class.java
            )

        // Loads the three poem lists by base name. Each call fills the list matching its name,
        // from saved JSON if present, else from assets.
        getIdiomItemToken(StringDecoder.decode(""))

        getIdiomItemToken(StringDecoder.decode(""))

        getIdiomItemToken(StringDecoder.decode(""))
    }

    constructor(context: Context) : this(context, null)

    /**
     * 应用主题色
     */
    private fun applyTheme() {
        // Nothing here runs until viewData is set. Each onShow sets the click listeners again,
        // replacing the earlier ones, and runs the daily reset again.
        viewData?.apply {
            binding.run {
                primaryView.setBackgroundColor(Color.parseColor(themeColor))
                juniorView.setBackgroundColor(Color.parseColor(themeColor))
                highView.setBackgroundColor(Color.parseColor(themeColor))

                // The daily reset runs on every show, not only once per construction.
                checkDailyReset()

                refreshView()

                // Each level tab only changes curType and redraws; no list is reloaded here.
                tvPrimary.setOnClickListener {
                    curType = StringDecoder.decode("")
                    refreshView()
                }

                tvJunior.setOnClickListener {
                    curType = StringDecoder.decode("")

                    refreshView()
                }
                tvHigh.setOnClickListener {
                    curType = StringDecoder.decode("")
                    refreshView()
                }

                ivPoem.setOnClickListener {
                    openPoemList()
                }

                ivIdiom.setOnClickListener {
                    openIdiomList()
                }
            }

        }
    }

    // 优先读取已保存的诗词列表，没有时从资源文件读取
    private fun getIdiomItemToken(fileName: String) {
        // Saved lists use the key fileName plus a suffix, the same key shape onMessageEvent reads
        // as curType plus a suffix. An empty string means nothing was saved yet.
        val listJson = kv.getString(fileName + StringDecoder.decode(""), "")

        if ("" == listJson) {
            when (fileName) {
                StringDecoder.decode("") -> {
                    juniorpoems = AppTextUtil.readAssetJson(
                        context, fileName + StringDecoder.decode(""),
                        PoemsData::class.java
                    )
                }

                StringDecoder.decode("") -> {
                    primarypoems = AppTextUtil.readAssetJson(
                        context, fileName + StringDecoder.decode(""),
                        PoemsData::class.java
                    )
                }

                StringDecoder.decode("") -> {
                    highpoems = AppTextUtil.readAssetJson(
                        context, fileName + StringDecoder.decode(""),
                        PoemsData::class.java
                    )
                }
            }

        } else {
            // A saved list replaces the asset copy entirely; a file name that matches no branch
            // leaves all three lists unchanged.
            when (fileName) {
                StringDecoder.decode("") -> {
                    juniorpoems = Gson().fromJson(listJson, JuniorPoemsToken().type)
                }

                StringDecoder.decode("") -> {
                    primarypoems = Gson().fromJson(listJson, PrimaryPoemsToken().type)
                }

                StringDecoder.decode("") -> {
                    highpoems = Gson().fromJson(listJson, HighPoemsToken().type)
                }
            }
        }
    }

    /**
     * 更新UI
     */
    private fun refreshView() {
        binding.run {

            // Resets everything to the unselected look first, so only the branch matched below
            // shows a panel and highlights a tab.
            primaryView.visibility = View.GONE
            juniorView.visibility = View.GONE
            highView.visibility = View.GONE

            tvPrimary.setTextColor(Color.parseColor(StringDecoder.decode("")))
            tvJunior.setTextColor(Color.parseColor(StringDecoder.decode("")))
            tvHigh.setTextColor(Color.parseColor(StringDecoder.decode("")))

            viewData?.let {

                // For the matched level, it loads that level's poem and idiom images into the
                // shared two image views.
                when (curType) {
                    StringDecoder.decode("") -> {
                        GlideUtils.loadImage(
                            it.juniorPoemImg,
                            binding.ivPoem
                        )

                        GlideUtils.loadImage(
                            it.juniorIdiomImg,
                            binding.ivIdiom
                        )
                        // The selected panel copies this card's own visibility rather than a fixed
                        // constant.
                        juniorView.visibility = visibility
                        tvJunior.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }

                    StringDecoder.decode("") -> {
                        GlideUtils.loadImage(
                            it.primaryPoemImg,
                            binding.ivPoem
                        )

                        GlideUtils.loadImage(
                            it.primaryIdiomImg,
                            binding.ivIdiom
                        )

                        primaryView.visibility = visibility
                        tvPrimary.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }

                    StringDecoder.decode("") -> {
                        GlideUtils.loadImage(
                            it.highPoemImg,
                            binding.ivPoem
                        )

                        GlideUtils.loadImage(
                            it.highIdiomImg,
                            binding.ivIdiom
                        )

                        highView.visibility = visibility
                        tvHigh.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }

                }
            }
        }
    }

    /**
     * Falls back to a fresh empty list when curType matches no level. The list goes as JSON, with
     * the view data and the level, to the poem list screen.
     */
    private fun openPoemList() {
        var list = mutableListOf<PoemsDataItem>()

        when (curType) {
            StringDecoder.decode("") -> {
                list = juniorpoems
            }

            StringDecoder.decode("") -> {
                list = primarypoems
            }

            StringDecoder.decode("") -> {
                list = highpoems
            }
        }

        val listJson = Gson().toJson(list)
        context.startActivity(Intent(context, PoemsListActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), listJson)
            putExtra(StringDecoder.decode(""), viewData)
            putExtra(StringDecoder.decode(""), curType)
        })
    }

    /**
     * Same flow as openPoemList, but with the idiom lists and the idiom list screen.
     */
    private fun openIdiomList() {
        var list = mutableListOf<ColumnIdiomItem>()

        when (curType) {
            StringDecoder.decode("") -> {
                list = juniorList
            }

            StringDecoder.decode("") -> {
                list = primaryList
            }

            StringDecoder.decode("") -> {
                list = highList
            }
        }

        val listJson = Gson().toJson(list)
        context.startActivity(Intent(context, ColumIdiomListActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), listJson)
            putExtra(StringDecoder.decode(""), viewData)
            putExtra(StringDecoder.decode(""), curType)
        })
    }

    /**
     * Call this after the user has studied, so the next saveState persists totals.
     */
    fun markDirty() {
        isDirty = true
    }

    /**
     * Registers with the event bus before theming, so poem list updates can arrive while the card
     * is shown; onRelease must balance this.
     */
    override fun onShow() {
        EventBusManager.getInstance().register(this)
        applyTheme()
    }

    override fun onRelease() {
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * The idiom count is the size of the stored idiom JSON list, or 0 when it is null or empty.
     * For example, a stored list of 3 items sends 3L together with the stored total time for
     * today.
     */
    override fun saveState() {
        val dayLearnTotalTime = kv.getLong(StringDecoder.decode(""), 0)
        val max1 =
            MmkvManager.getInstance2(context).getString(StringDecoder.decode(""), "")
        val idioms: List<ColumnIdiomItem> = if (max1 != null && max1.isNotEmpty()) {
            Gson().fromJson(max1, IdiomListToken().type)
        } else {
            mutableListOf()
        }
        if (isDirty) {
            viewModel.updatePoemAndIdiom(
                DateUtils2.startOfDay(),
                dayLearnTotalTime,
                idioms.size.toLong()
            )
        }

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Only this setter has an effect; the view JSON and list JSON setters above ignore their
     * input.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StudyColumnViewData::class.java)
    }


    /**
     * Delivered on the main thread, so reassigning the poem lists does not race with the click
     * handlers that read them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: BaseEventData?) {
        messageEvent?.let {
            if (messageEvent.event.equals(StringDecoder.decode(""))) {
                // Rereads the saved JSON for the current level only, which keeps the list for the
                // next openPoemList in step with what the list screen saved.
                val idiomListToken = kv.getString(
                    curType + StringDecoder.decode(""),
                    ""
                )
                when (curType) {
                    StringDecoder.decode("") -> {
                        juniorpoems =
                            Gson().fromJson(idiomListToken, JuniorPoemsToken().type)
                    }

                    StringDecoder.decode("") -> {
                        primarypoems =
                            Gson().fromJson(idiomListToken, PrimaryPoemsToken().type)
                    }

                    StringDecoder.decode("") -> {
                        highpoems =
                            Gson().fromJson(idiomListToken, HighPoemsToken().type)
                    }
                }
            }
        }
    }
}
