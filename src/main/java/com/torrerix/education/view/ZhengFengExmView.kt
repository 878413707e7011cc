/*
 * Shows three question banks as tabs, with a count label for the selected bank and buttons that
 * start an exam, open starred or wrong questions, or open a separate screen. setDataJson must run
 * before onInit, because onInit reads viewData for colors, image URLs and bank ids.
 * observeQuestions fetches the banks one at a time. Each result fills the first empty bank list
 * and then requests the next bank. The click handlers use currentType (0 to 2) to choose the bank
 * list and ExamType, build an Exam, and pass it with viewData to ExamActivity.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.activity.ZhengFengKillActivity
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.ZhengFengExmViewData
import com.torrerix.education.databinding.EducationViewZhengFengExmBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.torrerix.education.viewmodel.ZhengFengExmViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ImageLoader3
import unnamed.StringDecoder

class ZhengFengExmView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Filled by setDataJson; reading it earlier throws UninitializedPropertyAccessException. It is
     * one shared object: each handler sets canKill and canMemorize on it before passing it to the
     * next screen.
     */
    private lateinit var viewData: ZhengFengExmViewData
    private val binding: EducationViewZhengFengExmBinding =
        EducationViewZhengFengExmBinding.inflate(LayoutInflater.from(context))

    /**
     * Index i here lines up with tabViews[i] and with currentType == i. Both lists stay empty
     * until onInit fills them.
     */
    private var iconViews: List<View> = arrayListOf()
    private var tabViews: List<TextView> = arrayListOf()
    /**
     * Index of the selected bank, 0, 1 or 2, in tabViews order. Every ExamType mapping below
     * treats any other value as TIKU1.
     */
    private var currentType = 0
    /**
     * An empty list means the bank has not loaded yet. observeQuestions depends on this to decide
     * which slot the next response fills.
     */
    private var tiku1Questions: List<ExamQuestion> = arrayListOf()
    private var tiku2Questions: List<ExamQuestion> = arrayListOf()
    private var tiku3Questions: List<ExamQuestion> = arrayListOf()
    private val viewModel = ZhengFengExmViewModel()

    private fun applyTheme() {
        binding.bankText.setTextColor(Color.parseColor(viewData.themeColor))
        // Tab 0 starts selected: its label gets the theme color and its underline is visible.
        binding.divider1.visibility = VISIBLE
    }

    private fun initTabClicks() {
        tabViews.forEachIndexed { index, tv ->
            tv.setOnClickListener { onTabClick(tv, index, it) }
        }

        binding.starImage.setOnClickListener { onStarClick(it) }
        binding.wrongImage.setOnClickListener { onWrongClick(it) }
        binding.killImage.setOnClickListener { onKillActivityClick(it) }
        binding.goButton.setOnClickListener { onKillClick(it) }
        binding.backButton.setOnClickListener { onStartAnswerClick(it) }
    }

    private fun onStartAnswerClick(clickView: View) {
        // This handler and onKillClick differ only in canMemorize (true here) and in the sixth
        // Exam argument (false here).
        viewData.canKill = true
        viewData.canMemorize = true
        // Questions already answered in the current bank
        val answeredList = viewModel.loadQuestions(context, currentType)
        val unansweredQuestions = ArrayList<ExamQuestion>()
        val type = when (currentType) {
            0 -> ExamType.TIKU1
            1 -> ExamType.TIKU2
            2 -> ExamType.TIKU3
            else -> ExamType.TIKU1
        }
        when (currentType) {
            0 -> tiku1Questions.forEach { question ->
                if (!answeredList.contains(question)) {
                    unansweredQuestions.add(question)
                }
            }

            1 -> tiku2Questions.forEach { question ->
                if (!answeredList.contains(question)) {
                    unansweredQuestions.add(question)
                }
            }

            2 -> tiku3Questions.forEach { question ->
                if (!answeredList.contains(question)) {
                    unansweredQuestions.add(question)
                }
            }
        }
        val examData = com.torrerix.education.data.Exam(
            tabViews[currentType].text.toString(),
            type,
            ExamAction.Answer,
            unansweredQuestions,
            true,
            false,
            true
        )

        with(ExamActivity) { context.start(examData, viewData) }
    }

    private fun onTabClick(textView: TextView, index: Int, clickView: View) {

        // paintTabs first resets every tab to the default color, hides every underline and
        // refreshes the count. The chosen tab is highlighted only after paintTabs returns.
        // Reversing this order would erase the new highlight.
        lifecycleScope.launch {
            withContext(Dispatchers.IO){
                currentType = index
                paintTabs()
            }
            // IO complete, main thread
            textView.setTextColor(Color.parseColor(viewData.themeColor))
            // currentType was just set to index, so this shows the underline that matches the
            // clicked tab.
            iconViews[currentType].visibility = VISIBLE

        }


    }

    private fun onKillClick(clickView: View) {
        viewData.canKill = true
        // Unlike onStartAnswerClick, memorizing is off and the sixth Exam argument below is true.
        // The question set is built the same way.
        viewData.canMemorize = false

        val answeredList = viewModel.loadQuestions(context, currentType)

        // Build the "unanswered" list
        val unansweredQuestions = ArrayList<ExamQuestion>()
        val type = when (currentType) {
            0 -> ExamType.TIKU1
            1 -> ExamType.TIKU2
            2 -> ExamType.TIKU3
            else -> ExamType.TIKU1
        }
        when (currentType) {
            0 -> tiku1Questions.forEach { question ->
                if (!answeredList.contains(question)) {
                    unansweredQuestions.add(question)
                }
            }

            1 -> tiku2Questions.forEach { question ->
                if (!answeredList.contains(question)) {
                    unansweredQuestions.add(question)
                }
            }

            2 -> tiku3Questions.forEach { question ->
                if (!answeredList.contains(question)) {
                    unansweredQuestions.add(question)
                }
            }
        }
        val examData = com.torrerix.education.data.Exam(
            tabViews[currentType].text.toString(),
            type,
            ExamAction.Answer,
            unansweredQuestions,
            true,
            true,
            true
        )

        with(ExamActivity) { context.start(examData, viewData) }
    }

    private fun onKillActivityClick(clickView: View) {
        // Passes the whole viewData and the selected bank index. Both extra keys come from
        // StringDecoder.
        val intent = Intent(context, ZhengFengKillActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), viewData)
            putExtra(StringDecoder.decode(""), currentType)
        }
        context.startActivity(intent)
    }

    private fun onStarClick(clickView: View) {
        // Starred and wrong lists turn off both flags before the exam opens.
        viewData.canKill = false
        viewData.canMemorize = false
        lifecycleScope.launch {

            val type = when (currentType) {
                0 -> ExamType.TIKU1
                1 -> ExamType.TIKU2
                2 -> ExamType.TIKU3
                else -> ExamType.TIKU1
            }
            val action = ExamAction.Star
            // Rows saved with the Star action for the selected bank only.
            val examDatas = dao.getExamsByTypeAndAction(type, action)
            // Each row is copied into a new ExamTableData. The next mapping reads its answers and
            // options properties, not the raw answer and option fields.
            val data = examDatas.map{ examTableData->
                ExamTableData(
                    id = examTableData.id,
                    type = examTableData.type,
                    action = examTableData.action,
                    question = examTableData.question,
                    answer = examTableData.answer,
                    option = examTableData.option,
                    imageUrl = examTableData.imageUrl,
                    createdAt = examTableData.createdAt
                )
            }
            // The title comes from StringDecoder rather than the tab label, and all three trailing
            // flags are true.
            val examData = com.torrerix.education.data.Exam(
                StringDecoder.decode(""),
                type,
                action,
                data.map{ examTableData->
                    ExamQuestion(
                        question = examTableData.question,
                        answer = examTableData.answers,
                        options = examTableData.options,
                        image = examTableData.imageUrl
                    )
                },
                true,
                true,
                true
            )

            with(ExamActivity) { context.start(examData, viewData) }
        }

    }

    private fun onWrongClick(clickView: View) {
        viewData.canKill = false
        viewData.canMemorize = false
        lifecycleScope.launch {

            // Fetch Wrong-list rows from Room
            val type = when (currentType) {
                0 -> ExamType.TIKU1
                1 -> ExamType.TIKU2
                2 -> ExamType.TIKU3
                else -> ExamType.TIKU1
            }

            // 1) Switch to IO thread for DB query & mapping
            val examDatas = withContext(Dispatchers.IO) {
                // The query and the row copying run on the IO dispatcher. Only the finished list
                // comes back to the main coroutine.
                dao.getExamsByTypeAndAction(type, ExamAction.Wrong)
                    .map { tableData ->
                        ExamTableData(
                            id = tableData.id,
                            type = tableData.type,
                            action = tableData.action,
                            question = tableData.question,
                            answer = tableData.answer,
                            option = tableData.option,
                            imageUrl = tableData.imageUrl,
                            createdAt = tableData.createdAt
                        )
                    }
            }
            // 2) Back on main to build & launch ExamActivity
            val examData = com.torrerix.education.data.Exam(
                StringDecoder.decode(""),
                type,
                ExamAction.Wrong,
                examDatas.map{ examTableData->
                    ExamQuestion(
                        question = examTableData.question,
                        answer = examTableData.answers,
                        options = examTableData.options,
                        image = examTableData.imageUrl
                    )
                },
                true,
                true,
                true
            )
            // Runs on the main thread after withContext returns, so the activity starts only after
            // the rows are loaded.
            with(ExamActivity) { context.start(examData, viewData) }
        }

    }

    /**
     * Shows "answered/total" for the selected bank; for example, 3 answered out of 10 shows
     * "3/10". A bank that is still empty shows fixed decoded text instead. The body runs on Main
     * because it writes sizeText.
     */
    private suspend fun updateCountLabel(){
        withContext(Dispatchers.Main) {
            val answered = viewModel.loadQuestions(context, currentType)
            when (currentType) {
                0 -> if (tiku1Questions.isEmpty()) {
                    binding.sizeText.text = StringDecoder.decode("")
                } else {
                    binding.sizeText.text = "${answered.size}/${tiku1Questions.size}"
                }

                1 -> if (tiku2Questions.isEmpty()) {
                    binding.sizeText.text = StringDecoder.decode("")
                } else {
                    binding.sizeText.text = "${answered.size}/${tiku2Questions.size}"
                }

                2 -> if (tiku3Questions.isEmpty()) {
                    binding.sizeText.text = StringDecoder.decode("")
                } else {
                    binding.sizeText.text = "${answered.size}/${tiku3Questions.size}"
                }
            }
        }

    }

    private suspend fun paintTabs() {
        // 1) UI changes on Main
        withContext(Dispatchers.Main) {
            // Every tab goes back to the same default color; the caller then re-highlights the
            // selected tab.
            tabViews.forEachIndexed { _, tv ->
                tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
            iconViews.forEachIndexed { _, tv ->
                tv.visibility = INVISIBLE
            }
        }

        // 2) Refresh the count label
        updateCountLabel()
    }

    /**
     * Refreshes the count each time the view is shown, so answers given on the exam screen show up
     * here.
     */
    override fun onShow() {
        lifecycleScope.launch (Dispatchers.Main){
            updateCountLabel()
        }
    }

    override fun onHide() {

    }

    override fun onRelease() {

    }

    /**
     * The DAO is created on first access through the dao delegate, which is the first star or
     * wrong click.
     */
    private val daoLazy = lazy {
        ExamDatabase.getDatabase(context).getExamDao()
    }

    private val dao by daoLazy

    override fun onInit() {
        // The order matters: tabViews and iconViews must exist before initTabClicks loops over
        // them and before loadImagesAndColors colors the underlines. observeQuestions needs
        // viewData.tiku1.
        addView(binding.root)

        tabViews = arrayListOf(binding.bankText, binding.smokeText, binding.kuaijiText)
        iconViews = arrayListOf(binding.divider1, binding.divider2, binding.divider3)
        applyTheme()

        observeQuestions()

        initTabClicks()
        loadImagesAndColors()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Parses the data JSON, then sets detail to 2, which overrides any value the JSON had.
        viewData = Gson().fromJson(dataJson, ZhengFengExmViewData::class.java)
        viewData.detail = 2
    }

    override fun setDataListJson(dataListJson: String) {
    }


    private fun observeQuestions() {
        // Each call makes a new view model, whose data is observed for as long as this view's
        // lifecycle lasts.
        val vm = JsonEducationViewModel()

        vm.tiKuQuestionData.observe(this) { q ->
            if (q == null) return@observe

            // A null question becomes an empty string, and a null answer becomes an empty answer
            // list. Each option is paired with null. options!! throws if a question has no
            // options. A null questionList gives an empty bank.
            val converted = q.questionList?.map { qq ->
                ExamQuestion(
                    question = qq.question ?: "",
                    answer = listOfNotNull(qq.answer),
                    options = qq.options!!.map { it to null },  // wrap String to Pair(String, String?) to match ExamQuestion
                    image = null,
                    duration = 2.0,
                    multipleChoice = false,
                    serialType = OptionSerialType.Letter,
                    explain = qq.explanation
                )
            } ?: emptyList()

            // Responses fill the banks in order: the first goes to tiku1, and requesting tiku2
            // brings the second, which in turn requests tiku3. A fourth response would be ignored.
            if (tiku1Questions.isEmpty()) {
                tiku1Questions = converted.toMutableList()
                binding.bankText.text = q.title

                // Only the first bank refreshes the count, because tab 0 is the one selected at
                // startup.
                lifecycleScope.launch { updateCountLabel() }
                vm.requestTiKuQuestion(viewData.tiku2)

            } else if (tiku2Questions.isEmpty()) {
                tiku2Questions = converted.toMutableList()
                binding.smokeText.text = q.title

                vm.requestTiKuQuestion(viewData.tiku3)

            } else if (tiku3Questions.isEmpty()) {
                tiku3Questions = converted.toMutableList()
                // The third bank requests nothing further, so the chain ends here.
                binding.kuaijiText.text = q.title
            }
        }

        // kick off the first fetch
        vm.requestTiKuQuestion(viewData.tiku1)
    }

    // Runs once in initView(), draws all network images & colors
    private fun loadImagesAndColors() {
        // Icons
        ImageLoader3.with(context).load(viewData.starImgUrl).into(binding.starImage)
        // Each icon is loaded from its URL in viewData into its own image view.
        ImageLoader3.with(context).load(viewData.wrongImgUrl).into(binding.wrongImage)
        ImageLoader3.with(context).load(viewData.killImgUrl).into(binding.killImage)
        ImageLoader3.with(context).load(viewData.progressImgUrl).into(binding.progressImage)

        // Buttons images & text colors
        ImageLoader3.with(context).load(viewData.goImgUrl1).into(binding.image1)
        ImageLoader3.with(context).load(viewData.goImgUrl2).into(binding.image2)
        // The go button and the count use the theme color. The back button uses docColor instead.
        binding.goButton.setTextColor(Color.parseColor(viewData.themeColor))
        binding.backButton.setTextColor(Color.parseColor(viewData.docColor))
        binding.sizeText.setTextColor(Color.parseColor(viewData.themeColor))
        // The underline views get the theme color as their background, so showing one marks the
        // selected tab.
        iconViews.forEach { tv ->
            tv.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }

}
