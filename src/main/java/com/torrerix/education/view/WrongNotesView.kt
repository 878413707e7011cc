/*
 * Shows a grid of wrong-note subjects configured from JSON, lets the user add and reorder them,
 * and opens the note editor. The host must call setDataJson before onInit, because setupViews and
 * the lazily built dialogs and adapter all read viewData. setDataListJson publishes default
 * subjects into the shared view model, and its observer seeds the database once. LiveData
 * observers keep the subject list, the drag state and the manage label in step with the view
 * model. Edit mode enables dragging and also blocks adding notes.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.WrongNotesAddNoteActivity
import com.torrerix.education.adapter.DragSortCallback
import com.torrerix.education.adapter.WrongNotesSubjectAdapter
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationViewWrongNotesBinding
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.dialog.WrongNotesAddIconDialog
import com.torrerix.education.dialog.WrongNotesAddSubjectDialog
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory
import com.tencent.mmkv.MMKV
import unnamed.MmkvManager
import unnamed.StringDecoder

class WrongNotesView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Persistent key-value store holding the one-time flags that limit default-subject insertion
     * to a single run.
     */
    private val shared: MMKV by lazy { MmkvManager.getInstance(context) }

    /**
     * Assigned only by setDataJson; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: WrongNotesViewData

    private val binding by lazy {
        EducationViewWrongNotesBinding.inflate(LayoutInflater.from(context))
    }

    private val dao by lazy {
        WrongNotesDatabase.getDatabase(context).wrongNotesDao()
    }

    /**
     * Taken from the host activity's ViewModelStore, so every caller in that activity gets the
     * same instance; the factory supplies the DAO only when the instance is first created.
     */
    private val viewModel: WrongNotesViewModel by getHostActivity().viewModels {
        WrongNotesViewModelFactory(dao)
    }

    /**
     * The dialogs and the adapter receive viewData when first accessed, so a later setDataJson
     * does not reach instances that are already built.
     */
    private val addSubjectDialog by lazy {
        WrongNotesAddSubjectDialog(context, viewData)
    }

    private val selectIconDialog by lazy {
        WrongNotesAddIconDialog(context, viewData)
    }

    private val subjectAdapter by lazy {
        WrongNotesSubjectAdapter(viewData, addSubjectDialog, viewModel)
    }

    /**
     * Each completed reorder passes the new list to updateSortOrder; whether a drag may start
     * depends on allowDrag, which the edit-mode observer sets.
     */
    private val dragSortCallback: DragSortCallback by lazy {
        DragSortCallback(
            adapter = subjectAdapter,
            onOrderChanged = { list ->
                viewModel.updateSortOrder(list)
            }
        )
    }

    private val jsonViewModel: JsonViewModel by getHostActivity().viewModels()

    private fun setupViews() {
        // 设置主题颜色
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.addNoteButton.setBackgroundColor(themeColor)

        // 设置添加笔记按钮背景
        binding.addNoteContainer.setBackgroundColor(Color.parseColor(viewData.addNoteContainerColor))

        // 加载添加笔记图标
        GlideUtils.loadImage(context, binding.addNoteIcon, viewData.addNoteBookIconUrl)

        // 设置学科列表
        binding.subjectList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.subjectList.adapter = subjectAdapter


        // 设置拖动
        ItemTouchHelper(dragSortCallback).attachToRecyclerView(binding.subjectList)

        // 设置点击事件
        binding.addNoteButton.setOnClickListener {
            onAddNoteClick(it)
        }
        binding.manageSubjectText.setOnClickListener {
            viewModel.toggleEditMode() // 仅切换状态，observeViewModel 会自动更新 UI
        }

        // The add dialog's add action opens the icon picker. The picked icon is written back into
        // the add dialog, and submit builds the entity from the icon and name and hands it to the
        // view model.
        addSubjectDialog.setOnAddClick {
            selectIconDialog.show()
        }
        addSubjectDialog.setOnSubmit { selectedIcon, subject ->
            viewModel.addSubject(WrongNotesSubjectEntity(subject = subject, subjectIcon = selectedIcon))
        }
        selectIconDialog.setOnIconSelectedListener { selectedIcon ->
            addSubjectDialog.updateIcon(selectedIcon)
        }
    }

    /**
     * The observed list is copied before the sentinel is inserted, so the LiveData value itself is
     * not changed. For example, 4 subjects become 5 items: the add cell at index 0, with sortOrder
     * -1 and count -1, and the real subjects at 1 to 4.
     */
    private fun updateSubjectList(
        list: List<SubjectWithNoteCount>
    ){
        // 添加一个特殊标记，用于在布局中显示添加按钮
        subjectAdapter.setList(list.toMutableList().apply {
            add(
                0, SubjectWithNoteCount(
                    subject = WrongNotesSubjectEntity(
                        subject = StringDecoder.decode(""),
                        subjectIcon = WrongNoteSubjectIconType.IconAdd,
                        sortOrder = -1
                    ),
                    count = -1
                )
            )
        })
    }
    private fun observeViewModel() {
        // Each emission rebuilds the whole adapter list, so additions and sort changes both show
        // up here.
        viewModel.subjectsWithCount.observe(getHostActivity()) { subjects ->
            updateSubjectList(subjects)
        }

        // Edit mode switches dragging on the touch callback and on the adapter together, and swaps
        // the manage label between its two texts.
        viewModel.isEditMode.observe(getHostActivity()) { isEditMode ->
            dragSortCallback.allowDrag = isEditMode

            subjectAdapter.setDragEnabled(isEditMode)

            if (isEditMode) {
                binding.manageSubjectText.text = StringDecoder.decode("")
            } else {
                binding.manageSubjectText.text = StringDecoder.decode("")
            }
        }

        // LiveData hands a new observer the latest value, so a list set by setDataListJson before
        // onInit still arrives here.
        viewModel.defaultSubjects.observe(this){
            insertDefaultSubjects(it)
        }
    }
    /**
     * Seeds at most once: the flag reads true until it is first written and is set false before
     * any insert, so later emissions and restarts skip. An empty list leaves the flag untouched,
     * so a later non-empty list can still seed.
     */
    private fun insertDefaultSubjects(
        list: List<WrongNotesDefaultData>
    ){
        if (list.isNotEmpty()){
            // 这个 key 未标记过时默认返回 true，保证只插入一次数据。
            val isFirstRun = shared.getBoolean(StringDecoder.decode(""), true)
            if (isFirstRun){
                // 标记已运行，避免后面再次插入数据库
                shared.putBoolean(StringDecoder.decode(""), false)
                // 转换数据类型
                val defaultSubjectArray = list.map {
                    WrongNotesSubjectEntity(
                        subject = it.name,
                        subjectIcon = it.icon
                    )
                }
                // 按倒序逐个添加
                defaultSubjectArray.reversed().forEach { defaultSubject ->
                    viewModel.addSubject(defaultSubject)
                }
            }
        }
    }

    private fun onAddNoteClick(
        view: View
    ){
        // 当前处于编辑状态时不响应。
        val isEditMode = viewModel.isEditMode.value
        if (isEditMode == true) {
            return
        }

        // 检查数据是否非空
        val currentList  = viewModel.subjectsWithCount.value
        if (currentList.isNullOrEmpty()) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        // No subject is preselected, and the editor opens in Add mode.
        context.startAddNote(viewData, null, WrongNotesViewModel.ActionMode.Add)
    }

    companion object AddNoteLauncher {
        /**
         * The extras carry the view data, the optional subject, the mode as its ordinal and the
         * optional note id. The receiver has to map the ordinal back, so reordering ActionMode's
         * constants changes what is sent.
         */
        fun Context.startAddNote(
            viewData: WrongNotesViewData?,
            subject: WrongNotesSubjectEntity?,
            actionModel: WrongNotesViewModel.ActionMode = WrongNotesViewModel.ActionMode.Add,
            noteId: Long? = null
        ){
            val intent = Intent(this, WrongNotesAddNoteActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData)
                putExtra(StringDecoder.decode(""), subject)
                putExtra(StringDecoder.decode(""), actionModel.ordinal)
                putExtra(StringDecoder.decode(""), noteId)
            }
            startActivity(intent)
        }
    }

    /**
     * The binding root is added first, then listeners are set, then observers; setupViews assumes
     * setDataJson has already run.
     */
    override fun onInit() {
        addView(binding.root)
        setupViews()
        observeViewModel()
    }

    override fun setDataJson(dataJson: String) {
        // Each call builds a new object, which affects only later reads of viewData.
        viewData = Gson().fromJson(dataJson, WrongNotesViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // If parsing fails for any reason, the code falls back to nine built-in subjects under a
        // stored flag, adding them straight through addSubject instead of through defaultSubjects.
        try {
            val defaultSubjectList = Gson().fromJson<List<WrongNotesDefaultData>>(
                dataListJson,
                object : TypeToken<List<WrongNotesDefaultData>>() {}.type
            )
            // Publishing here reaches insertDefaultSubjects through the observer registered in
            // observeViewModel.
            viewModel.defaultSubjects.value = defaultSubjectList.toMutableList()
        }catch (e: Exception){
            val isFirstRun = shared.getBoolean(StringDecoder.decode(""), true)
            if (isFirstRun){
                // 标记已运行，避免后面再次插入数据库
                shared.putBoolean(StringDecoder.decode(""), false)
                val defaultSubjectArray = listOf(
                    WrongNotesSubjectEntity(subject = StringDecoder.decode(""), subjectIcon = WrongNoteSubjectIconType.Icon1),
                    WrongNotesSubjectEntity(subject = StringDecoder.decode(""), subjectIcon = WrongNoteSubjectIconType.Icon2),
                    WrongNotesSubjectEntity(subject = StringDecoder.decode(""), subjectIcon = WrongNoteSubjectIconType.Icon3),
                    WrongNotesSubjectEntity(subject = StringDecoder.decode(""), subjectIcon = WrongNoteSubjectIconType.Icon4),
                    WrongNotesSubjectEntity(subject = StringDecoder.decode(""), subjectIcon = WrongNoteSubjectIconType.Icon5),
                    WrongNotesSubjectEntity(subject = StringDecoder.decode(""), subjectIcon = WrongNoteSubjectIconType.Icon6),
                    WrongNotesSubjectEntity(subject = StringDecoder.decode(""), subjectIcon = WrongNoteSubjectIconType.Icon7),
                    WrongNotesSubjectEntity(subject = StringDecoder.decode(""), subjectIcon = WrongNoteSubjectIconType.Icon8),
                    WrongNotesSubjectEntity(subject = StringDecoder.decode(""), subjectIcon = WrongNoteSubjectIconType.Icon9),
                )
                // This uses the same reverse order as insertDefaultSubjects: the Icon9 entry is
                // added first and the Icon1 entry last.
                defaultSubjectArray.reversed().forEach { defaultSubject ->
                    viewModel.addSubject(defaultSubject)
                }
            }
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onRelease() {

    }
}
