/*
 * Holds the editable state of a shape tool as separate LiveData values: a shape type that starts
 * as CIRCLE, and four strings (label, note, caption and title) that start empty. Views observe the
 * read-only properties and change them only through the matching setters. Each setter uses
 * setValue, so it must be called on the main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrerix.education.view.GeometricShapeView

class GeometricToolkitViewModel : ViewModel() {
    /**
     * Because this starts at CIRCLE, observers have a shape to draw before any setShapeType call.
     */
    private val mutableShape = MutableLiveData<GeometricShapeView.ShapeType>(GeometricShapeView.ShapeType.CIRCLE)
    val shapeLiveData: LiveData<GeometricShapeView.ShapeType> = mutableShape

    private val mutableLabel = MutableLiveData<String>("")
    val labelLiveData: LiveData<String> = mutableLabel

    private val mutableNote = MutableLiveData<String>("")
    val noteLiveData: LiveData<String> = mutableNote

    private val mutableCaption = MutableLiveData<String>("")
    val captionLiveData: LiveData<String> = mutableCaption

    private val mutableTitle = MutableLiveData<String>("")
    val titleLiveData: LiveData<String> = mutableTitle

    fun setLabel(text: String) {
        mutableLabel.value = text
    }

    fun setShapeType(shapeType: GeometricShapeView.ShapeType) {
        mutableShape.value = shapeType
    }

    fun setNote(text: String) {
        mutableNote.value = text
    }

    fun setCaption(text: String) {
        mutableCaption.value = text
    }

    fun setTitle(text: String) {
        mutableTitle.value = text
    }
}
