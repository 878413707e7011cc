/*
 * Shows a random pick of up to 30 step-music sheet entries in a list, lets the user search a local
 * database, and opens detail or list screens. onInit adds the inflated layout, registers an
 * observer and starts the data request, then wires click handlers and loads images. The observer
 * fills sourceList, selectedList and displayedList and attaches the adapter. Item clicks read
 * displayedList, which the search handler replaces with database results, while selectedList keeps
 * the random pick. The data field, set through setDataJson, goes along as an extra on every screen
 * launch.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicSheetActivity
import com.torrerix.education.activity.StepMusicSheetImgActivity
import com.torrerix.education.adapter.StepMusicSheetAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.database.StepMusic.StepMusicDataBase
import com.torrerix.education.database.StepMusic.StepMusicSheetDao
import com.torrerix.education.databinding.EducationViewStepMusicSheetBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.BrowseHistoryStore
import unnamed.DateUtils3
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

class StepMusicSheetView:JsonBaseView{
    constructor(context: Context):this(context,null)

    constructor(context: Context, attrs: AttributeSet? = null):super(context, attrs)

    /**
     * Inflated without a parent, so nothing shows until onInit adds binding.root.
     */
    private val binding = EducationViewStepMusicSheetBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds a default BaseJsonViewData until setDataJson runs, so launches before that send the
     * default.
     */
    var data =  BaseJsonViewData()
    private var sourceList = mutableListOf<StepMusicSheetData>()
    /**
     * Never cleared, so if the observer fires again and the list already holds 30 entries, the
     * loop adds none.
     */
    private var selectedList: MutableList<StepMusicSheetData> = mutableListOf()
    /**
     * Item click positions index into this list, so after a search a click opens the matching
     * search result.
     */
    private var displayedList: MutableList<StepMusicSheetData> = mutableListOf()
    private val adapter = StepMusicSheetAdapter(1)
    private val cacheKey: String = DateUtils3.getTodayCompact()
    override fun onInit(){
        addView(binding.root)
        loadSheetData()
        initEvents()
        loadImages()
    }

    private fun loadSheetData() {
        val model = JsonEducationViewModel()
        model.stepMusicSheetList.observe(this) { list ->
            sourceList = list?.toMutableList() ?: return@observe
            // pick up to 30 distinct random items from the source list
            val randomSet = mutableMapOf<Int, Int>()
            // Draws random indices and skips repeats until 30 are picked or every index is used; a
            // source of 12 entries yields all 12 in random order. An empty source stops the loop
            // at once, so random() never runs on an empty range.
            while (selectedList.size != 30 && randomSet.size < sourceList.size) {
                val randomIndex = (sourceList.indices).random()
                if (!randomSet.contains(randomIndex)) {
                    selectedList.add(sourceList[randomIndex])
                    randomSet[randomIndex] = randomIndex
                }
            }
            displayedList.clear()
            // copy() makes new objects for the same entries, so reassigning displayedList later
            // leaves selectedList as it is.
            displayedList = selectedList.map { it.copy() }.toMutableList()
            binding.recycler.layoutManager = LinearLayoutManager(context)
            adapter.setNewData(selectedList)
            binding.recycler.adapter = adapter

            // only once: store the whole list in the local database
            if (!MmkvManager.getInstance(context).getBoolean(StringDecoder.decode(""), false)) {
                // Starts one coroutine per entry, then sets the flag, so later deliveries skip
                // this block.
                val db = StepMusicDataBase(context).writableDatabase
                val dao = StepMusicSheetDao()
                sourceList.forEach { item ->
                    lifecycleScope.launch { dao.insertData(db, item) }
                }
                MmkvManager.getInstance(context).putBoolean(StringDecoder.decode(""), true)
            }
        }
        // A second view-model instance sends the request, and its result is posted to model's
        // LiveData, which triggers the observer above.
        JsonEducationViewModel().requestSplitData(
            StringDecoder.decode(""),
            1,
            50,
            StepMusicSheetData::class.java,
            model.stepMusicSheetList
        )
    }

    private fun initEvents() {
        initClickListeners()
    }

    private fun initClickListeners() {
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, StepMusicSheetImgActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), displayedList[position])
            intent.putExtra(StringDecoder.decode(""), data)
            intent.putExtra(StringDecoder.decode(""), 1)
            context.startActivity(intent)
            // History records the same entry that was passed to the detail screen.
            BrowseHistoryStore.saveHistory(context, displayedList[position])
        }
        // Like and recent open the same activity and differ only in the integer extra, 1 or 2.
        binding.like.setOnClickListener {
            val intent = Intent(context, StepMusicSheetActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), 1)
            intent.putExtra(StringDecoder.decode(""), data)
            context.startActivity(intent)
        }
        binding.recent.setOnClickListener {
            val intent = Intent(context, StepMusicSheetActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), 2)
            intent.putExtra(StringDecoder.decode(""), data)
            context.startActivity(intent)
        }
        binding.img.setOnClickListener {
            val db = StepMusicDataBase(context).writableDatabase
            val dao = StepMusicSheetDao()
            val query = binding.search1.text.toString()
            // A blank query restores copies of the random pick right away; the coroutine below
            // still runs with that blank query.
            if (query.isBlank()) {
                displayedList = selectedList.map { it.copy() }.toMutableList()
                adapter.setNewData(displayedList)
            }
            lifecycleScope.launch {
                displayedList.clear()
                displayedList = dao.likeQue(db, query).toMutableList()
                // No matches shows a toast and falls back to copies of the random pick rather than
                // an empty list.
                if (displayedList.size == 0) {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    displayedList = selectedList.map { it.copy() }.toMutableList()
                    adapter.setNewData(displayedList)
                } else {
                    adapter.setNewData(displayedList)
                }
            }
        }
    }

    private fun loadImages() {
        // binding.img gets an image here and also acts as the search button.
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.container1)
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.img)
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.img1)
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.img2)
    }

    override fun setDataJson(dataJson: String){
        // Replaces data wholesale, so the next launch forwards the newly parsed object.
        this.data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    /**
     * The content comes from the request in loadSheetData, so list and view JSON are not used.
     */
    override fun setDataListJson(dataListJson: String){}

    override fun setViewJson(viewJson: String) {}

    fun onPrepare() {}

    /**
     * Nothing is released here, including the adapter and the launched coroutines.
     */
    override fun onRelease() {}

    fun onClear() {}
}
