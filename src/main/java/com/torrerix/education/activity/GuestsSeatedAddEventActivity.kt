/*
 * Provides a form screen that either creates a new event or edits one in the list loaded from
 * GuestsSeatedViewModel. On inflation it reads page data from the intent for the background. When
 * an int extra equals 1, it also reads an index into the loaded list and fills the form from that
 * event. Text watchers keep three length labels in step with their fields, and a toggle icon opens
 * a panel of theme buttons that write into the theme field. The done button checks the fields in
 * order, then overwrites or inserts an event, saves the whole list and closes the screen.
 */
package com.torrerix.education.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationGuestsSeatedAddEventBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.StringDecoder

class GuestsSeatedAddEventActivity : BaseActivity<EducationGuestsSeatedAddEventBinding>() {
    private val viewModel = GuestsSeatedViewModel()
    /**
     * Loaded once when the activity object is built and shared by the prefill and done handlers.
     * Edits change its Event objects in place, and the whole list goes back to saveEvents.
     */
    private val events = viewModel.loadEvents(this)
    /**
     * True while linerLayout is shown. clickIcon flips it, and every theme button in clickEvent
     * resets it to false.
     */
    private var flag = false
    private lateinit var pageData: BaseJsonViewData

    override fun inflateBinding(): EducationGuestsSeatedAddEventBinding {
        return EducationGuestsSeatedAddEventBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The `as` cast throws if the extra is absent or of another type, so this screen needs
        // that extra to open.
        pageData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        GlideUtils.loadBackground(pageData.bgImgUrl, binding.root)

        // Index of the event being edited. It stays 0 when creating, where it is never read
        // because the done handler checks editFlag again.
        var setState = 0
        clickEvent()
        // Defaults to -1 when the extra is absent, so only an explicit 1 enters edit mode. Any
        // other value creates a new event.
        val editFlag = intent.getIntExtra(StringDecoder.decode(""), -1)
        // Editing an existing event: fill in its current values
        if (editFlag == 1) {
            // Defaults to 0 and must lie within events, or the indexing below throws
            // IndexOutOfBoundsException.
            setState = intent.getIntExtra(StringDecoder.decode(""), 0)
            binding.nameEdit.setText(events[setState].name)
            binding.themeButton.setText(events[setState].theme)
            binding.dateButton.setText(events[setState].date)
            binding.locationEdit.setText(events[setState].location)
            binding.asdEdit.setText(events[setState].invited.toString())
            binding.extraEdit.setText(events[setState].extra)
            // The length labels are set by hand here because the watchers are attached only after
            // these setText calls, so they do not fire for the prefill.
            binding.nameSizeText.setText(events[setState].name.length.toString() + StringDecoder.decode(""))
            binding.locationSizeText.setText(events[setState].location.length.toString() + StringDecoder.decode(""))
            binding.extraSizeText.setText(events[setState].extra.length.toString() + StringDecoder.decode(""))
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.nameEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // This writes the length before the change, and afterTextChanged then overwrites
                // it with the new length. Typing a third character into "ab" shows 2, then 3.
                binding.nameSizeText.text = s.toString().length.toString() + StringDecoder.decode("")
            }

            override fun afterTextChanged(s: Editable?) {
                binding.nameSizeText.text = s.toString().length.toString() + StringDecoder.decode("")
            }
        })

        binding.locationEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

                // Same before/after pairing as the name watcher: the label ends on the current
                // length.
                binding.locationSizeText.text = s.toString().length.toString() + StringDecoder.decode("")
            }

            override fun afterTextChanged(s: Editable?) {
                binding.locationSizeText.text = s.toString().length.toString() + StringDecoder.decode("")
            }
        })

        binding.extraEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

                // Same before/after pairing, and the extra field is the one field the done handler
                // does not require.
                binding.extraSizeText.text = s.toString().length.toString() + StringDecoder.decode("")
            }

            override fun afterTextChanged(s: Editable?) {
                binding.extraSizeText.text = s.toString().length.toString() + StringDecoder.decode("")
            }
        })

        // The rotation marks the state: 180 when closed and 270 when open. The visibility and
        // rotation are set from the old flag before flipping it.
        binding.clickIcon.setOnClickListener {
            if (flag) {
                binding.linerLayout.visibility = View.INVISIBLE
                binding.clickIcon.rotation = 180f
            } else {
                binding.linerLayout.visibility = View.VISIBLE
                binding.clickIcon.rotation = 270f
            }
            flag = !flag
        }
        binding.dateButton.setOnClickListener {
            val datePickerDialog = DatePickerDialog(this) { dateTime ->
                val dateTimeString =
                    (dateTime.year).toString() + "" + (dateTime.monthOfYear + 1) + "" + (dateTime.dayOfMonth) + ""
                binding.dateButton.setText(dateTimeString)
            }
            datePickerDialog.show()
        }

        binding.doneButton.setOnClickListener {
            val nameText = binding.nameEdit.text.toString().trim()
            val themeText = binding.themeButton.text.toString().trim()
            val dateText = binding.dateButton.text.toString().trim()
            val locationText = binding.locationEdit.text.toString().trim()
            val invitedText = binding.asdEdit.text.toString().trim()
            val extraText = binding.extraEdit.text.toString().trim()
            // The checks run in order, so only the first blank field gets a toast. With name and
            // theme both blank, only the name toast shows.
            when {
                nameText.isBlank() -> {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                themeText.isBlank() -> {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                dateText.isBlank() -> {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                locationText.isBlank() -> {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                invitedText.isBlank() -> {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            // toInt throws NumberFormatException for text such as "12a" or a value past Int range
            // such as "3000000000". Either case shows a toast and stops.
            val invitedValue = try {
                invitedText.toInt()
            } catch (e: NumberFormatException) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Zero and negative counts are rejected, so a saved event always has a positive
            // invited value.
            if (invitedValue <= 0) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // editFlag and setState are captured from onViewInflate, so the mode chosen at
            // inflation decides whether to overwrite or insert.
            if (editFlag == 1) {
                events[setState].name = nameText
                events[setState].theme = themeText
                events[setState].date = dateText
                events[setState].location = locationText
                events[setState].invited = invitedValue
                events[setState].extra = extraText
            } else {
                // A new event starts with two empty mutable lists as its last two arguments.
                val event = Event(
                    nameText,
                    themeText,
                    dateText,
                    locationText,
                    invitedValue,
                    extraText,
                    mutableListOf(),
                    mutableListOf()
                )
                // Inserting at index 0 puts the newest event first in the saved list.
                events.add(0, event)
            }
            // Reached only after every check passes. Any early return leaves the list unsaved and
            // the screen open.
            viewModel.saveEvents(this, events)
            finish()
        }
    }

    /**
     * Each of the five buttons copies its own label into themeButton and closes the panel.
     * Resetting flag to false and the icon to 180 means the next clickIcon tap opens the panel
     * again.
     */
    private fun clickEvent() {
        binding.marriageButton.setOnClickListener {
            binding.themeButton.text = binding.marriageButton.text
            binding.linerLayout.visibility = View.INVISIBLE
            binding.clickIcon.rotation = 180f
            flag = false
        }
        binding.otherButton.setOnClickListener {
            binding.themeButton.text = binding.otherButton.text
            binding.linerLayout.visibility = View.INVISIBLE
            binding.clickIcon.rotation = 180f
            flag = false
        }
        binding.eattingButton.setOnClickListener {
            binding.themeButton.text = binding.eattingButton.text
            binding.linerLayout.visibility = View.INVISIBLE
            binding.clickIcon.rotation = 180f
            flag = false
        }
        binding.meetingButton.setOnClickListener {
            binding.themeButton.text = binding.meetingButton.text
            binding.linerLayout.visibility = View.INVISIBLE
            binding.clickIcon.rotation = 180f
            flag = false
        }
        binding.studyButton.setOnClickListener {
            binding.themeButton.text = binding.studyButton.text
            binding.linerLayout.visibility = View.INVISIBLE
            binding.clickIcon.rotation = 180f
            flag = false
        }
    }
}
