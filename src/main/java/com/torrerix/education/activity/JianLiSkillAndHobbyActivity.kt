/*
 * Edits either the skills or the hobbies list of a stored person record, as chosen by the mode in
 * the launching intent. onViewInflate reads the intent extras, loads the record, sets the title,
 * save colour and adapter, then wires the clicks and fills the list. Save copies the adapter's
 * entries into the matching field, stores the record and closes the screen. Delete stores ten
 * blank entries and reloads the list.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.JianLiSkillAndHobbyAdapter
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiSkillAndHobbyBinding
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel

import unnamed.StringDecoder

class JianLiSkillAndHobbyActivity :
    BaseActivity<EducationActivityJianLiSkillAndHobbyBinding>() {

    /**
     * Gives the save button its theme colour and is passed to the delete dialog.
     */
    private lateinit var jianLiData: JianLiViewData
    // 1 edits the skills list, 2 edits the hobbies list
    private var mode = 1
    private lateinit var adapter: JianLiSkillAndHobbyAdapter
    private lateinit var personData: PersonData

    override fun inflateBinding(): EducationActivityJianLiSkillAndHobbyBinding {
        return EducationActivityJianLiSkillAndHobbyBinding.inflate(layoutInflater)
    }

    private fun loadData() {
        // If mode is neither 1 nor 2, nothing matches and the adapter receives this empty list.
        var data = mutableListOf<String>()
        when (mode) {
            1 -> {
                data = personData.skills
            }
            2 -> {
                data = personData.hobbies
            }
        }
        adapter.setList(data)
    }

    private fun initClick() {
        binding.back.setOnClickListener {
            onCloseClick(it)
        }
        binding.del.setOnClickListener {
            onDeleteClick(it)
        }
        binding.save.setOnClickListener {
            onSaveClick(it)
        }
    }

    private fun onSaveClick(view: View) {
        when (mode) {
            1 -> {
                // toMutableList gives the record a new list, so later adapter changes do not reach
                // personData. For any other mode neither field changes, but the record is still
                // saved and the screen still closes.
                personData.skills = adapter.data.toMutableList()
            }
            2 -> {
                personData.hobbies = adapter.data.toMutableList()
            }
        }
        JianLiViewModel().savePerson(this, personData)
        finish()
    }

    private fun onDeleteClick(view: View) {
        NormalDeleteDialog(this, jianLiData) {
            // Reset the list to ten blank entries
            val newData = mutableListOf("", "", "", "", "", "", "", "", "", "")
            when (mode) {
                1 -> {
                    personData.skills = newData
                }
                2 -> {
                    personData.hobbies = newData
                }
            }
            JianLiViewModel().savePerson(this@JianLiSkillAndHobbyActivity, personData)
            // loadData reads personData in memory, so it shows the ten blank entries just
            // assigned.
            loadData()
        }.show()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    override fun onViewInflate() {
        // The cast throws if the extra is missing or has another type.
        jianLiData = intent.getSerializableExtra(StringDecoder.decode("")) as JianLiViewData
        // When the extra is absent, mode defaults to 1, the skills list.
        mode = intent.getIntExtra(StringDecoder.decode(""), 1)
        personData = JianLiViewModel().loadPerson(this@JianLiSkillAndHobbyActivity)
        when (mode) {
            1 -> {
                binding.title.text = StringDecoder.decode("")
            }
            2 -> {
                binding.title.text = StringDecoder.decode("")
            }
        }
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts.
        binding.save.setBackgroundColor(Color.parseColor(jianLiData.themeColor))
        binding.recycler.layoutManager = LinearLayoutManager(this)
        // The adapter must be built before initClick and loadData, because both use the lateinit
        // adapter and would throw if it were unset.
        adapter = JianLiSkillAndHobbyAdapter(mode)
        binding.recycler.adapter = adapter
        initClick()
        loadData()
    }

}
