/*
 * Shows a horizontal row of user-defined idiom types above a vertical list of idioms, and stores
 * both as JSON strings in MMKV. After setDataJson supplies the theme data, onInit registers for
 * EventBus events and wires observers on IdiomAccViewModel. The view model's filtered list fills
 * the idiom adapter, its edited-type string is stored and triggers a reload, and its removal
 * results come back through onDataLoaded. loadData is the central step: it rebuilds typeItems and
 * idiomList from storage, appends the add-type entry, saves the selection again and asks the view
 * model to filter. Edit mode shows masks on both adapters, collects the marked items, and on exit
 * hands them to the view model for removal.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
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
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeContent
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomNoteAddActivity
import com.torrerix.education.adapter.IdiomNoteAdapter
import com.torrerix.education.adapter.IdiomTypeAddAdapter
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationViewIdiomNoteBinding
import com.torrerix.education.dialog.AddIdiomTypeDialog
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.StringDecoder.decode

/**
 * Call setDataJson before onInit: initViews does all of its wiring inside noteViewData?.run, so
 * with no data there are no observers, no listeners and no typeAdapter.
 */
class IdiomNoteView(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private lateinit var mmkv: MMKV
    /**
     * The binding is inflated without a parent and attached in init, so the layout's root sits
     * inside this view.
     */
    private val binding = EducationViewIdiomNoteBinding.inflate(LayoutInflater.from(context))

    private val viewModel by lazy { IdiomAccViewModel() }
    private val idiomNoteAdapter by lazy { IdiomNoteAdapter() }
    private lateinit var typeAdapter: IdiomTypeAddAdapter
    private var noteViewData: IdiomNoteViewData? = null
    /**
     * As loadData builds it, this holds one IdiomNoteTypeTitle per stored type, followed by one
     * trailing IdiomNoteTypeContent add entry.
     */
    private var typeItems: MutableList<BaseMultiItemData> = mutableListOf()//类型列表
    private var idiomList: MutableList<IdiomAccData> = arrayListOf()//全部的成语数据
    /**
     * Indices into typeItems, kept in step with deleteTypeNames; they are cleared after a
     * type-removal result or a matching EventBus event.
     */
    private var deleteTypePositions: MutableList<Int> = mutableListOf()//要被删除的类型的下标
    /**
     * Indices into idiomList, not into the adapter's filtered list.
     */
    private var selectedIdiomPositions: MutableList<Int> = mutableListOf()//要被删除的成语的下标
    private var deleteTypeNames: MutableList<String> = mutableListOf()//要被删除的类型的名字
    /**
     * Title of the selected tab; it is matched against each idiom's useType when filtering.
     */
    private var selectedType = ""//选择后的类型

    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)


    /**
     * mmkv must be fetched before initViews, because loadData reads from it.
     */
    override fun onInit() {
        EventBusManager.getInstance().register(this)
        mmkv = MmkvManager.getInstance(context)
        initViews()
    }


    private fun initViews() {
        noteViewData?.run {
            binding.tvEdit.setBackgroundColor(Color.parseColor(themeColor))
            binding.idiomIvAdd.setBgColor(Color.parseColor(themeColor))

            viewModel.filteredIdiomsLiveData.observe(this@IdiomNoteView) { data ->
                showIdiomList(data)
            }
            viewModel.editedJsonLiveData.observe(this@IdiomNoteView) {
                saveSelectedType(it)
            }
            viewModel.getRemovedIdioms().observe(this@IdiomNoteView){
                onDataLoaded(it)
            }
            binding.idiomIvAdd.setOnClickListener {
                onAddNoteClick(it)
            }
            binding.tvEdit.setOnClickListener {
                enterEditMode(it)
            }

            binding.tvDelete.setOnClickListener {
                exitEditMode(it)
            }
            // typeAdapter is created before loadData, because loadData ends with
            // typeAdapter.setList.
            typeAdapter = IdiomTypeAddAdapter(noteViewData!!)
            // loadData runs before the RecyclerViews get their adapters; setupRecyclerViews then
            // sets the type list again and repeats the filter for the current selectedType.
            loadData()
            setupRecyclerViews()
        }
    }

    private fun setupRecyclerViews() {
        binding.typeRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.typeRv.adapter = typeAdapter
        // Tab, add-entry and mask taps are all routed through onTypeItemChildClick by view id.
        typeAdapter.addChildClickViewIds(R.id.typeContainer, R.id.addTypeRoot, R.id.ivMask)
        typeAdapter.setOnItemChildClickListener { _, view, position -> onTypeItemChildClick(view, position) }
        typeAdapter.setList(typeItems)

        // 初始化成语列表 RecyclerView
        binding.idiomRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.idiomRv.adapter = idiomNoteAdapter
        idiomNoteAdapter.addChildClickViewIds(R.id.idiom_layout1, R.id.ivMask)
        idiomNoteAdapter.setOnItemChildClickListener { _, view, position -> onIdiomItemChildClick(view, position) }

        // 显示或隐藏空容器
        if (idiomList.isEmpty()) {
            binding.emptyContainer.setVisibility(VISIBLE)
            binding.idiomRv.setVisibility(INVISIBLE)
        } else {
            binding.emptyContainer.setVisibility(INVISIBLE)
            binding.idiomRv.setVisibility(VISIBLE)
            viewModel.filterByUseType(idiomList, selectedType)
        }
    }
    private fun onTypeItemChildClick(view: View, position: Int) {
        when (view.id) {
            R.id.typeContainer -> handleTypeContainerClick(position)
            R.id.addTypeRoot -> handleAddTypeRootClick()
            R.id.ivMask -> handleMaskClick(position)
        }
    }
    /**
     * Deselects every title, then selects the tapped one if it is a title and persists the
     * selection. Position 0 shows idiomList unfiltered; any other position filters locally.
     * Example: tapping the second tab of [A, B, add] sets selectedType to B and shows only the
     * idioms whose useType contains B.
     */
    private fun handleTypeContainerClick(position: Int) {
        typeItems.filterIsInstance<IdiomNoteTypeTitle>().forEach { it.isSelect = false }
        if (typeItems[position] is IdiomNoteTypeTitle) {
            val selectedItem = typeItems[position] as IdiomNoteTypeTitle
            selectedItem.isSelect = true
            selectedType = selectedItem.title
            saveTypeSelection()
        }
        if (position == 0) {
            displayIdioms(idiomList)
        } else {
            filterAndDisplayIdioms()
        }
        typeAdapter.setList(typeItems)
    }

    /**
     * An empty input only swaps visibility; the adapter keeps its previous items while hidden.
     */
    private fun displayIdioms(idioms: List<IdiomAccData>) {
        if (idioms.isEmpty()) {
            binding.emptyContainer.setVisibility(VISIBLE)
            binding.idiomRv.setVisibility(INVISIBLE)
        } else {
            binding.emptyContainer.setVisibility(INVISIBLE)
            binding.idiomRv.setVisibility(VISIBLE)
            idiomNoteAdapter.setList(idioms)
        }
    }

    private fun filterAndDisplayIdioms() {
        val filteredIdioms = idiomList.filter { it.useType.contains(selectedType) }.toMutableList()
        displayIdioms(filteredIdioms)
    }

    private fun handleAddTypeRootClick() {
         AddIdiomTypeDialog(context,noteViewData).show()
    }

    /**
     * Toggles the delete mark on the tab at position and records its index and title in parallel
     * lists. The cast expects a title at that position.
     */
    private fun handleMaskClick(position: Int) {
        val selectedItem = typeItems[position] as IdiomNoteTypeTitle
        selectedItem.isSelectDelete = !selectedItem.isSelectDelete
        if (selectedItem.isSelectDelete) {
            deleteTypePositions.add(position)
            deleteTypeNames.add(selectedItem.title)
        } else {
            deleteTypePositions.remove(position)
            deleteTypeNames.remove(selectedItem.title)
        }
        typeAdapter.setList(typeItems)
    }

    private fun saveTypeSelection() {
        // associate yields an insertion-ordered map, so tab order survives the round trip through
        // JSON; duplicate titles collapse to one entry, and the later one wins. Example: A
        // selected and B not gives {"A":true,"B":false}.
        val typeTitlesMap = typeItems.filterIsInstance<IdiomNoteTypeTitle>().associate { it.title to it.isSelect }
        val typesJson = Gson().toJson(typeTitlesMap)
        mmkv.putString(decode(""), typesJson)
    }
    // 按首个元素的类型区分类型列表与成语列表；空列表是删空的成语列表（类型列表总留着添加项）
    private fun onDataLoaded(data: Any){
        when (data) {
            is List<*> -> {
                if (data.isNotEmpty()) {
                    val firstItem = data[0]
                    when (firstItem) {
                        is BaseMultiItemData -> {
                            // Type-list result: idioms belonging to the deleted type names are
                            // removed and the idiom list is persisted before the type list is
                            // handled.
                            viewModel.deleteAllDataByType(idiomList, deleteTypeNames)
                            mmkv.putString(decode(""), Gson().toJson(idiomList))
                            typeItems = data as MutableList<BaseMultiItemData>
                            // Two items or fewer means one title plus the add entry, so that title
                            // becomes the selection. With more items, the first title is selected
                            // only when the previously selected title is gone.
                            if (data.size <= 2){
                                (typeItems[0] as IdiomNoteTypeTitle).isSelect = true
                            }else{
                                val hasSelectedType = typeItems.filterIsInstance<IdiomNoteTypeTitle>().any { it.title == selectedType }

                                if (!hasSelectedType) {
                                      (typeItems[0] as IdiomNoteTypeTitle).isSelect = true
                                      selectedType =  decode("")
                                }
                            }
                            saveTypeSelection()
                            // loadData rebuilds typeItems from the map just saved, so the list
                            // assigned here matters only through saveTypeSelection. Example:
                            // deleting the selected tab B from [A, B, add] leaves [A, add], A is
                            // marked, and loadData sets selectedType to A.
                            loadData()
                            deleteTypeNames = mutableListOf()
                            deleteTypePositions = mutableListOf()
                        }
                        is IdiomAccData -> {
                            // Idiom-list result: replaces the in-memory list, persists it, reloads
                            // and clears the idiom marks.
                            idiomList = data as MutableList<IdiomAccData>
                            mmkv.putString(decode(""), Gson().toJson(idiomList))
                            loadData()
                            selectedIdiomPositions = mutableListOf()
                        }
                    }
                } else {
                    idiomList = mutableListOf()
                    mmkv.putString(decode(""), Gson().toJson(idiomList))
                    loadData()
                }
            }
        }

    }
    @SuppressLint("SuspiciousIndentation")
    private fun loadData() {
        typeItems = mutableListOf()
        val typesJsonMap = mmkv.getString(decode(""), "")
        val typesJson = mmkv.getString(decode(""), "")
        if (typesJsonMap != "") {
                idiomList = Gson().fromJson(typesJsonMap, object : TypeToken<List<IdiomAccData>>() {}.type)
        }
        if (typesJson != "") {
            val typesMap = Gson().fromJson<Map<String, Boolean>>(typesJson, object : TypeToken<Map<String, Boolean>>() {}.type)
            // Every stored entry becomes a tab, and selectedType ends as the title of the last
            // entry marked true.
            typesMap.forEach { (title, isSelect) ->
                typeItems.add(IdiomNoteTypeTitle(title, isSelect))
                if (isSelect) selectedType = title
            }
            viewModel.filterByUseType(idiomList, selectedType)
            typeItems.add(IdiomNoteTypeContent())
        } else {
            // With no stored types, a single selected default title and the add entry are created.
            // The following saveTypeSelection persists that default.
            typeItems.add(IdiomNoteTypeTitle(decode(""), true))
            typeItems.add(IdiomNoteTypeContent())
        }
        saveTypeSelection()
        if (idiomList.isNotEmpty()) {
            binding.idiomRv.visibility = VISIBLE
            binding.emptyContainer.visibility = GONE// 隐藏“未添加文本”容器
            viewModel.filterByUseType(idiomList, selectedType)

        } else {
            binding.idiomRv.visibility = View.INVISIBLE
            binding.emptyContainer.visibility = View.VISIBLE// 显示“未添加文本”容器
        }
        typeAdapter.setList(typeItems)
    }

    /**
     * A row tap opens IdiomNoteAddActivity in edit mode with the theme data, the current type and
     * the tapped idiom's text.
     */
    private fun onIdiomItemChildClick(view: View, position: Int) {
        when (view.id) {
            R.id.idiom_layout1 -> {
                val intent = Intent(context, IdiomNoteAddActivity::class.java)
                intent.putExtra(decode(""), noteViewData)
                intent.putExtra(decode(""), false)//true为添加   false为编辑
                intent.putExtra(decode(""), selectedType)
                intent.putExtra(decode(""), idiomNoteAdapter.getItem(position)!!.idiom)
                context.startActivity(intent)
            }
            R.id.ivMask ->{
                var selectedIdiom = idiomNoteAdapter.getItem(position)!!.idiom
                // The adapter shows a filtered list, so the row is matched to idiomList by idiom
                // text. Every entry with that text is toggled and its idiomList index recorded.
                // Example: row 0 of the filtered list may be index 3 in idiomList.
                idiomList.forEachIndexed { index, idiomAccData ->
                    if (idiomAccData.idiom == selectedIdiom) {
                        idiomAccData.isSelect = !idiomAccData.isSelect
                        if(idiomAccData.isSelect){
                            selectedIdiomPositions.add(index)
                        }else{
                            selectedIdiomPositions.remove(index)
                        }
                    }
                }
                // Filtering again pushes the toggled isSelect state back to the visible list.
                viewModel.filterByUseType(idiomList, selectedType)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // Kotlin's nullable equals lets a null event pass without throwing. A matching event drops
        // all pending marks and reloads from storage.
        if (event?.event.equals(decode("")) ){
            selectedIdiomPositions = mutableListOf()//要被删除的成语的下标
            deleteTypePositions = mutableListOf()//要被删除的类型的下标
            deleteTypeNames = mutableListOf()//要被删除的类型的名字
            loadData()
        }
    }


    /**
     * Stores the string emitted by editedJsonLiveData, and the reload then picks up whatever that
     * stored value changes.
     */
    private fun saveSelectedType(type: String) {
        mmkv.putString(decode(""), type)
        loadData() // 保存类型后重新加载数据
    }

    private fun showIdiomList(list: List<IdiomAccData>) {
        if (list.isEmpty()) {
            binding.emptyContainer.visibility = VISIBLE
            binding.idiomRv.visibility = INVISIBLE
        } else {
            binding.emptyContainer.visibility = INVISIBLE
            binding.idiomRv.visibility = VISIBLE
            idiomNoteAdapter.setList(list)
        }
    }
    private fun enterEditMode(view: View) {
        binding.tvDelete.visibility = View.VISIBLE
        binding.tvEdit.visibility = View.INVISIBLE
        idiomNoteAdapter.setMaskVisible(true)
        typeAdapter.setMaskVisible(true)
        // Both adapters are fully rebound so that rows already on screen show their masks.
        idiomNoteAdapter.notifyDataSetChanged()
        typeAdapter.notifyDataSetChanged()
    }

    private fun exitEditMode(view: View) {
        binding.tvDelete.visibility = View.INVISIBLE
        binding.tvEdit.visibility = View.VISIBLE
        idiomNoteAdapter.setMaskVisible(false)
        typeAdapter.setMaskVisible(false)
        // 隐藏蒙层
        idiomNoteAdapter.notifyDataSetChanged()
        typeAdapter.notifyDataSetChanged()
        // Both removal calls run even when nothing is marked. Their results come back through the
        // getRemovedIdioms observer, where onDataLoaded tells idioms and types apart by the first
        // element's type.
        viewModel.removeIdioms(idiomList,selectedIdiomPositions)
        viewModel.removeIdioms(typeItems,deleteTypePositions)
    }


    /**
     * Opens IdiomNoteAddActivity in add mode, passing the theme data and the current selectedType.
     */
    private fun onAddNoteClick(view: View) {
        val intent = Intent(context, IdiomNoteAddActivity::class.java)
        intent.putExtra(decode(""), noteViewData)
        intent.putExtra(decode(""), true)//true为添加   false为编辑
        intent.putExtra(decode(""), selectedType)
        context.startActivity(intent)
    }

    override fun setDataJson(dataJson: String) {
        // This is the only JSON input the view uses; it must arrive before onInit.
        noteViewData = Gson().fromJson(dataJson, IdiomNoteViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onShow() {
        // 显示
    }

    override fun onHide() {
        // 隐藏
    }

    override fun onRelease() {
        // Unregistering mirrors the registration in onInit.
        EventBusManager.getInstance().unregister(this)
    }





}
