/*
 * Feeds a RecyclerView with subject tiles that show an icon, a name and a note count, and routes
 * taps. A tile whose noteCount is -1 acts as an add tile that opens the add-subject dialog, while
 * any other tile opens WrongNotesListActivity with viewData and the tile's subject. The rows come
 * from the subjects list: setList replaces it wholesale, moveItem reorders it during a drag, and
 * currentList exposes the current order. setDragEnabled rebinds every row, which scales and fades
 * each delete button in or out over 200 ms. Deleting is handed to viewModel.deleteSubject and is
 * refused with a toast when two or fewer subjects remain.
 */
package com.torrerix.education.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.torrerix.education.R
import com.torrerix.education.activity.WrongNotesListActivity
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationItemWrongNoteSubjectBinding
import com.torrerix.education.dialog.WrongNotesAddSubjectDialog
import com.torrerix.education.viewmodel.WrongNotesViewModel
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * 错题
 */
class WrongNotesSubjectAdapter(
    private val viewData: WrongNotesViewData,
    private val addSubjectDialog: WrongNotesAddSubjectDialog,
    private val viewModel: WrongNotesViewModel,
    private var subjects: List<SubjectWithNoteCount> = emptyList()
) :
    BaseViewBindingRecycleViewAdapter<EducationItemWrongNoteSubjectBinding>(
        EducationItemWrongNoteSubjectBinding::inflate
    ) {

    /**
     * Reflects reorders made by moveItem, so a caller can read the order the user dragged into.
     */
    val currentList: List<SubjectWithNoteCount>
        get() = subjects

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<SubjectWithNoteCount>) {
        subjects = list
        // Full refresh, because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    fun moveItem(from: Int, to: Int) {
        // Works on a fresh copy, so the list handed to setList is not changed. Removing and then
        // inserting puts the item at its final index. For example, moving from 1 to 3 on [A,B,C,D]
        // removes B to give [A,C,D], then inserts it at 3 to give [A,C,D,B].
        val list = subjects.toMutableList()
        list.add(to, list.removeAt(from))
        this.subjects = list
        // Reports a move instead of rebinding everything, which keeps the drag animation running.
        notifyItemMoved(from, to)
    }

    override fun getItemCount(): Int {
        return subjects.size
    }

    /**
     * Read on every bind. It starts true, so delete buttons animate to full size on the first
     * bind.
     */
    private var dragEnabled = true
    @SuppressLint("NotifyDataSetChanged")
    fun setDragEnabled(allowDrag: Boolean) {
        this.dragEnabled = allowDrag
        // Rebinding every row is what runs showView or hideView on each delete button.
        notifyDataSetChanged()
    }

    override fun onBindItem(binding: EducationItemWrongNoteSubjectBinding, position: Int) = binding.bindSubject(position)

    private fun EducationItemWrongNoteSubjectBinding.bindSubject(position: Int) {
        // Runs the base class binding before the row-specific setup.
        super.onBindItem(this, position)
        val item = subjects[position]

        // Maps each icon type to its drawable. The when has no else branch, so a new
        // WrongNoteSubjectIconType value needs a branch here.
        ImageLoader3.with(icon)
            .load(
                when (item.subject.icon) {
                    WrongNoteSubjectIconType.Icon1 -> R.drawable.ic_wrong_notes_1
                    WrongNoteSubjectIconType.Icon2 -> R.drawable.ic_wrong_notes_2
                    WrongNoteSubjectIconType.Icon3 -> R.drawable.ic_wrong_notes_3
                    WrongNoteSubjectIconType.Icon4 -> R.drawable.ic_wrong_notes_4
                    WrongNoteSubjectIconType.Icon5 -> R.drawable.ic_wrong_notes_5
                    WrongNoteSubjectIconType.Icon6 -> R.drawable.ic_wrong_notes_6
                    WrongNoteSubjectIconType.Icon7 -> R.drawable.ic_wrong_notes_7
                    WrongNoteSubjectIconType.Icon8 -> R.drawable.ic_wrong_notes_8
                    WrongNoteSubjectIconType.Icon9 -> R.drawable.ic_wrong_notes_9
                    WrongNoteSubjectIconType.Icon10 -> R.drawable.ic_wrong_notes_10
                    WrongNoteSubjectIconType.Icon11 -> R.drawable.ic_wrong_notes_11
                    WrongNoteSubjectIconType.Icon12 -> R.drawable.ic_wrong_notes_12
                    WrongNoteSubjectIconType.Icon13 -> R.drawable.ic_wrong_notes_13
                    WrongNoteSubjectIconType.Icon14 -> R.drawable.ic_wrong_notes_14
                    WrongNoteSubjectIconType.Icon15 -> R.drawable.ic_wrong_notes_15
                    WrongNoteSubjectIconType.Icon16 -> R.drawable.ic_wrong_notes_16
                    WrongNoteSubjectIconType.Icon17 -> R.drawable.ic_wrong_notes_17
                    WrongNoteSubjectIconType.Icon18 -> R.drawable.ic_wrong_notes_18
                    WrongNoteSubjectIconType.Icon19 -> R.drawable.ic_wrong_notes_19
                    WrongNoteSubjectIconType.Icon20 -> R.drawable.ic_wrong_notes_20
                    WrongNoteSubjectIconType.IconAdd -> R.drawable.ic_add_cirle
                }
            )
            .into(icon)
        name.text = item.subject.name
        // Builds the label from a prefix, then either the count or, when the count is above 99, a
        // fixed replacement text, then a suffix. For example, 42 shows the number itself, but 150
        // shows the replacement text.
        count.text = StringBuilder().apply {
            append(StringDecoder.decode(""))
            if (item.noteCount > 99) {
                append(StringDecoder.decode(""))
            } else {
                append(item.noteCount)
            }
        }.append(StringDecoder.decode("")).toString()

        // A count of -1 marks the add tile, which shows no count.
        count.visibility = if (item.noteCount == -1) View.GONE else View.VISIBLE

        root.setOnClickListener {
            if (item.noteCount == -1) {
                // Comparing with false means a null edit state also keeps the dialog closed, so it
                // opens only when the state is explicitly false.
                if (viewModel.editState().value == false) {
                    addSubjectDialog.show()
                }
            } else {
                val context = it.context

                context.startActivity(
                    Intent(context, WrongNotesListActivity::class.java).apply {
                        // Both extras use keys produced by StringDecoder, and the list screen
                        // reads them under the same keys.
                        putExtra(StringDecoder.decode(""), viewData)
                        putExtra(StringDecoder.decode(""), item.subject)
                    }
                )
            }
        }
        // The first row never shows a delete button. The animations below change only scale and
        // alpha, so this visibility setting still decides it.
        delete.visibility = if (position == 0) View.GONE else View.VISIBLE
        if (dragEnabled) {
            showView(delete)
        } else {
            hideView(delete)
        }
        delete.setOnClickListener {
            // Counts every entry in subjects, and stops with a toast before the view model is
            // called.
            if (subjects.size <= 2) {
                Toast.makeText(it.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The row is not removed here. subjects changes only when setList or moveItem runs.
            viewModel.deleteSubject(item.subject)
        }
    }

    /**
     * A shared 200 ms duration for all six animators in hideView and showView.
     */
    private val animDuration = 200L
    /**
     * Starts three animators in parallel, each on a property named through StringDecoder. They
     * begin from the view's current scaleX, scaleY and alpha and end at 0, so a half-finished
     * showView reverses from where it stands.
     */
    private fun hideView(view: View) {
        ObjectAnimator
            .ofFloat(view, StringDecoder.decode(""), view.scaleX, 0f)
            .apply {
                duration = animDuration
            }
            .start()
        ObjectAnimator
            .ofFloat(view, StringDecoder.decode(""), view.scaleY, 0f)
            .apply {
                duration = animDuration
            }
            .start()
        ObjectAnimator
            .ofFloat(view, StringDecoder.decode(""), view.alpha, 0f)
            .apply {
                duration = animDuration
            }
            .start()
    }

    /**
     * Mirror of hideView that animates the same three values from their current state back to 1.
     */
    private fun showView(view: View) {
        ObjectAnimator
            .ofFloat(view, StringDecoder.decode(""), view.scaleX, 1f)
            .apply {
                duration = animDuration
            }
            .start()
        ObjectAnimator
            .ofFloat(view, StringDecoder.decode(""), view.scaleY, 1f)
            .apply {
                duration = animDuration
            }
            .start()
        ObjectAnimator
            .ofFloat(view, StringDecoder.decode(""), view.alpha, 1f)
            .apply {
                duration = animDuration
            }
            .start()
    }
}
