/*
 * Shows a bottom-anchored dialog where the user picks one subject icon from a wrapping grid and
 * passes that choice to a registered callback. The adapter draws each icon type with its drawable
 * and shows a themed border only around `selectedIcon`. Tapping an item updates `selectedIcon` and
 * redraws the grid. `show()` clears the selection before each display. Confirm with nothing chosen
 * shows a toast and keeps the dialog open; otherwise it calls the callback and then dismisses.
 */
package com.torrerix.education.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.view.RoundCircleView
import com.torrerix.education.R
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.databinding.EducationDialogWrongNotesIconsBinding
import unnamed.StringDecoder

class WrongNotesAddIconDialog(
    context: Context,
    private val viewData: BaseJsonViewData
) : BaseDialog<EducationDialogWrongNotesIconsBinding>(context) {
    /**
     * Null means nothing is chosen. An item click sets it, `show()` clears it, and `convert`
     * compares each item against it to decide which border to show.
     */
    private var selectedIcon: WrongNoteSubjectIconType? = null
    /**
     * If no listener is set, confirm still dismisses the dialog but reports the choice to nobody.
     */
    private var onIconSelected: ((WrongNoteSubjectIconType) -> Unit)? = null

    private val adapter =
        object : BaseQuickAdapter<WrongNoteSubjectIconType, BaseViewHolder>(R.layout.education_item_wrong_note_icon) {
            // The `when` has no `else`, so a new icon type will not compile until it is given a
            // drawable here.
            override fun convert(holder: BaseViewHolder, item: WrongNoteSubjectIconType) {
                holder.setImageResource(
                    R.id.icon, when (item) {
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
                val roundView = holder.getView<RoundCircleView>(R.id.border)
                // `Color.parseColor` throws on a malformed `themeColor`, and this runs each time
                // an item is bound.
                roundView.setStrokeColor(Color.parseColor(viewData.themeColor))
                // Equality decides the border, so at most one item shows it; with `selectedIcon`
                // null, all borders are hidden.
                roundView.visibility = if (item == selectedIcon) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {
        binding.confirmButton.setTextColor(Color.parseColor(viewData.themeColor))

        binding.iconList.apply {
            // The qualified receiver picks the dialog's context, because inside `apply` a bare
            // `context` would refer to the list view's context.
            layoutManager = FlexboxLayoutManager(this@WrongNotesAddIconDialog.context).apply {
                // Rows wrap and fill from the left, so the number of icons per row depends on item
                // width and screen width, not on a fixed column count.
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = this@WrongNotesAddIconDialog.adapter
        }

        // the last icon type is not offered as a choice
        val wrongNoteSubjectIcons = WrongNoteSubjectIconType.values().toList().dropLast(1)
        // The click handler indexes this same list, so a clicked position always maps to the icon
        // shown there.
        adapter.setList(wrongNoteSubjectIcons)
        adapter.setOnItemClickListener { _, _, position ->
            selectedIcon = wrongNoteSubjectIcons[position]
            // A full rebind is needed because both the old and the new selected items change their
            // border.
            adapter.notifyDataSetChanged()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            val icon = selectedIcon
            if (icon == null) {
                // The early return keeps the dialog open so the user can still pick an icon.
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The callback runs before `dismiss()`, while the dialog is still showing.
            onIconSelected?.invoke(icon)
            dismiss()
        }
    }

    fun setOnIconSelectedListener(listener: ((WrongNoteSubjectIconType) -> Unit)?) {
        this.onIconSelected = listener
    }

    override fun inflateBinding(): EducationDialogWrongNotesIconsBinding {
        return EducationDialogWrongNotesIconsBinding.inflate(LayoutInflater.from(context))
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onViewInflate() {
        // The base dialog calls this after inflation, so `binding` is ready when `initViews` uses
        // it.
        initViews()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun show() {
        // The selection is reset before `super.show()`, so a reopened dialog never shows a border
        // left over from its last use.
        selectedIcon = null
        adapter.notifyDataSetChanged()
        super.show()
    }
}
