/*
 * Binds one ExtraTodoEntity into a list row. Colors come from the owning ExtraTodoView's view
 * data, and the text comes from the entity. Two click handlers lead back to that view: tapping the
 * row opens the add screen in edit mode for the entity. Tapping the remove view asks the view's
 * view model to delete the entity.
 */
package com.torrerix.education.view

import android.graphics.Color
import android.view.View
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.databinding.EducationItemExtraTodoBinding
import unnamed.StringDecoder

class ExtraTodoAdapterBinder(private val extraTodoView: ExtraTodoView) :
    (BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>, EducationItemExtraTodoBinding, ExtraTodoEntity, Int) -> Unit {

    override fun invoke(
        adapter: BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>,
        binding: EducationItemExtraTodoBinding,
        entity: ExtraTodoEntity,
        position: Int
    ) {
        // Color.parseColor throws IllegalArgumentException on an unparsable string, so
        // surfaceColor and themeColor must hold valid color strings.
        binding.container.setBackgroundColor(Color.parseColor(extraTodoView.viewData().surfaceColor))
        binding.titleText.setTextColor(Color.parseColor(extraTodoView.viewData().themeColor))
        binding.dateText.text = extraTodoView.formatRange(entity.startMillis, entity.endMillis)
        binding.titleText.text = entity.title
        binding.descriptionText.text = entity.description
        // Rows are reused, so visibility is set on every bind; blank descriptions collapse with
        // GONE and take no space.
        binding.descriptionText.visibility = if (entity.description.isBlank()) View.GONE else View.VISIBLE
        binding.placeText.text = StringDecoder.decode("") + entity.place
        binding.root.setOnClickListener { onEditClicked(extraTodoView, entity, it) }
        binding.removeView.setOnClickListener { onRemoveClicked(extraTodoView, entity) }
    }

    private fun onEditClicked(extraTodoView: ExtraTodoView, entity: ExtraTodoEntity, clickedView: View) {
        val context = clickedView.context
        with(ExtraTodoView) { context.startAddActivity(extraTodoView.viewData(), actionMode = 1, todayMillis = entity.startMillis, entity = entity) }
    }

    private fun onRemoveClicked(extraTodoView: ExtraTodoView, entity: ExtraTodoEntity) {
        extraTodoView.viewModelOf().removeTodo(entity)
    }
}
