/*
 * Adds a guest to an event or edits an existing guest, then saves the whole event list.
 * onViewInflate loads the events from the view model and reads the background data, action type
 * and event index from the intent. When the action type is 1, it also reads a person index and
 * fills the form from that guest. The radio group listener keeps the gender field in step with the
 * checked button. The done button runs saveGuest, which checks the input through validateInput,
 * replaces or appends the guest in the loaded list, persists the list through the view model and
 * closes the screen.
 */
package com.torrerix.education.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioButton
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Event
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationActivityGuestsSeatedAddGuestsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel

import unnamed.StringDecoder

class GuestsSeatedGuestAddActivity : BaseActivity<EducationActivityGuestsSeatedAddGuestsBinding>() {
    private lateinit var viewData: BaseJsonViewData
    private lateinit var eventList: MutableList<Event>
    private var eventIndex: Int = 0
    private var personIndex: Int = 0
    /**
     * A value of 1 means edit the guest at personIndex; any other value, including the default -1,
     * means add a new guest.
     */
    private var actionType: Int = -1
    private val viewModel = GuestsSeatedViewModel()
    /**
     * Holds the text of the checked radio button, or the stored gender of an edited guest;
     * validateInput refuses to save while it is empty.
     */
    private var gender: String = ""

    override fun inflateBinding(): EducationActivityGuestsSeatedAddGuestsBinding {
        return EducationActivityGuestsSeatedAddGuestsBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The events must be loaded before the edit branch below indexes into eventList with
        // eventIndex and personIndex.
        eventList = viewModel.loadEvents(this)
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        GlideUtils.loadBackground(viewData.bgImgUrl,binding.root);
        actionType = intent.getIntExtra(StringDecoder.decode(""), -1)
        eventIndex = intent.getIntExtra(StringDecoder.decode(""), 0)
        binding.extra.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The watcher is attached before the edit prefill, so the counter also updates
                // when setText fills the extra field with a stored value.
                val length = binding.extra.length()
                binding.extraSize.text =
                    "$length" + StringDecoder.decode("")
            }
        })
        // Editing an existing guest: prefill the form
        if (actionType == 1) {
            personIndex = intent.getIntExtra(StringDecoder.decode(""), 0)
            val person = eventList[eventIndex].peopleList[personIndex]
            binding.name.setText(person.name)
            binding.relation.setText(person.relation)
            binding.phNumber.setText(person.phNumber)
            binding.number.setText(person.number.toString())
            binding.extra.setText(person.extra)
            // A null stored gender is replaced before matching, so selectGender always receives a
            // non-null string.
            gender = person.gender ?: ""

            // bindListeners runs after this, so checking a button here does not pass through the
            // radio group listener; gender was already set on the line above.
            selectGender(gender)
        }
        bindListeners()
    }

    private fun bindListeners() {
        binding.back.setOnClickListener { finish() }
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) {
                // A checkedId of -1 signals a cleared group, and in that case gender keeps its
                // previous value.
                gender = findViewById<RadioButton>(checkedId).text.toString()
            }
        }
        binding.done.setOnClickListener {
            saveGuest()
        }
    }

    /**
     * Compares the given text with two decoded labels to check the matching button; any other
     * value clears the whole group.
     */
    private fun selectGender(gender: String) {
        when (gender) {
            StringDecoder.decode("") -> {
                binding.male.isChecked = true
            }
            StringDecoder.decode("") -> {
                binding.female.isChecked = true
            }
            else -> {
                binding.radioGroup.clearCheck()
            }
        }
    }

    private fun saveGuest() {
        val name = binding.name.text.toString().trim()
        val relation = binding.relation.text.toString().trim()
        val phNumber = binding.phNumber.text.toString().trim()
        val numberStr = binding.number.text.toString().trim()
        val extra = binding.extra.text.toString().trim()

        // Validation stops at the first failing field and shows a toast for it, so saving and
        // finishing happen only when every check passes.
        if (!validateInput(name, phNumber, gender, numberStr)) return

        val number = numberStr.toInt()
        val newPerson = People(
            name = name,
            gender = gender,
            relation = relation,
            phNumber = phNumber,
            number = number,
            extra = extra
        )

        if (actionType == 1) {
            // Editing replaces the guest at the same index, so its position in peopleList is kept;
            // adding appends the guest to the end.
            eventList[eventIndex].peopleList[personIndex] = newPerson
        } else {
            eventList[eventIndex].peopleList.add(newPerson)
        }

        // The whole list is passed, not just the changed event.
        viewModel.saveEvents(this, eventList)
        Toast.makeText(
            this,
            if (actionType == 1) StringDecoder.decode("") else StringDecoder.decode(
                ""
            ), Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    /**
     * The checks run in a fixed order: name, phone, non-empty number, number at least 1, gender,
     * then extra length. For example, a numberStr of "0" passes the first three checks and fails
     * the fourth.
     */
    private fun validateInput(
        name: String,
        phNumber: String,
        gender: String,
        numberStr: String
    ): Boolean {
        if (name.isEmpty()) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        if (phNumber.isEmpty()) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        if (numberStr.isEmpty()) {
            Toast.makeText(
                this,
                StringDecoder.decode(""),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        if (numberStr.toInt() < 1) {
            Toast.makeText(
                this,
                StringDecoder.decode(""),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        if (gender.isEmpty()) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        // This reads the untrimmed text from the view, so surrounding spaces count toward the
        // limit. For example, 199 characters plus two spaces gives 201 and is rejected, even
        // though the saved value would be trimmed.
        if (binding.extra.length() > 200) {
            Toast.makeText(
                this,
                StringDecoder.decode(""),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }
}
