/*
 * Collects a subject name and an icon for a new wrong-notes subject, then passes both to the
 * submit callback. Each call to show() clears the name, the chosen icon and the preview image, so
 * one instance can be reused. Tapping the icon area only fires onAddClick, and a choice is
 * recorded only when updateIcon is called. Confirm succeeds only with a non-blank name and an
 * icon; otherwise it shows a toast and the dialog stays open. Cancel runs onCancel before
 * dismissing.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.Toast

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.databinding.EducationDialogWrongNotesAddSubjectBinding

import unnamed.StringDecoder

class WrongNotesAddSubjectDialog(context: Context, private val viewData: BaseJsonViewData) :
    BaseDialog<EducationDialogWrongNotesAddSubjectBinding>(context) {

    /**
     * Runs only from the confirm button, after both checks pass, with the chosen icon and the
     * typed name.
     */
    private var onSubmit: ((icon: WrongNoteSubjectIconType, subject: String) -> Unit)? = null
    private var onCancel:(()->Unit)? = null
    private var onAddClick:(()->Unit)? = null
    /**
     * Stays null until updateIcon runs. Because show() sets it back to null, each showing needs a
     * new updateIcon call before confirm can succeed.
     */
    private var selectedIcon:WrongNoteSubjectIconType? = null
    fun setOnSubmit(onSubmit: (icon: WrongNoteSubjectIconType, subject: String) -> Unit) {
        this.onSubmit = onSubmit
    }

    /**
     * Stores the icon for submission and previews its drawable, for example Icon3 maps to
     * ic_wrong_notes_3. IconAdd also counts as a selection because it makes selectedIcon non-null.
     */
    fun updateIcon(type:WrongNoteSubjectIconType){
        selectedIcon = type
        binding.addIcon.setImageResource(when(type){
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
        })
    }

    override fun inflateBinding(): EducationDialogWrongNotesAddSubjectBinding {
        return EducationDialogWrongNotesAddSubjectBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
       setupViews()
    }

   private fun setupViews() {
        // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed as a
        // color.
        binding.confirmButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.cancelButton.setOnClickListener {
            this.onCancel?.invoke()
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            val content = binding.subjectNameInput.text?.toString()
            // The name is checked before the icon, so a blank name shows its toast even when no
            // icon is chosen either.
            if(content.isNullOrBlank()){
               Toast.makeText(context, StringDecoder.enc(""),Toast.LENGTH_SHORT).show()
               return@setOnClickListener
            }
            val ic = selectedIcon
            if(ic==null){
                Toast.makeText(context, StringDecoder.enc(""),Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // content is non-null here through the isNullOrBlank contract. The dialog dismisses
            // even when no onSubmit was set.
            onSubmit?.invoke(ic,content)
            dismiss()
        }
       // The dialog does not change the icon on this tap; a new icon arrives only through
       // updateIcon.
       binding.addIcon.setOnClickListener {
           this.onAddClick?.invoke()
       }
   }


    fun setOnAddClick(onAddClick:(()->Unit)?){
        this.onAddClick = onAddClick
    }

    fun setOnCancel(callback:(()->Unit)?){
        this.onCancel = callback
    }

    /**
     * The selection is cleared before super.show(), and the text and image are reset after it.
     */
    override fun show() {
        selectedIcon = null
        super.show()
        binding.subjectNameInput.setText("")
        binding.addIcon.setImageResource(R.drawable.ic_add_card)

    }
}
