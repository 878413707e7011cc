/*
 * Lets the user create or edit one extra to-do entry, using intent extras for theme colours, the
 * selected date, a view mode and an optional existing entity. initView fills and styles the form
 * and wires the buttons. observeViewModel renders the view model's LiveData: the chosen day
 * (nowMillisData) and the start and end offsets within that day. The date and time picker
 * callbacks, and the all-day switch, only write those values back to ExtraTodoViewModel. On save,
 * the offsets are added to the start of the chosen day and the result is passed to addTodo. Remove
 * passes the edited entity to removeTodo.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.dialog.TimePickerDialog
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.data.ExtraTodoViewData
import com.torrerix.education.databinding.EducationActivityExtraTodoAddBinding
import com.torrerix.education.db.todo.ExtraTodoDatabase
import com.torrerix.education.view.RoundSwitch
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import com.torrerix.education.viewmodel.ExtraTodoViewModelFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.ContextProvider2
import unnamed.StringDecoder

@SuppressLint("", "DefaultLocale")
class ExtraTodoAddActivity : BaseActivity<EducationActivityExtraTodoAddBinding>() {

    /**
     * Assigned first thing in initView; the hard cast throws if the extra is missing or of another
     * type.
     */
    private lateinit var todoData: ExtraTodoViewData

    /**
     * Null means a new entry is being created. Non-null switches saving to copy() and shows the
     * remove button.
     */
    private var editingEntity: ExtraTodoEntity? = null
    /**
     * Replaced in initView by the intent's date extra, falling back to the current time.
     */
    private var selectedDateMillis = System.currentTimeMillis()
    /**
     * Lazy, so the database is only opened when the view model factory first asks for the DAO.
     */
    private val todoDao by lazy { ExtraTodoDatabase.getDatabase(this).getTodoDao() }

    /**
     * Created on first access through the factory, which receives the shared DAO.
     */
    private val viewModel by viewModels<ExtraTodoViewModel> { ExtraTodoViewModelFactory(todoDao) }

    /**
     * Shared by the date picker callback (parsing) and the initial date label (formatting), so
     * both go through one pattern and the device locale.
     */
    private val dateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())

    private val datePickerDialog by lazy {
        // monthOfYear is zero-based, hence the +1 before the string is parsed back into epoch
        // millis for the chosen day.
        DatePickerDialog(this) { info ->
            val dateStr = StringDecoder.decode("").format(info.year, info.monthOfYear + 1, info.dayOfMonth)
            // A null parse result drops the pick, leaving nowMillisData unchanged.
            val millis = dateFormat.parse(dateStr)?.time ?: return@DatePickerDialog
            viewModel.setNowMillis(millis)
        }
    }
    private val startTimePickerDialog by lazy {
        TimePickerDialog(this) { info ->
            val millis = viewModel.parseTimeToMillis(StringDecoder.decode("").format(info.hour, info.minute))
            // The start must be strictly before the current end. A missing end counts as 0, so
            // every start is rejected until an end exists. With an end of 32,400,000 ms (09:00),
            // picking 09:00 is refused.
            if (millis >= (viewModel.rangeEndMillisData.value ?: 0L)) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@TimePickerDialog
            }
            viewModel.setRangeStart(millis)
        }
    }

    private val endTimePickerDialog by lazy {
        TimePickerDialog(this) { info ->
            val millis = viewModel.parseTimeToMillis(StringDecoder.decode("").format(info.hour, info.minute))
            // The end must be strictly after the start, with a missing start treated as 0. With a
            // start of 36,000,000 ms (10:00), picking 10:00 or earlier is refused.
            if (millis <= (viewModel.rangeStartMillisData.value ?: 0L)) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@TimePickerDialog
            }
            viewModel.setRangeEnd(millis)
        }
    }

    override fun onViewInflate() {
        initView()
        observeViewModel()
    }

    private fun initView() {
        todoData = getIntent().getSerializableExtra(StringDecoder.decode("")) as ExtraTodoViewData
        val colorPrimary = Color.parseColor(todoData.themeColor)
        val colorSurface = Color.parseColor(todoData.surfaceColor)
        val colorContainer = Color.parseColor(todoData.containerColor)

        binding.titleEdit.setBackgroundColor(colorContainer)
        binding.dateChooser.setBackgroundColor(colorContainer)
        binding.startTimeChooser.setBackgroundColor(colorContainer)
        binding.endTimeChooser.setBackgroundColor(colorContainer)
        binding.placeEdit.setBackgroundColor(colorContainer)
        binding.descriptionEdit.setBackgroundColor(colorContainer)

        // The checked track uses the theme colour at alpha 50 out of 255, so it reads as a faded
        // version of the thumb.
        binding.checkSwitch.checkedThumbColor = colorPrimary
        binding.checkSwitch.checkedContainerColor = ColorUtils.setAlphaComponent(colorPrimary, 50)

        selectedDateMillis = getIntent().getLongExtra(StringDecoder.decode(""), System.currentTimeMillis())
        viewModel.setViewMode(getIntent().getIntExtra(StringDecoder.decode(""), 0))

        editingEntity = getIntent().getSerializableExtra(StringDecoder.decode("")) as? ExtraTodoEntity

        // Editing: text fields are prefilled and the entity's absolute times are split into a day
        // plus offsets.
        editingEntity?.let { entity ->
            binding.titleEdit.setText(entity.title)
            binding.placeEdit.setText(entity.place)
            binding.descriptionEdit.setText(entity.description)
            // Range values are offsets from the start of the entity's day
            val day = viewModel.dayRange(entity.startMillis).first
            viewModel.setNowMillis(day)
            // For an entry from 10:00 to 11:30, the start offset is 36,000,000 and the end offset
            // is 41,400,000.
            viewModel.setRangeStart(entity.startMillis - day)
            viewModel.setRangeEnd(entity.endMillis - day)
            // Deferred through the view's message queue until after initView returns. The switch
            // counts as checked when the entry's length equals the duration the all-day switch
            // writes as its range end.
            binding.checkSwitch.post {
                binding.checkSwitch.checked = (entity.endMillis - entity.startMillis) == viewModel.parseTimeToMillis(StringDecoder.decode(""))
            }
        }

        viewModel.setViewMode(getIntent().getIntExtra(StringDecoder.decode(""), 0))
        // Hands the intent date to the view model separately from nowMillisData, which drives the
        // date label.
        viewModel.selectDate(selectedDateMillis)

        binding.checkSwitch.apply {
            switchSize = RoundSwitch.SwitchSize(ContextProvider2.dpToPx(66), ContextProvider2.dpToPx(32))
            setOnCheckedListener {
                // Turning the switch on resets the range to the whole span from 0. Turning it off
                // leaves the previous offsets in place.
                viewModel.setAllDay(it)
                if (it) {
                    viewModel.setRangeStart(0)
                    viewModel.setRangeEnd(viewModel.parseTimeToMillis(StringDecoder.decode("")))
                }
            }
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.topRightButton.apply {
            text = StringDecoder.decode("")
            setBackgroundColor(Color.parseColor(todoData.themeColor))
            setTextColor(Color.WHITE)
            setOnClickListener {
                val title = binding.titleEdit.text?.toString()
                val place = binding.placeEdit.text?.toString()
                val description = binding.descriptionEdit.text?.toString()
                // Offsets are stored relative to the start of the selected day, so both are
                // shifted by that day start before saving.
                val day = viewModel.dayRange(viewModel.nowMillisData.value ?: 0L).first
                val startMillis = (viewModel.rangeStartMillisData.value ?: 0L)
                val endMillis = (viewModel.rangeEndMillisData.value ?: 0L)
                if (title.isNullOrBlank()) {
                    Toast.makeText(this@ExtraTodoAddActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                } else if (place.isNullOrBlank()) {
                    Toast.makeText(this@ExtraTodoAddActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                } else {
                    // copy() keeps the edited entity's fields that aren't listed here. A null
                    // description is stored as an empty string.
                    val entity = (editingEntity?.copy(
                        title = title,
                        place = place,
                        startMillis = day + startMillis,
                        endMillis = day + endMillis,
                        description = description ?: ""
                    ) ?: ExtraTodoEntity(
                        title = title,
                        place = place,
                        startMillis = day + startMillis,
                        endMillis = day + endMillis,
                        description = description ?: ""
                    ))
                    // The toast and finish only run when addTodo invokes the callback. The view
                    // mode falls back to 0.
                    viewModel.addTodo(viewModel.viewModeData.value ?: 0, entity) {
                        Toast.makeText(this@ExtraTodoAddActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
            }
        }
        binding.dateChooser.setOnClickListener {
            datePickerDialog.show()
        }
        // Initial label. The nowMillisData observer overwrites it once a day is set.
        binding.dateText.text = dateFormat.format(selectedDateMillis)

        binding.startTimeChooser.setOnClickListener {
            // While all-day is on, the time choosers ignore taps.
            if (binding.checkSwitch.checked) return@setOnClickListener
            startTimePickerDialog.show()
        }
        binding.endTimeChooser.setOnClickListener {
            if (binding.checkSwitch.checked) return@setOnClickListener
            endTimePickerDialog.show()
        }

        // The button is hidden for new entries, so the remove handler only acts while editing.
        binding.removeButton.visibility = if (editingEntity == null) View.GONE else View.VISIBLE
        binding.removeButton.setOnClickListener {
            editingEntity?.let { viewModel.removeTodo(it) }
            Toast.makeText(this@ExtraTodoAddActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun observeViewModel() {
        // Resets the shared calendar to local midnight of the chosen day, then formats year,
        // one-based month and day of month for the label.
        viewModel.nowMillisData.observe(this) { millis ->
            calendar.setTimeInMillis(millis)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            binding.dateText.text = StringDecoder.decode("").format(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        }

        // Start and end offsets are shown through the view model's duration formatter, not as
        // clock times from the calendar.
        viewModel.rangeStartMillisData.observe(this) { millis ->
            binding.startTimeText.text = viewModel.formatDuration(millis)
        }

        viewModel.rangeEndMillisData.observe(this) { millis ->
            binding.endTimeText.text = viewModel.formatDuration(millis)
        }
    }

    /**
     * Reused by the day observer instead of being allocated per update. It is initialised at
     * construction, so it exists before onViewInflate runs.
     */
    private val calendar = Calendar.getInstance()

    override fun inflateBinding(): EducationActivityExtraTodoAddBinding {
        return EducationActivityExtraTodoAddBinding.inflate(LayoutInflater.from(this))
    }
}
