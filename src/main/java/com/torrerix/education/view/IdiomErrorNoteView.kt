/*
 * Hosts an error-notebook screen whose one list shows either saved notebooks or idiom mistakes,
 * chosen by the idiomQuery mode. renderView wires the time and grade pickers and the
 * ErrorNoteBooksViewModel observers. refreshList then reloads the data for the current mode and
 * pushes it through the view model, and each observer fills its adapter only when the mode matches
 * it. Notebooks come as JSON from the view model, while mistakes are read and deleted through a
 * SQLite handle that stays open until onRelease.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity
import com.torrerix.education.activity.IdiomErrorNoteActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.adapter.IdiomErrorNoteAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.data.MistakesData
import com.torrerix.education.database.SkillIdiom.SkillIdiomDao
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationViewIdiomErrorNoteBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.StringDecoder

class IdiomErrorNoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private var viewData: KnowledgeParkourViewData? = null

    /**
     * Open-state flags for the two dropdowns; refreshList resets both to false so the next tap
     * opens its dropdown again.
     */
    private var answerVisible: Boolean = false
    private var detailVisible: Boolean = false

    private val binding: EducationViewIdiomErrorNoteBinding =
        EducationViewIdiomErrorNoteBinding.inflate(LayoutInflater.from(context))

    private val viewModel: ErrorNoteBooksViewModel by lazy {
        ErrorNoteBooksViewModel()
    }

    private val noteBookAdapter: ErrorNotebooksAdapter by lazy {
        ErrorNotebooksAdapter()
    }

    private val idiomErrorAdapter: IdiomErrorNoteAdapter by lazy {
        IdiomErrorNoteAdapter()
    }


    /**
     * Label of the last chosen time option; the filterTimeLiveData observer copies it into tvDate.
     */
    private var keyword: String = StringDecoder.decode("")

    /**
     * Chooses the list mode: notebooks when equal to the decoded constant, mistakes otherwise; the
     * grade text chosen here is also shown in tvWay and used as the database filter.
     */
    private var idiomQuery: String = StringDecoder.decode("")

    // 加载到的笔记本的数据
    private var noteBooks: List<ErrorNoteBooksData> = ArrayList()

    /**
     * Mistakes from the last load; the delete handler checks positions against this list and looks
     * rows up in it.
     */
    private var mistakes: List<MistakesData> = ArrayList()

    private var mmkv: MMKV

    private val database: SkillIdiomDataBase

    /**
     * Writable handle opened once in init and shared by loadMistakes and the delete handler;
     * onRelease closes it, so no query may run after that.
     */
    private val sqliteDb: SQLiteDatabase

    init {
        addView(binding.root)
        mmkv = MmkvManager.instance.getInstance2(context)

        database = SkillIdiomDataBase(context)
        sqliteDb = database.writableDatabase
    }


    /**
     * 初始化申请资源
     */
    override fun onInit() {
        // Registers before rendering so onMessageEvent can receive events posted by this view's
        // own delete handler.
        EventBusManager.instance.register(this)
        // 根据选择数据源决定渲染数据类型
        renderView()
    }

    /**
     * [JsonBaseView.onShow] 时的生命周期方法，重新读取错题数据
     */
    override fun onShow() {
        // Re-reads the mistakes field so later deletes index a fresh list.
        loadMistakes()
    }

    /**
     * [JsonBaseView.onHide] 时的生命周期方法
     */
    override fun onHide() {
    }

    /**
     * 释放资源，防止内存泄漏
     */
    override fun onRelease() {
        // Unregisters before closing the database so a late event cannot trigger refreshList on a
        // closed handle.
        EventBusManager.instance.unregister(this)
        sqliteDb.close()
        database.close()
    }


    override fun setDataJson(dataJson: String) {
        // Must be called before onInit: renderView reads viewData only once, and if it is still
        // null there no listeners or observers are set.
        viewData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }


    /**
     * 决定渲染数据
     */
    private fun renderView() {
        viewData?.let { viewData ->
            // 空状态图片
            GlideUtils.loadImage(viewData.emptyImgUrl, binding.emptyIv)

            // 边框颜色
            binding.selectDateContainer.setBorderColor(Color.parseColor(viewData.themeColor))
            binding.selectWayContainer.setBorderColor(Color.parseColor(viewData.themeColor))

            binding.tvAdd.setTextColor(Color.parseColor(viewData.themeColor))
            binding.tvAdd.setOnClickListener {
                context.startActivity(Intent(context, ErrorNoteBooksAddActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), viewData)
                })
            }

            // Fires after any setFilterTime call; it shows the chosen label and reloads, which
            // also closes both dropdowns.
            viewModel.filterTimeLiveData.observe(this) {
                // 时间范围
                binding.tvDate.text = keyword
                refreshList()
            }

            // Notebook results are ignored in mistakes mode, so a late emission cannot replace the
            // mistakes list in the shared RecyclerView.
            viewModel.noteBooksLiveData.observe(this) {
                if (idiomQuery == StringDecoder.decode("")) {
                    binding.emptyIv.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    noteBookAdapter.setList(it)
                }
            }

            // Mirror of the notebook guard: mistake results are applied only outside notebook
            // mode.
            viewModel.mistakesLiveData.observe(this) {
                if (idiomQuery != StringDecoder.decode("")) {
                    binding.emptyIv.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    idiomErrorAdapter.setList(it)
                }
            }



            binding.back.setOnClickListener { getHostActivity().finish() }
            // Each tap flips the date dropdown; it stays independent of the other dropdown until
            // refreshList closes both.
            binding.dateContainer.setOnClickListener {
                detailVisible = !detailVisible
                binding.selectDateContainer.visibility = if (detailVisible) View.VISIBLE else View.GONE
            }
            binding.recordWayContainer.setOnClickListener {
                answerVisible = !answerVisible
                binding.selectWayContainer.visibility = if (answerVisible) View.VISIBLE else View.GONE
            }

            // Each time option saves its own text as the label before changing the filter, because
            // the observer reads keyword rather than the emitted value.
            binding.tvAll.setOnClickListener {
                keyword = binding.tvAll.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.All)
            }
            binding.tvToday.setOnClickListener {
                keyword = binding.tvToday.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Today)
            }
            binding.tvThreeAgo.setOnClickListener {
                keyword = binding.tvThreeAgo.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Day3)
            }
            binding.tvWeekAgo.setOnClickListener {
                keyword = binding.tvWeekAgo.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Week)
            }
            binding.tvMonthAgo.setOnClickListener {
                keyword = binding.tvMonthAgo.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Mouth)
            }

            // Grade options set idiomQuery from their label text, which moves the list into
            // mistakes mode unless the text equals the decoded constant.
            binding.tvNative.setOnClickListener {
                idiomQuery = binding.tvNative.text.toString()
                refreshList()
            }
            binding.tongshen.setOnClickListener {
                idiomQuery = binding.tongshen.text.toString()
                refreshList()
            }
            binding.xiucai.setOnClickListener {
                idiomQuery = binding.xiucai.text.toString()
                refreshList()
            }
            binding.juren.setOnClickListener {
                idiomQuery = binding.juren.text.toString()
                refreshList()
            }
            binding.jinshi.setOnClickListener {
                idiomQuery = binding.jinshi.text.toString()
                refreshList()
            }
            binding.zhuangyuan.setOnClickListener {
                idiomQuery = binding.zhuangyuan.text.toString()
                refreshList()
            }


            initAdapters()
            // First load after the observers exist, so its updateNoteBooks or updateMistakes
            // emission reaches them.
            refreshList()
        }
    }

    private fun initAdapters() {
        binding.rvNoteBooks.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        noteBookAdapter.addChildClickViewIds(R.id.tvDelete)
        noteBookAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (idiomQuery == StringDecoder.decode("") && position < noteBooks.size) {
                // Deletes by position under the current filterKey, then reloads so noteBooks and
                // the adapter match the stored data again.
                viewModel.deleteNoteBook(context, viewModel.filterKey, position)

                refreshList()
            }
        }

        noteBookAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as ErrorNoteBooksData
            // Only NATIVE_LOAD notebooks open a detail screen; taps on other record ways do
            // nothing.
            when (data.recordWay) {
                ErrorNoteBooksEnum.NATIVE_LOAD -> {
                    context.startActivity(
                        Intent(
                            context,
                            ErrorNoteBooksDetailActivity::class.java
                        ).apply {
                            putExtra(StringDecoder.decode(""), viewData)
                            putExtra(StringDecoder.decode(""), data)
                        }
                    )
                }

                else -> {}
            }
        }

        idiomErrorAdapter.addChildClickViewIds(R.id.tvDelete)
        idiomErrorAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (idiomQuery != StringDecoder.decode("") && position < mistakes.size) {
                val data = mistakes[position]
                // Deletes the rows whose selection argument matches the question text, so every
                // row sharing that question goes.
                sqliteDb.delete(StringDecoder.decode(""), StringDecoder.decode(""), arrayOf(data.question))

                // The list is not refreshed here; onMessageEvent reloads only if this event's name
                // matches the one it checks.
                EventBusManager.instance.post(BaseEventData(StringDecoder.decode("")))
            }
        }

        idiomErrorAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as MistakesData

            context.startActivity(Intent(context, IdiomErrorNoteActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData)
                putExtra(StringDecoder.decode(""), data)
            })
        }
    }


    /**
     * Closes both dropdowns, switches the adapter for the current mode, loads the data
     * synchronously and then hands it to the view model, whose observer updates the adapter and
     * empty image.
     */
    private fun refreshList() {
        binding.tvWay.text = idiomQuery

        answerVisible = false
        detailVisible = false
        binding.selectWayContainer.visibility = View.GONE
        binding.selectDateContainer.visibility = View.GONE

        if (idiomQuery == StringDecoder.decode("")) {
            binding.rvNoteBooks.adapter = noteBookAdapter
            // Load first, so the view model gets the fresh noteBooks rather than the previous
            // list.
            loadNoteBooks()
            viewModel.updateNoteBooks(noteBooks)
        } else {
            binding.rvNoteBooks.adapter = idiomErrorAdapter
            loadMistakes()
            viewModel.updateMistakes(mistakes)
        }
    }


    private fun loadNoteBooks() {
        val dataStr = viewModel.loadNoteBooksJson(context, viewModel.filterKey)
        // An empty JSON string gives an empty list instead of calling Gson.
        noteBooks = if (dataStr.isNotEmpty()) {
            Gson().fromJson(dataStr, object : TypeToken<List<ErrorNoteBooksData>>() {}.type)
        } else {
            ArrayList()
        }
    }

    private fun loadMistakes() {
        // Removes a decoded substring from the grade label and trims the rest before filtering
        // with it.
        mistakes = SkillIdiomDao.selectMisTakes(sqliteDb, idiomQuery.replace(StringDecoder.decode(""), "").trim())
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // A null event gives a null receiver, and Kotlin's nullable equals then compares null with
        // a non-null string, so no refresh happens.
        if (event?.event.equals(StringDecoder.decode(""))) {
            refreshList()
        }
    }

}
