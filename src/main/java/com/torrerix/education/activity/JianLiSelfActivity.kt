/*
 * Edits one text field of the saved person record, chosen by the int extra stored in type, and
 * saves it back through JianLiViewModel. onViewInflate reads the intent extras and the saved
 * person, styles the save button, wires the buttons and fills the editor through updateContent.
 * Save writes the trimmed text, persists the person and closes the screen. Delete clears the
 * field, persists the person and keeps the screen open.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiSelfBinding
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel
import unnamed.StringDecoder
import unnamed.ToastHelper

class JianLiSelfActivity: BaseActivity<EducationActivityJianLiSelfBinding>() {

    /**
     * Comes from the launching intent and must be set before the save colour or the delete dialog
     * uses it.
     */
    private lateinit var data: JianLiViewData

    // 0 edits the comment, 1 edits the self-evaluation
    private var type = 0

    private lateinit var person: PersonData

    /**
     * The block passed to NormalDeleteDialog empties the selected field, refreshes the editor and
     * saves the whole person, but does not finish the activity.
     */
    private fun showDeleteDialog() {
        NormalDeleteDialog(this, data) {
            if (type == 0) {
                person.comment = ""
            } else if (type == 1) {
                person.self = ""
            }
            updateContent()
            val model = JianLiViewModel()
            model.savePerson(this, person)
        }.show()
    }

    private fun onSaveClick() {
        val s = binding.edit.text.toString()
        val text = s.trim()
        // Whitespace-only input just shows a toast and saves nothing. Otherwise the trimmed value
        // is stored, so "  hi " is saved as "hi".
        if (text.isBlank()) {
            ToastHelper.showToast(this, StringDecoder.decode(""), 600)
            return
        }
        // A type other than 0 or 1 saves nothing and leaves the screen open.
        when (type) {
            0 -> {
                person.comment = text
                val model = JianLiViewModel()
                model.savePerson(this, person)
                finish()
            }
            1 -> {
                person.self = text
                val model = JianLiViewModel()
                model.savePerson(this, person)
                finish()
            }
        }
    }

    private fun updateContent() {
        when (type) {
            0 -> {
                binding.edit.setText(person.comment)
                // This runs after setText, so it replaces any count the watcher wrote, and it
                // counts untrimmed characters.
                binding.size.text = "${person.comment.length}${StringDecoder.decode("")}"
            }
            1 -> {
                binding.edit.setText(person.self)
                binding.size.text = "${person.self.length}${StringDecoder.decode("")}"
            }
        }
    }

    private fun onCloseClick() {
        finish()
    }

    private fun initClick() {
        binding.back.setOnClickListener {
            onCloseClick()
        }
        binding.save.setOnClickListener {
            onSaveClick()
        }
        binding.del.setOnClickListener {
            showDeleteDialog()
        }
    }

    override fun onViewInflate() {
        // The cast throws if the extra is missing or is not a JianLiViewData.
        data = intent.getSerializableExtra(StringDecoder.decode("")) as JianLiViewData
        person = JianLiViewModel().loadPerson(this)
        binding.save.setBackgroundColor(Color.parseColor(data.themeColor))
        type = intent.getIntExtra(StringDecoder.decode(""), 0)
        initClick()
        // type must be read before this call. The watcher is attached only afterwards, so this
        // first setText does not trigger it.
        updateContent()
        when (type) {
            0 -> {
                binding.title.text = StringDecoder.decode("")
                binding.text.text = StringDecoder.decode("")
                binding.edit.hint = StringDecoder.decode("")
            }
            1 -> {
                binding.title.text = StringDecoder.decode("")
                binding.text.text = StringDecoder.decode("")
                binding.edit.hint = StringDecoder.decode("")
            }
        }
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Counts trimmed text, so typing "ab  " shows 2.
                val l = s.toString().trim().length
                binding.size.text = "$l${StringDecoder.decode("")}"
            }

        })
    }

    override fun inflateBinding(): EducationActivityJianLiSelfBinding {
        return EducationActivityJianLiSelfBinding.inflate(layoutInflater)
    }

}
