/*
 * Reads the theme and template extras, colors the page, and lists the résumé sections as rows that
 * each open an edit page with a mode. Personal details are reloaded from JianLiViewModel in every
 * onResume, so edits made on child pages show on return. Save opens the preview only when a
 * template extra was provided.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.JianLiModelAdapter
import com.torrerix.education.data.JianLiModelData
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.databinding.EducationActivityJianLiBinding
import com.torrerix.education.viewmodel.JianLiViewModel
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * 简历编辑首页：个人概况与各部分入口，保存后按所选模板预览
 */
class JianLiActivity : BaseActivity<EducationActivityJianLiBinding>() {

    private var viewData: JianLiViewData? = null
    /**
     * Optional; without it the divider views keep their colors and save does nothing.
     */
    private var modelData: JianLiModelData? = null

    /** 各部分：标题、编辑页、页内模式 */
    private val sections = listOf(
        Triple("个人信息", JianLiPersonalActivity::class.java, 0),
        Triple("教育经历", JianLiEduAndWorkActivity::class.java, 1),
        Triple("工作经历", JianLiEduAndWorkActivity::class.java, 2),
        Triple("专业技能", JianLiSkillAndHobbyActivity::class.java, 1),
        Triple("兴趣爱好", JianLiSkillAndHobbyActivity::class.java, 2)
    )

    override fun inflateBinding() = EducationActivityJianLiBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as? JianLiViewData
        modelData = intent.getSerializableExtra(StringDecoder.decode("")) as? JianLiModelData
        // The theme data is required; without it the page closes.
        val data = viewData ?: return finish()

        binding.back.setOnClickListener { finish() }
        // themeColor must parse with Color.parseColor, or this line throws.
        binding.save.setBackgroundColor(Color.parseColor(data.themeColor))
        modelData?.let { model ->
            listOf(binding.view1, binding.view2, binding.view3).forEach { it.setBackgroundColor(Color.parseColor(model.color1)) }
        }

        val adapter = JianLiModelAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        adapter.setList(sections.map { it.first })
        adapter.setOnItemClickListener { _, _, position ->
            val (_, page, mode) = sections[position]
            // One page serves two sections that are told apart by mode, e.g. education uses mode 1
            // and work uses mode 2.
            open(page, mode)
        }
        // The goal and self-assessment pages take mode 0.
        binding.goal.setOnClickListener { open(JianLiGoalActivity::class.java, 0) }
        binding.comment.setOnClickListener { open(JianLiSelfActivity::class.java, 0) }
        binding.save.setOnClickListener {
            val model = modelData ?: return@setOnClickListener
            startActivity(Intent(this, JianLiShowActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), data)
                putExtra(StringDecoder.decode(""), model)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        val person = JianLiViewModel().loadPerson(this)
        binding.name.text = person.name
        // An age of -1 hides gender and age; gander 1 shows 男 and any other value 女, e.g. 1 and 30
        // give 男 30岁.
        binding.genderAge.text = if (person.age == -1) "" else "${if (person.gander == 1) "男" else "女"} ${person.age}岁"
        binding.phNumber.text = person.phNumber
        ImageLoader3.with(this).load(person.photoImgUrl).into(binding.photo)
    }

    private fun open(page: Class<*>, mode: Int) {
        startActivity(Intent(this, page).apply {
            putExtra(StringDecoder.decode(""), viewData)
            // Passes the nullable field, which is non-null here because a null one finishes the
            // page before any listener is set.
            putExtra(StringDecoder.decode(""), mode)
        })
    }
}
