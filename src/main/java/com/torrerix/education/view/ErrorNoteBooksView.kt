/*
 * Shows a scrollable list of saved notebook entries, configured by JSON handed to setDataJson,
 * which has to run before onInit because all of onInit's wiring sits inside a null check on that
 * parsed data. Two dropdown panels choose a time filter and a category. Time choices go through
 * the view model, whose LiveData observer updates the date label and reloads. Category choices
 * reload directly. reloadNotes picks a key set from the chosen category, loads the stored JSON for
 * it, parses it with Gson, then refreshes the adapter, the empty-state image and the view model
 * cache. EventBus registration in onInit is undone in onRelease, and a matching event also
 * triggers a reload.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity
import com.torrerix.education.activity.KnowledgeParkourAnswerActivity
import com.torrerix.education.activity.WordPearActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewErrorNotebooksBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.StringDecoder

class ErrorNoteBooksView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so the root is attached by hand in init.
     */
    private val binding: EducationViewErrorNotebooksBinding = EducationViewErrorNotebooksBinding.inflate(LayoutInflater.from(context))

    private var mmkvStore: MMKV = MmkvManager.getInstance2(context)

    /**
     * Created on first use, which happens while onInit sets up the RecyclerView.
     */
    private val noteBookAdapter: ErrorNotebooksAdapter by lazy {
        ErrorNotebooksAdapter()
    }

    private val viewModel: ErrorNoteBooksViewModel by lazy {
        ErrorNoteBooksViewModel()
    }

    /**
     * Filled by setDataJson; while it is null, onInit only registers with EventBus and wires
     * nothing else.
     */
    private var knowledgeParkourData: KnowledgeParkourViewData? = null

    /**
     * Controls selectDateContainer; reloadNotes resets it to false each time.
     */
    private var filterPanelVisible: Boolean = false
    /**
     * Controls selectWayContainer; reloadNotes also resets it to false.
     */
    private var timePanelVisible = false
    /**
     * Text of the last tapped time option. The filter observer copies it into tvDate, so it must
     * be set before setFilterTime is called.
     */
    private var timeFilterLabel: String = StringDecoder.decode("")
    /**
     * Text of the last tapped category. reloadNotes compares it with decoded constants to choose a
     * key set, and the delete handler does the same, and it is shown in tvWay.
     */
    private var searchKeyword: String = StringDecoder.decode("")

    /**
     * Replaced with a new list on every reload rather than edited in place.
     */
    private var noteBooks: MutableList<ErrorNoteBooksData> = mutableListOf()

    init {
        addView(binding.root)
    }

    override fun onInit() {
        // Registered before any wiring so events can trigger reloads; onRelease unregisters.
        EventBusManager.getInstance().register(this)

        // The data@ label lets nested lambdas pass the parsed data object itself, for example as
        // the extra for the add screen.
        knowledgeParkourData?.apply data@{
            GlideUtils.loadImage(this.emptyImgUrl, binding.emptyIv)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable
            // color string.
            binding.selectDateContainer.setBorderColor(Color.parseColor(this.themeColor))
            binding.selectWayContainer.setBorderColor(Color.parseColor(this.themeColor))
            binding.tvAdd.setTextColor(Color.parseColor(this.themeColor))
            binding.tvAdd.setOnClickListener {
                this@ErrorNoteBooksView.context.startActivity(Intent(this@ErrorNoteBooksView.context, ErrorNoteBooksAddActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), this@data)
                })
            }

            // The emitted value is ignored. The observer relies on timeFilterLabel, already set by
            // the tapped option, then reloads.
            viewModel.filterTimeLiveData.observe(this@ErrorNoteBooksView) {
                binding.tvDate.text = timeFilterLabel
                reloadNotes()
            }

            // Mirrors the empty-image logic of reloadNotes. A size of zero or less shows the
            // image, otherwise it is hidden, and the adapter gets the emitted list.
            viewModel.noteListLiveData.observe(this@ErrorNoteBooksView) {
                if (it.size <= 0) {
                    binding.emptyIv.visibility = View.VISIBLE
                } else {
                    binding.emptyIv.visibility = View.GONE
                }
                noteBookAdapter.setList(it)
            }

            binding.back.setOnClickListener {
                this@ErrorNoteBooksView.getHostActivity().finish()
            }
            // Flips only the date panel. The other panel keeps its state until the next reload
            // closes both.
            binding.dateContainer.setOnClickListener {
                filterPanelVisible = !filterPanelVisible
                binding.selectDateContainer.visibility = if (filterPanelVisible) VISIBLE else GONE
            }
            binding.recordWayContainer.setOnClickListener {
                timePanelVisible = !timePanelVisible
                binding.selectWayContainer.visibility = if (timePanelVisible) VISIBLE else GONE
            }
            // Each time option stores its own text as the label first, then asks the view model to
            // change the filter, whose observer finishes the update.
            binding.tvAll.setOnClickListener {
                timeFilterLabel = binding.tvAll.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.All)
            }

            binding.tvToday.setOnClickListener {
                timeFilterLabel = binding.tvToday.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Today)
            }

            binding.tvThreeAgo.setOnClickListener {
                timeFilterLabel = binding.tvThreeAgo.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Day3)
            }

            binding.tvWeekAgo.setOnClickListener {
                timeFilterLabel = binding.tvWeekAgo.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Week)
            }

            binding.tvMonthAgo.setOnClickListener {
                timeFilterLabel = binding.tvMonthAgo.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Mouth)
            }

            // Category options skip the view model and reload at once; reloadNotes also closes
            // both panels.
            binding.tvRun.setOnClickListener {
                searchKeyword = binding.tvRun.text.toString()
                reloadNotes()
            }
            binding.tvIdiom.setOnClickListener {
                searchKeyword = binding.tvIdiom.text.toString()
                reloadNotes()
            }

            binding.tvNative.setOnClickListener {
                searchKeyword = binding.tvNative.text.toString()
                reloadNotes()
            }

            binding.rvNoteBooks.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.rvNoteBooks.adapter = noteBookAdapter.apply {
                addChildClickViewIds(R.id.tvDelete)
                // Delete chooses the key set by matching searchKeyword the same way as
                // reloadNotes, passing an empty key when nothing matches, then reloads so the list
                // reflects the removal.
                setOnItemChildClickListener { adapter, view, position ->

                    val index = viewModel.let {
                        when (searchKeyword) {
                            StringDecoder.decode("") -> it.allKeys()
                            StringDecoder.decode("") -> it.todayKeys()
                            StringDecoder.decode("") -> it.weekKeys()
                            else -> ""
                        }
                    }

                    // 删除功能
                    viewModel.deleteNote(this@ErrorNoteBooksView.context, index, position)
                    reloadNotes()
                }
                // Dispatches on the entry's recordWay. Both game types launch their screens with
                // the view data, the constant 1, the tapped position and the entry's gameLevel.
                // NATIVE_LOAD opens the detail screen with the entry, and any other value does
                // nothing.
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as ErrorNoteBooksData

                    when (item.recordWay) {
                        ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD -> {
                            this@ErrorNoteBooksView.context.startActivity(Intent(this@ErrorNoteBooksView.context, KnowledgeParkourAnswerActivity::class.java).apply {
                                putExtra(StringDecoder.decode(""), knowledgeParkourData)
                                putExtra(StringDecoder.decode(""), 1)
                                putExtra(StringDecoder.decode(""), position)
                                putExtra(StringDecoder.decode(""), item.gameLevel)
                            })
                        }
                        ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD -> {
                            this@ErrorNoteBooksView.context.startActivity(Intent(this@ErrorNoteBooksView.context, WordPearActivity::class.java).apply {
                                putExtra(StringDecoder.decode(""), knowledgeParkourData)
                                putExtra(StringDecoder.decode(""), 1)
                                putExtra(StringDecoder.decode(""), position)
                                putExtra(StringDecoder.decode(""), item.gameLevel)
                            })
                        }
                        ErrorNoteBooksEnum.NATIVE_LOAD -> {
                            this@ErrorNoteBooksView.context.startActivity(Intent(this@ErrorNoteBooksView.context, ErrorNoteBooksDetailActivity::class.java).apply {
                                putExtra(StringDecoder.decode(""), knowledgeParkourData)
                                putExtra(StringDecoder.decode(""), item)
                            })
                        }
                        else -> {

                        }
                    }
                }
            }
            // Shows the current list, empty on first setup, before the reload below fills it.
            noteBookAdapter.setList(noteBooks)

            reloadNotes()
        }
    }

    /**
     * Closes both panels, loads the JSON for the key set chosen by searchKeyword and rebuilds the
     * list. A keyword matching none of the branches yields an empty string and so an empty list.
     */
    private fun reloadNotes() {
        binding.tvWay.text = searchKeyword
        filterPanelVisible = false
        timePanelVisible = false
        binding.selectWayContainer.visibility = GONE
        binding.selectDateContainer.visibility = GONE

        // 展示功能
        val stringSet = when (searchKeyword) {
            StringDecoder.decode("") -> viewModel.loadNotes(context, viewModel.allKeys())
            StringDecoder.decode("") -> viewModel.loadNotes(context, viewModel.todayKeys())
            StringDecoder.decode("") -> viewModel.loadNotes(context, viewModel.weekKeys())
            else -> ""
        }

        // A null or empty result becomes a new empty list. Otherwise Gson parses a JSON array
        // through the TypeToken into an ArrayList of entries.
        noteBooks = if (stringSet.isNullOrEmpty()) {
            mutableListOf()
        } else {
            Gson().fromJson<MutableList<ErrorNoteBooksData>>(stringSet, object : TypeToken<ArrayList<ErrorNoteBooksData>>() {}.type)
        }
        if (noteBooks.size <= 0) {
            binding.emptyIv.visibility = View.VISIBLE
        } else {
            binding.emptyIv.visibility = View.GONE
        }
        noteBookAdapter.setList(noteBooks)
        // Hands the freshly parsed list to the view model after the adapter has it.
        viewModel.cacheNotes(noteBooks)
    }

    /**
     * MAIN thread mode means reloadNotes touches the views on the main thread. A null event makes
     * the safe call yield null, so nothing reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEventData: BaseEventData?) {
        if (baseEventData?.event == StringDecoder.decode("")) {
            reloadNotes()
        }
    }

    /**
     * Must run before onInit for the view to be wired. Malformed JSON makes Gson throw rather than
     * leave the field null.
     */
    override fun setDataJson(dataJson: String) {
        knowledgeParkourData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }


    /**
     * Pairs with the register call in onInit, so a released view stops receiving reload events.
     */
    override fun onRelease() {
        EventBusManager.getInstance().unregister(this)
    }

    override fun onHide() {
    }

    /**
     * Showing or hiding the view triggers no reload; the list refreshes only through clicks,
     * filter changes and events.
     */
    override fun onShow() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }
}
