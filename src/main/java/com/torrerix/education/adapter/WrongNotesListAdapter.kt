/*
 * Shows wrong-note entities as rows with a difficulty label, a creation date and a title, tinted
 * with the theme color from the view data. setNotes swaps in a new list and setAllowDrag toggles
 * each row's delete button. Both then redraw every row. Tapping delete hands that row's note to
 * the view model. Tapping the row opens the note in Preview mode through WrongNotesView, using the
 * same view data and subject.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.view.isVisible
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationItemWrongNoteBinding
import com.torrerix.education.view.WrongNotesView
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModel.ActionMode
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.StringDecoder

internal class WrongNotesListAdapter(
    private val viewData: WrongNotesViewData,
    private var notes: List<WrongNotesEntity>,
    private val viewModel: WrongNotesViewModel,
    private val subjectEntity: WrongNotesSubjectEntity
) : BaseViewBindingRecycleViewAdapter<EducationItemWrongNoteBinding>(EducationItemWrongNoteBinding::inflate) {
    private var allowDrag = true
    /**
     * Built once per adapter and reused by every bind, with the pattern from StringDecoder and the
     * device's default locale.
     */
    private val dateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())

    @SuppressLint("NotifyDataSetChanged")
    fun setNotes(notes: List<WrongNotesEntity>) {
        this.notes = notes
        // No diff is computed, so every visible row is rebound after the swap.
        this.notifyDataSetChanged()
    }

    override fun getItemCount() = notes.size

    @SuppressLint("NotifyDataSetChanged")
    fun setAllowDrag(allowDrag: Boolean){
        this.allowDrag = allowDrag
        notifyDataSetChanged()
    }

    override fun onBindItem(binding: EducationItemWrongNoteBinding, position: Int) {
        super.onBindItem(binding, position)
        val note = notes[position]
        // Parsed again on every bind, and Color.parseColor throws IllegalArgumentException for a
        // color string it does not recognise.
        val color = Color.parseColor(viewData.themeColor)
        binding.difficulty.setBackgroundColor(color)
        binding.date.setTextColor(color)
        // This when is used as an expression, so it must cover every Difficulty value, and a new
        // value will not compile until a branch is added here.
        binding.difficulty.text = when(note.difficulty){
            Difficulty.Easy -> StringDecoder.decode("")
            Difficulty.Medium -> StringDecoder.decode("")
            Difficulty.Hard -> StringDecoder.decode("")
        }
        binding.date.text = dateFormat.format(note.createdAt)
        binding.content.text = note.title
        binding.delete.isVisible = allowDrag
        binding.delete.setOnClickListener {
            // The note is captured at bind time, and the row only goes away once the caller passes
            // a new list to setNotes.
            viewModel.deleteNote(note)
        }

        binding.container.setOnClickListener {
            val context = it.context
            // Passes the note's id in Preview mode, so tapping a row views the note rather than
            // editing it.
            with(WrongNotesView) { context.startAddNote(viewData, subjectEntity, ActionMode.Preview, note.id) }
        }
    }
}
