/*
 * Manages up to three picture slots for a note, where a null entry is the add slot that fires the
 * callback when tapped. addPicture inserts in front of the add slot until three slots exist, and
 * removePicture keeps an add slot present. actionMode gates interaction: Preview hides the add
 * slot and ignores taps, and in Edit mode removing a picture also asks the view model to delete
 * it. editable decides whether remove buttons show for pictures. getPictures returns only the
 * non-null entries.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.databinding.EducationItemWrongNotesSelectPicBinding
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModel.ActionMode
import unnamed.ImageLoader

internal class WrongNotesSelectPicturesAdapter(
    private val pictures: MutableList<WrongNotesPictureEntity?> = mutableListOf(null),
    private val viewModel: WrongNotesViewModel,
    private var actionMode: ActionMode,
) : BaseViewBindingRecycleViewAdapter<EducationItemWrongNotesSelectPicBinding>(
    EducationItemWrongNotesSelectPicBinding::inflate
) {
    private var callback: (() -> Unit)? = null
    private var editable = true

    fun getPictures(): List<WrongNotesPictureEntity> {
        return pictures.filterNotNull()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditable(editable: Boolean) {
        this.editable = editable
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setActionMode(actionMode: ActionMode) {
        this.actionMode = actionMode
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPictures(pictures: List<WrongNotesPictureEntity?>){
        // The new entries are stored exactly as given, so the caller must include a null for an
        // add slot to appear. For example, passing [p1] leaves no add slot.
        this.pictures.clear()
        this.pictures.addAll(pictures)
        notifyDataSetChanged()
    }

    override fun getItemCount() = pictures.size

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addPicture(item: WrongNotesPictureEntity) {
        // Insert before the trailing add slot; with three slots the third one takes the picture
        if (pictures.size < 3) {
            // For example, [null] becomes [a, null], then [a, b, null]. At three slots, the next
            // call overwrites index 2, even if it already holds a picture.
            pictures.add(pictures.size - 1, item)
        } else {
            pictures[2] = item
        }
        notifyDataSetChanged()
    }

    override fun onBindItem(binding: EducationItemWrongNotesSelectPicBinding, position: Int) {
        super.onBindItem(binding, position)
        val picture = pictures[position]
        if (picture == null) {
            ImageLoader.with(binding.picture).clear(binding.picture)
            binding.remove.isInvisible = true
            binding.root.setOnClickListener {
                if (actionMode == ActionMode.Preview) {
                    return@setOnClickListener
                }
                callback?.invoke()
            }
            if (actionMode == ActionMode.Preview) {
                // isInvisible keeps the slot's layout space while hiding it.
                binding.root.isInvisible = true
            } else {
                binding.root.isVisible = true
            }
        } else {
            ImageLoader.with(binding.picture).load(picture.url).into(binding.picture)
            binding.remove.isInvisible = !editable
            // Drops the add-slot listener that a recycled view may still carry.
            binding.root.setOnClickListener(null)
            if (actionMode != ActionMode.Preview) {
                binding.root.isVisible = true
            }
        }

        binding.remove.setOnClickListener {
            if(actionMode == ActionMode.Preview){
                return@setOnClickListener
            }
            // Only Edit mode deletes through the view model, while other non-Preview modes just
            // drop the picture locally.
            if(actionMode == ActionMode.Edit && picture != null){
                viewModel.deletePicture(picture)
            }
            // The position is captured at bind, and it stays current because every list change
            // rebinds all rows.
            removePicture(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun removePicture(position: Int) {
        // The third slot is cleared in place so it becomes the add slot again
        if(position >= 2){
            pictures[position] = null
        }else{
            // For example, removing index 0 from [a, b, c] gives [b, c], and then a null is
            // appended to make [b, c, null]. From [a, b, null] it gives [b, null].
            pictures.removeAt(position)
            if (!pictures.contains(null)) pictures.add(null)
        }
        notifyDataSetChanged()
    }
}
