/*
 * Shows an editable list of exam questions. Exam data and an exam id come from the launching
 * intent, the questions saved for that id are loaded and handed to a KillAdapter, and tapping an
 * item's delete child removes that question. The activity's questions list is the one state shared
 * by loading, deleting and onPause. onPause writes the current list back under the same id, so
 * deletions last only through that save.
 */
package com.torrerix.education.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.adapter.KillAdapter
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ZhengFengExmViewData
import com.torrerix.education.databinding.EducationActivityZhengFengKillBinding
import com.torrerix.education.viewmodel.ZhengFengExmViewModel
import unnamed.StringDecoder

class ZhengFengKillActivity : BaseActivity<EducationActivityZhengFengKillBinding>() {
    private lateinit var examData: ZhengFengExmViewData
    /**
     * Defaults to 0 when the intent carries no id; the same value keys both the load and the save.
     */
    private var examId = 0
    private var questions: MutableList<ExamQuestion> = mutableListOf()
    private lateinit var adapter: KillAdapter

    override fun inflateBinding(): EducationActivityZhengFengKillBinding {
        return EducationActivityZhengFengKillBinding.inflate(layoutInflater)
    }

    /**
     * This runs each time the activity leaves the foreground, so every delete made so far is
     * saved, not only those made before exit.
     */
    override fun onPause() {
        super.onPause()
        ZhengFengExmViewModel().saveQuestions(this,examId,questions)
    }

    override fun onViewInflate() {
        examData = intent.getSerializableExtra(StringDecoder.decode("")) as ZhengFengExmViewData
        adapter = KillAdapter(examData)
        examId = intent.getIntExtra(StringDecoder.decode(""), 0)
        // toMutableList gives a separate list, so deletions below change only this copy until
        // onPause saves it.
        questions =  ZhengFengExmViewModel().loadQuestions(this,examId).toMutableList()
        binding.apply {
            recycler.layoutManager = LinearLayoutManager(this@ZhengFengKillActivity)
            recycler.adapter = adapter
        }
        // The empty container is visible exactly when no questions loaded; the same check is
        // repeated after each delete.
        binding.emptyContainer.visibility=if(questions.isEmpty()) View.VISIBLE else View.GONE
        adapter.setList(questions)
        bindListeners()
    }

    private fun bindListeners() {
        binding.apply {
            // The guard drops stale positions before getItem is called, e.g. position 3 after the
            // list has shrunk to 3 items.
            adapter.setOnItemChildClickListener { adp, view, position ->
                if (position == RecyclerView.NO_POSITION||position>=questions.size) return@setOnItemChildClickListener
                if (view.id==R.id.del){
                    val question = adp.getItem(position) as ExamQuestion
                    questions.remove(question)
                    adapter.setList(questions)
                    binding.emptyContainer.visibility=if(questions.isEmpty()) View.VISIBLE else View.GONE
                    findViewById<SlideLayout>(R.id.slideLayout).setOpen(false,false)
                }
            }
            backNav.setOnClickListener {
                finish()
            }
        }
    }
}
