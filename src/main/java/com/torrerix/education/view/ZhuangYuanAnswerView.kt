package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.ZhuangYuanAnswerActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswerViewData
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswersBinding
import com.torrerix.education.databinding.EducationViewZhuangYuanAnswersBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModel
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModelFactory
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * Shows answer sets as a one-column list, and each row counts the stored correct answers whose
 * label matches its own. The sets come from a JSON list request and the answer records come from
 * the exam database, both delivered through LiveData. Each change to either one rebinds the list.
 */
@SuppressLint("")
class ZhuangYuanAnswerView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
    }

    private lateinit var data: ZhuangYuanAnswerViewData

    private val binding by lazy {
        EducationViewZhuangYuanAnswersBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Scoped to the host activity, so other views in the same activity share this instance.
     */
    private val jsonViewModel by getHostActivity().viewModels<JsonViewModel>()

    private val dao by lazy {
        ExamDatabase.getDatabase(context).getZhuangYuanAnswerDao()
    }

    /**
     * The factory uses the lazily opened DAO, so the database is only touched when this view model
     * is first resolved.
     */
    private val viewModel by getHostActivity().viewModels<ZhuangYuanAnswersViewModel> {
        ZhuangYuanAnswersViewModelFactory(dao)
    }

    /**
     * Replaced on each answer-table emission; the row binder reads it, so rows bound before the
     * first emission show 0.
     */
    private var answers= listOf<ZhuangYuanAnswerTable>()

    private val adapter by lazy {
        BindingAdapter<ZhuangYuanAnswersSet, EducationItemZhuangYuanAnswersBinding>(EducationItemZhuangYuanAnswersBinding::inflate) { _, binding, item, index ->
            var count = 0
            answers.forEach{
                if (it.label == item.label){
                    count++
                }
            }
            ImageLoader3.with(binding.bg).load(item.itemBgImgUrl).into(binding.bg)
            ImageLoader3.with(binding.badge).load(
                if (count >= item.answers.size) item.finishBadgeImgUrl else StringDecoder.decode("")
            ).into(binding.badge)
            binding.startAnswer.setTextColor(Color.parseColor(item.color))
            binding.label.setText(item.label + StringDecoder.decode(""))
            binding.count.text = "$count/${item.answers.size}"
            // Opening a set passes the data parsed in setDataJson, so that JSON must have been set
            // before a row is tapped, or the lateinit read throws.
            binding.root.setOnClickListener {
                with(ZhuangYuanAnswerActivity) { context.start(item, data, hasNumber = data.hasNumber) }
            }
        }
    }

    /**
     * The root is added, the request is started and the adapter attached, and only then are the
     * LiveData sources observed.
     */
    override fun onInit() {
        addView(binding.root)
        initRecyclerView()
        observeData()
    }

    private fun observeData(){
        viewModel.examSets.observe(this) { submitAdapterList(it) }
        viewModel.answerTables.observe(this) { filterCorrectAnswers(it) }
    }

    private fun initRecyclerView(){
        // Passes 1 and Int.MAX_VALUE and hands viewModel.examSets as the destination, which
        // observeData watches.
        jsonViewModel.requestList(
            StringDecoder.decode(""),
            1, Int.MAX_VALUE, ZhuangYuanAnswersSet::class.java, viewModel.examSets
        )
        binding.list.adapter = adapter
        // A staggered grid with a single span lays the rows out as one vertical column.
        binding.list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
    }

    private fun filterCorrectAnswers(list: List<ZhuangYuanAnswerTable>) {
        // Only records whose correct flag is exactly true count; false or null are dropped.
        setAnsweredState(list.filter { it.correct == true })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAnsweredState(list: List<ZhuangYuanAnswerTable>) {
        answers = list
        // Refreshes every row, since any row's count can change with a new answer list.
        adapter.notifyDataSetChanged()
    }

    private fun submitAdapterList(list: List<ZhuangYuanAnswersSet>) {
        adapter.setItems(list)
    }

    override fun onShow() {

    }

    override fun setDataJson(dataJson: String) {
        // Parsed with a fresh Gson; malformed JSON throws here.
        data = Gson().fromJson(dataJson, ZhuangYuanAnswerViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onHide() {

    }

    override fun onRelease() {

    }
}
